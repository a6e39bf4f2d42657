// Stand-in for the Google Mobile Ads SDK's start-up thread flags, off by default (obfuscated names as the app calls them).
package com.google.android.gms.internal.ads;

public final class wl {
    public static final bk a = new bk(false);
    public static final bk b = new bk(false);
}
