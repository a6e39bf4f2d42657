// Stand-in for the Play Billing library's billing-flow parameters.
package purchases;

import java.util.ArrayList;

public final class FlowParams {
    public boolean hasPackageName;
    public String accountId;
    public String profileId;
    public UpdateParams updateParams;
    public ArrayList skuDetails;
    public boolean offerPersonalized;
    public com.google.android.gms.internal.play_billing.e_2 productParams;

    public static final class UpdateParams {
        public String oldToken;
        public int replaceMode;
        public int prorationMode;
        public String originalTransactionId;
    }

    public static final class ProductParams {
    }
}
