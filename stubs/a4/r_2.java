// Stand-in for the Google Mobile Ads SDK's holder of the flag values (obfuscated names as the app calls them).
package a4;

import com.google.android.gms.internal.ads.mk;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final mk c = new mk();
}
