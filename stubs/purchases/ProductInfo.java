// Stand-in for the Play Billing library's product details: title and the prices of the first offer.
package purchases;

import java.util.ArrayList;
import java.util.List;

public final class ProductInfo {
    public String title;
    public List<Offer> offers;

    public static final class Offer {
        public PhaseList phases;
    }

    public static final class PhaseList {
        public ArrayList<Phase> items;
    }

    public static final class Phase {
        public String formattedPrice;
    }
}
