/*
 * Turns the list of owned in-app purchases into a premium decision. Each purchase, or the empty
 * list, leads to a product-details query whose callback sets AdManager.IS_PREMIUM and reports true
 * or false to responseCallback.
 */
package app.location.weather;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class PurchaseResponseHandler implements PurchasesResponseListener {
    public final BillingManager billingManager;
    public final BillingSetupListener setupListener;
    public final Function1 responseCallback;


    public PurchaseResponseHandler(BillingManager billingManager, BillingSetupListener setupListener, Function1 responseCallback) {
        this.billingManager = billingManager;
        this.setupListener = setupListener;
        this.responseCallback = responseCallback;
    }

    public final void onPurchasesResponse(BillingResult billingResult, List<? extends Purchase> purchaseList) {
        // One flag shared by every PremiumGrantedCallback made in the loop below.
        Ref.BooleanRef acknowledged = new Ref.BooleanRef();
        Log.e("BillingClassByJane", "size = " + purchaseList.size());
        if (!purchaseList.isEmpty()) {
            for (Purchase purchase : purchaseList) {
                // A purchaseState of 4 picks the denied callback; any other value, or a missing
                // key read as 1, picks the granted one. For states 1, 4, 1 the callbacks are
                // granted, denied, granted.
                int state = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                Object callback = (state == 1) ?
                        new PremiumGrantedCallback(acknowledged, responseCallback) :
                        new PremiumDeniedLogCallback(responseCallback);

                BillingManager.queryProductDetails(billingManager, (Function1) callback);

                // The flag is only true if a granted callback has already run by this point;
                // otherwise every purchase gets its own query.
                if (acknowledged.element) break;
            }
        } else {
            // An empty list still answers the caller, with false, through a product-details query.
            BillingManager.queryProductDetails(billingManager, new PremiumResetCallback(responseCallback));
        }
    }
}
