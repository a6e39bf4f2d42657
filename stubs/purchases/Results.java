// Stand-in for the Play Billing library's set of result constants (Play Billing response codes).
package purchases;

import com.android.billingclient.api.BillingResult;

public final class Results {
    public static final BillingResult OK = create(0, "");
    public static final BillingResult SERVICE_UNAVAILABLE = create(2, "Billing service unavailable on device.");
    public static final BillingResult CLIENT_NOT_READY = create(-1, "Service connection is disconnected.");
    public static final BillingResult ALREADY_CONNECTING = create(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult CLOSED = create(5, "Client is already closed and can't be reused.");
    public static final BillingResult EMPTY_SKU_TYPE = create(5, "SKU type can't be empty.");
    public static final BillingResult INVALID_PRODUCT_TYPE = create(5, "Invalid product type.");
    public static final BillingResult INVALID_PURCHASE_TOKEN = create(5, "Invalid purchase token.");
    public static final BillingResult NO_LISTENER = create(5, "No purchases updated listener registered.");
    public static final BillingResult FEATURE_NOT_SUPPORTED = create(-2, "Feature not supported.");
    public static final BillingResult SUBSCRIPTIONS_UNSUPPORTED = create(-2, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_UNSUPPORTED = create(-2, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_UNSUPPORTED = create(-2, "Client does not support multi-item purchases.");
    public static final BillingResult OFFER_TOKEN_UNSUPPORTED = create(-2, "Client does not support offer_id_token.");
    public static final BillingResult PRODUCT_DETAILS_UNSUPPORTED = create(-2, "Client does not support ProductDetails.");
    public static final BillingResult TIMEOUT = create(-3, "Timeout communicating with service.");

    private Results() {
    }

    public static BillingResult create(int code, String debugMessage) {
        return new BillingResult(code, debugMessage);
    }
}
