package x7;

import app.location.weather.UpdateHolder;

/**
 * App-update info listener: when an update is available (availability 2) the install-state
 * listener is registered.
 */
public final class j0_2 implements h7.c_2 {
    public final UpdateHolder c;
    public final int d;

    public j0_2(UpdateHolder updateHolder, int i) {
        this.c = updateHolder;
        this.d = i;
    }

    @Override
    public final void a(Object result) {
        if (((y6.a_2) result).a == 2) {
            c.updateManager.b(c.listener);
        }
    }
}
