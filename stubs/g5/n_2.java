// Stand-in for the UMP consent SDK's form loader: a provider of form factories and the current form spec (obfuscated names as the app calls them).
package g5;

import java.util.concurrent.atomic.AtomicReference;

public final class n_2 {
    public final z0_2 a;
    public final AtomicReference<o_2> c = new AtomicReference<>();

    n_2(final e_2 component) {
        this.a = new z0_2() {
            @Override
            public Object F() {
                return new z3.a_2(component);
            }
        };
    }
}
