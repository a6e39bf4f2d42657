// Stand-in for the Google Mobile Ads SDK's adapter creator (obfuscated names as the app calls them).
package com.google.android.gms.internal.ads;

public final class eu {
}
