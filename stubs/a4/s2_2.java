// Stand-in for the Google Mobile Ads SDK's start-up internals: the process-wide start-up state (obfuscated names as the app calls them).
package a4;

import android.content.Context;

public final class s2_2 {
    private static s2_2 instance;

    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public SettingsManager f;

    public static synchronized s2_2 b() {
        if (instance == null) {
            instance = new s2_2();
        }
        return instance;
    }

    /** Sets up the settings manager. */
    public void a(Context context) {
        if (f == null) {
            f = new SettingsManager();
        }
    }

    /** Finishes start-up: no longer initialising, now initialised. */
    public void d(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
    }
}
