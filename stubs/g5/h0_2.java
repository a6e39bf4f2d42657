// Stand-in for the UMP consent SDK's main-thread handler holder (obfuscated names as the app calls them).
package g5;

import android.os.Handler;
import android.os.Looper;

public final class h0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
