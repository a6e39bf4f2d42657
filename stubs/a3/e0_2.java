// Stand-in for the Play Billing library's owned-purchases query timeout: the listener hears SERVICE_TIMEOUT.
package a3;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.PurchasesResponseListener;

import purchases.Results;

public final class e0_2 implements Runnable {
    public final BillingClientImpl client;
    public final int kind;
    public final PurchasesResponseListener listener;

    public e0_2(BillingClientImpl client, int kind, PurchasesResponseListener listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onPurchasesResponse(Results.TIMEOUT, com.google.android.gms.internal.play_billing.i_2.g);
    }
}
