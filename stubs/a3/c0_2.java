// Stand-in for the Play Billing library's SKU-details query, run against the bound store.
package a3;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import purchases.Results;

public final class c0_2 implements Callable<Object> {
    public final BillingClientImpl client;
    public final String type;
    public final List<String> skus;
    public final SkuDetailsResponseListener listener;

    public c0_2(BillingClientImpl client, String type, List<String> skus, SkuDetailsResponseListener listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Object call() {
        final ArrayList details = new ArrayList(client.store.getSkuDetails(type, skus));
        client.handler.post(new Runnable() {
            @Override
            public void run() {
                // Always reports OK; the real library relays Google Play's response code, which
                // may be an error.
                listener.onSkuDetailsResponse(Results.OK, details);
            }
        });
        return null;
    }
}
