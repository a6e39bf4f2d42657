// Stand-in for the Play Billing library's client-state listener (setup finished / disconnected).
package a3;

import com.android.billingclient.api.BillingResult;

public interface d_2 {
    void onSetupFinished(BillingResult billingResult);

    void b();
}
