// Stand-in for the Play Billing library's purchases-updated listener.
package callbacks;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface ActionCallback {
    void handlePurchases(BillingResult billingResult, List purchases);
}
