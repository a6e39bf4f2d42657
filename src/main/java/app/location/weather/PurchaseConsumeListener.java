/*
 * Billing consume callback that only logs the response code of a consume request at error level;
 * the purchase token passed in is ignored.
 */
package app.location.weather;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Consume listener of a premium purchase: the answer is only logged.
 */
public final class PurchaseConsumeListener implements ConsumeResponseListener {
    public static void logResponse(BillingResult billingResult) {
        Log.e("BillingClassByRowan", "consume response " + billingResult.code);
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // Nothing is retried or shown to the user, whatever the code.
        logResponse(billingResult);
    }
}
