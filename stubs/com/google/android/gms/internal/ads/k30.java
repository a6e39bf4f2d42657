// Stand-in for the Google Mobile Ads SDK's logger (obfuscated names as the app calls them).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class k30 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
