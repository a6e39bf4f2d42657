// Stand-in for the Play Billing library's store queries run by the client: kind 0 asks the bound
// store for the owned purchases of a type, any other kind for the details of the queried products.
package a3;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import purchases.Results;

public final class m_2 implements Callable<Object> {
    public final BillingClientImpl client;
    public final Object query;
    public final Object listener;
    public final int kind;

    public m_2(BillingClientImpl client, Object query, Object listener, int kind) {
        this.client = client;
        this.query = query;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            final List<Purchase> purchases = new ArrayList<>(client.store.getPurchases((String) query));
            // Always reports OK; the real library relays Google Play's response code.
            client.handler.post(new Runnable() {
                @Override
                public void run() {
                    ((PurchasesResponseListener) listener).onPurchasesResponse(Results.OK, purchases);
                }
            });
        } else {
            List<String> ids = new ArrayList<>();
            for (Object product : ((h_2) query).a) {
                ids.add(((h_2.b_2) product).a);
            }
            final ArrayList details = new ArrayList(client.store.getProductDetails(ids));
            // The listener gets only the list, no result code, unlike the real
            // ProductDetailsResponseListener, whose callback also takes a BillingResult.
            client.handler.post(new Runnable() {
                @Override
                public void run() {
                    ((ProductDetailsResponseListener) listener).onProductDetails(details);
                }
            });
        }
        return null;
    }
}
