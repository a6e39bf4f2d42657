// Stand-in for the Play Billing library's product-details query timeout: the listener gets no products.
package a3;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;

public final class f0_2 implements Runnable {
    public final BillingClientImpl client;
    public final int kind;
    public final ProductDetailsResponseListener listener;

    public f0_2(BillingClientImpl client, int kind, ProductDetailsResponseListener listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onProductDetails(new ArrayList());
    }
}
