// Stand-in for the UMP consent SDK's consent-info update task. With no consent server here the update succeeds at once (obfuscated names as the app calls them).
package g5;

import android.app.Activity;

import i7.c_2;
import i7.d_2;

public final class g1_2 implements Runnable {
    private final c_2.b_2 onSuccess;

    public g1_2(h1_2 updater, Activity activity, d_2 params, c_2.b_2 onSuccess, c_2.a_2 onFailure) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
