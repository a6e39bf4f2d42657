// Stand-in for the Play Billing library's consume parameters.
package com.android.billingclient.api;

public final class ConsumeParams {
    public String purchaseToken;
}
