package r0;

import app.location.weather.UpdateHolder;

/**
 * App-update info listener: once an update is downloaded (install status 11) the install-state
 * listener is removed.
 */
public final class d_2 implements h7.c_2 {
    public final UpdateHolder c;
    public final int d;

    public d_2(UpdateHolder updateHolder, int i) {
        this.c = updateHolder;
        this.d = i;
    }

    @Override
    public final void a(Object result) {
        if (((y6.a_2) result).b == 11) {
            c.updateManager.d(c.listener);
        }
    }
}
