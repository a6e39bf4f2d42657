// Stand-in for the UMP consent SDK's form host: the activity a form is shown over (obfuscated names as the app calls them).
package g5;

import android.app.Activity;

import c5.h_2;

public final class v_2 {
    public Activity a;

    // The form page that would use these providers is not available here.
    public v_2(h_2 application, z0_2 view, z0_2 store, z0_2 updater, w0 form, z0_2 executor) {
    }
}
