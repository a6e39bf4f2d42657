// Stand-in for the Play Billing library's listener: SKU details query answered.
package com.android.billingclient.api;

import java.util.ArrayList;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, ArrayList skuDetailsList);
}
