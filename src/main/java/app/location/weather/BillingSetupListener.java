/*
 * Reacts to the end of billing-client setup. On a successful setup it queries the in-app purchases
 * the user owns and hands them to a PurchaseResponseHandler, which settles premium status. On any
 * other setup result it asks for product details with a callback that marks the user as not
 * premium. Both paths end in the callback given at construction, with true or false.
 */
package app.location.weather;

import a3.e0_2;

import android.text.TextUtils;
import android.util.Log;

import app.handlers.PremiumStatusCallback;
import billinglog.BillingLogger;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import purchases.Results;
import state.StateFlowHolder;

public final class BillingSetupListener implements a3.d_2 {
    public final BillingManager billingManager;
    public final Function1<Boolean, Unit> callback;


    public BillingSetupListener(BillingManager billingManager, PremiumStatusCallback callback) {
        this.billingManager = billingManager;
        this.callback = callback;
    }

    @Override
    public final void onSetupFinished(BillingResult res) {
        Intrinsics.checkNotNullParameter(res, "billingResult");
        Log.e("BillingClassByJane", "billing setup completed");
        // Code 0 is the billing library's success code; every other code goes to the denied path
        // at the end.
        if (res.code == 0) {
            Log.e("BillingClassByJane", "billing response is OK");
            // The handler gets this listener and the same callback, so the purchase result flows
            // on through queryProductDetails to that callback.
            PurchaseResponseHandler responseHandler = new PurchaseResponseHandler(this.billingManager, this, this.callback);
            BillingClientImpl mBillingClient = BillingManager.billingClient;
            Intrinsics.checkNotNull(mBillingClient);
            // Query owned in-app purchases; when the query cannot run, the handler gets an empty list
            StateFlowHolder logger;
            BillingResult result;
            int reason;
            if (!mBillingClient.isReady()) {
                logger = mBillingClient.reporter;
                result = Results.CLIENT_NOT_READY;
                reason = 2;
            } else if (TextUtils.isEmpty("inapp")) {
                com.google.android.gms.internal.play_billing.p.e("BillingClient",
                        "Please provide a valid product type.");
                logger = mBillingClient.reporter;
                result = Results.INVALID_PRODUCT_TYPE;
                reason = 50;
            } else {
                // Non-null means the purchase query was queued with a 30000 ms timeout and the
                // handler will be called later, so returning here avoids a second response.
                if (mBillingClient.runAsync(new a3.m_2(mBillingClient, "inapp", responseHandler, 0), 30000L,
                        new e0_2(mBillingClient, 0, responseHandler), mBillingClient.handler) != null) {
                    return;
                }
                result = mBillingClient.getConnectionResult();
                logger = mBillingClient.reporter;
                reason = 25;
            }
            // The reason code and result differ per failed branch, while the second argument is
            // the same for all three.
            logger.report(BillingLogger.entry(reason, 9, result));
            com.google.android.gms.internal.play_billing.c_2 listHolder = com.google.android.gms.internal.play_billing.e_2.d;
            responseHandler.onPurchasesResponse(result, com.google.android.gms.internal.play_billing.i_2.g);
            return;
        }
        // Reached only when setup did not succeed; PremiumDeniedCallback clears the premium flag
        // and passes false on.
        BillingManager.queryProductDetails(this.billingManager, new PremiumDeniedCallback(this.callback));
    }

    @Override
    public final void b() {
    }
}
