// Stand-in for the UMP consent SDK's component: the providers a form is built from (obfuscated names as the app calls them).
package g5;

import android.app.Application;

import c5.h_2;

public final class e_2 {
    public final h_2 c;
    public final z0_2 d;
    public final z0_2 e;
    public final z0_2 g;
    public final z0_2 h;

    e_2(Application application, ConsentStore store, h1_2 updater) {
        this.c = new h_2(application);
        this.d = new h_2(updater.c);
        this.e = new h_2(h0_2.a);
        this.g = new h_2(store);
        this.h = new h_2(updater);
    }
}
