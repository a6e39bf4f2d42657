// Stand-in for the UMP consent SDK's consent form (obfuscated names as the app calls them).
package g5;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import i7.b_2;
import i7.f;
import i7.g_2;

public final class m_2 implements b_2 {
    public final Application a;
    public final v_2 b;
    public Dialog f;
    public final FormView g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<b_2.a_2> j = new AtomicReference<>();
    public final AtomicReference<k_2> k = new AtomicReference<>();
    public boolean l;

    public m_2(Application a, v_2 b, FormView g) {
        this.a = a;
        this.b = b;
        this.g = g;
    }

    /** Loads the form; once built it is ready, so the success listener gets it. */
    public void a(g_2 onSuccess, f onFailure) {
        onSuccess.onConsentFormLoadSuccess(this);
    }
}
