// Stand-in for the Play Billing library's log entries: what an operation did and its result.
package billinglog;

import com.android.billingclient.api.BillingResult;

import purchases.Results;

public final class BillingLogger {
    public final int reason;
    public final int operation;
    public final BillingResult result;

    private BillingLogger(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static BillingLogger entry(int reason, int operation, BillingResult result) {
        return new BillingLogger(reason, operation, result);
    }

    public static BillingLogger successEvent(int operation) {
        return new BillingLogger(0, operation, Results.OK);
    }

    @Override
    public String toString() {
        return "operation " + operation + ", reason " + reason + ": " + result;
    }
}
