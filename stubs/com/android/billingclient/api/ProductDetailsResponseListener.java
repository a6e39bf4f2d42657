// Stand-in for the Play Billing library's listener: Product details query answered.
package com.android.billingclient.api;

import java.util.ArrayList;

public interface ProductDetailsResponseListener {
    void onProductDetails(ArrayList productDetailsList);
}
