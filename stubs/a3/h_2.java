// Stand-in for the Play Billing library's product-details query parameters and their builders.
package a3;

import java.util.List;

public final class h_2 {
    public final List a;

    public h_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public List a;
    }

    /** One product: id a and type b. */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class a_2 {
            public String a;
            public String b;
        }
    }
}
