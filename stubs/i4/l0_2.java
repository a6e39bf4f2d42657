// Stand-in for the UMP consent SDK's provider of a new form web view (obfuscated names as the app calls them).
package i4;

import android.content.Context;

import c5.h_2;
import g5.FormView;
import g5.z0_2;

public final class l0_2 implements z0_2 {
    private final h_2 application;

    public l0_2(h_2 application) {
        this.application = application;
    }

    @Override
    public Object F() {
        return new FormView((Context) application.F());
    }
}
