package com.applovin.exoplayer2;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Consume listener of a premium purchase: the answer is only logged.
 */
public final class a0_2 implements ConsumeResponseListener {
    public final int c;

    public a0_2(int i) {
        this.c = i;
    }

    public static void c(BillingResult billingResult) {
        Log.e("BillingClassByRowan", "consume response " + billingResult.code);
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        c(billingResult);
    }
}
