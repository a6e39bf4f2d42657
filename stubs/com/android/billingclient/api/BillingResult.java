// Stand-in for the Play Billing library's result type: a response code and a debug message.
package com.android.billingclient.api;

public final class BillingResult {
    public final int code;
    public final String debugMessage;

    public BillingResult(int code, String debugMessage) {
        this.code = code;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "BillingResult{code=" + code + ", debugMessage=" + debugMessage + "}";
    }
}
