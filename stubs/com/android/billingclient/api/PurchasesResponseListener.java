// Stand-in for the Play Billing library's listener: Query of owned purchases answered.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onPurchasesResponse(BillingResult billingResult, List<? extends Purchase> purchases);
}
