// Stand-in for the Play Billing library's logger: it writes each entry to the device log.
package state;

import android.util.Log;

import billinglog.BillingLogger;

public final class StateFlowHolder {
    public void report(BillingLogger entry) {
        Log.d("BillingLogger", entry.toString());
    }
}
