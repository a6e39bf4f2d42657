// Stand-in for the Play Billing library's consume parameters.
package billing;

public final class ConsumeParams {
    public String purchaseToken;
}
