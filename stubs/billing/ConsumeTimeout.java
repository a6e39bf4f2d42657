// Stand-in for the Play Billing library's consume timeout: the listener hears SERVICE_TIMEOUT.
package billing;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ConsumeResponseListener;

import purchases.Results;

public final class ConsumeTimeout implements Runnable {
    public final BillingClientImpl client;
    public final int kind;
    public final ConsumeResponseListener listener;

    public ConsumeTimeout(BillingClientImpl client, int kind, ConsumeResponseListener listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onConsumeResponse(Results.TIMEOUT, null);
    }
}
