/*
 * Kotlin function object that PurchaseResponseHandler uses for a purchase that counts as owned.
 * Invoked with a non-null String, it sets AdManager.IS_PREMIUM, marks the shared flag, logs and
 * passes true to the wrapped callback.
 */
package app.location.weather;

import android.util.Log;

import com.telsavik.smartads.AdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PremiumGrantedCallback extends Lambda implements Function1 {
    /**
     * Shared with the handler's purchase loop, which reads it to stop after an owned purchase;
     * setting it here is the only way that loop ends early.
     */
    public final Ref.BooleanRef acknowledged;
    public final Function1<Boolean, Unit> callback;

    // Constructor
    public PremiumGrantedCallback(Ref.BooleanRef acknowledged, Function1<? super Boolean, Unit> callback) {
        super(1);
        this.acknowledged = acknowledged;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((String) it, "it");
        AdManager.IS_PREMIUM = true;
        this.acknowledged.element = true;
        Log.e("BillingClassByJane", "callback called 1");
        this.callback.invoke(true);
        return Unit.INSTANCE;
    }

}
