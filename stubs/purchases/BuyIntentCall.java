// Stand-in for the Play Billing library's buy-intent request to the bound store.
package purchases;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class BuyIntentCall implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final int apiVersion;
    public final String productId;
    public final String type;
    public final FlowParams params;
    public final Bundle extras;

    public BuyIntentCall(BillingClientImpl client, int apiVersion, String productId, String type, FlowParams params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.type = type;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return client.store.getBuyIntent(apiVersion, productId, type, extras);
    }
}
