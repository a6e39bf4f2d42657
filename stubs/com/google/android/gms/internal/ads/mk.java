// Stand-in for the Google Mobile Ads SDK's flag registry (obfuscated names as the app calls them).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class mk {
    public static final bk p9 = new bk(false);

    private static Context context;

    /** Loads the flags; here it only remembers the context. */
    public static void a(Context context) {
        mk.context = context;
    }

    /** The current value of a flag. */
    public Object a(bk flag) {
        return flag.d();
    }
}
