// Stand-in for the Play Store's in-app billing service interface, as reached through the service
// the billing client binds to. Nothing on this machine implements it; a device's store would.
package billing;

import android.os.Bundle;
import android.os.IInterface;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import purchases.ProductInfo;

public interface PlayStore extends IInterface {
    String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    List<Purchase> getPurchases(String type);

    List<SkuDetails> getSkuDetails(String type, List<String> skus);

    List<ProductInfo> getProductDetails(List<String> productIds);

    /** The answer holds RESPONSE_CODE and, when it is 0, the store's BUY_INTENT PendingIntent. */
    Bundle getBuyIntent(int apiVersion, String productId, String type, Bundle extras);

    int consume(String purchaseToken);
}
