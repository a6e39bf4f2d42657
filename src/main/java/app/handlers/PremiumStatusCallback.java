/*
 * Receives a Boolean premium status as a Kotlin Function1 callback, copies it into the static
 * AdManager.IS_PREMIUM flag and returns null. A null argument throws on unboxing.
 */
package app.handlers;

import com.telsavik.smartads.AdManager;
import kotlin.jvm.functions.Function1;

public final class PremiumStatusCallback implements Function1 {
    @Override
    public final Object invoke(Object premiumStatus) {
        Boolean isPremiumPurchased = (Boolean) premiumStatus;
        AdManager.IS_PREMIUM = isPremiumPurchased.booleanValue();
        return null;
    }
}
