// Stand-in for the UMP consent SDK's consent information (obfuscated names as the app calls them).
package g5;

import i7.c_2;

public final class d1_2 implements c_2 {
    public final ConsentStore a;
    public final h1_2 b;
    public final n_2 c;
    public final Object d = new Object();
    public boolean e;

    d1_2(ConsentStore a, h1_2 b, n_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Whether consent info was requested. */
    public boolean a() {
        synchronized (d) {
            return e;
        }
    }
}
