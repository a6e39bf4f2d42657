// Stand-in for the Play Billing library's SKU-details query timeout: the listener hears SERVICE_TIMEOUT.
package a3;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetailsResponseListener;

import purchases.Results;

public final class d0_2 implements Runnable {
    public final BillingClientImpl client;
    public final int kind;
    public final SkuDetailsResponseListener listener;

    public d0_2(BillingClientImpl client, int kind, SkuDetailsResponseListener listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(Results.TIMEOUT, null);
    }
}
