/*
 * Kotlin function object that, when invoked with a non-null String argument, clears the shared
 * AdManager.IS_PREMIUM flag and passes false to the wrapped callback; BillingSetupListener uses it
 * when billing setup does not succeed.
 */
package app.location.weather;

import com.telsavik.smartads.AdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PremiumDeniedCallback extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    // Constructor
    public PremiumDeniedCallback(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((String) it, "it");
        AdManager.IS_PREMIUM = false;
        callback.invoke(false);
        return Unit.INSTANCE;
    }

}
