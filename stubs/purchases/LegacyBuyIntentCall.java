// Stand-in for the Play Billing library's buy-intent request without extra parameters (API 3).
package purchases;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class LegacyBuyIntentCall implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final String productId;
    public final String type;

    public LegacyBuyIntentCall(BillingClientImpl client, String productId, String type) {
        this.client = client;
        this.productId = productId;
        this.type = type;
    }

    @Override
    public Bundle call() {
        return client.store.getBuyIntent(3, productId, type, new Bundle());
    }
}
