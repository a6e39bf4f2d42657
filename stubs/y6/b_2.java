// Stand-in for Play Core's in-app update manager. No store is here to offer an update, so the
// update-info query answers "no update available"; install-state listeners can be registered
// and removed.
package y6;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import f7.a_2;
import h7.o_2;

public final class b_2 {
    public final Context context;
    private final List<a_2> listeners = new ArrayList<>();

    public b_2(Context context) {
        this.context = context;
    }

    /** Asks for the app-update info. */
    public o_2 c() {
        o_2 task = new o_2();
        task.complete(new y6.a_2(1, 0));
        return task;
    }

    /** Registers an install-state listener. */
    public synchronized void b(a_2 listener) {
        listeners.add(listener);
    }

    /** Unregisters an install-state listener. */
    public synchronized void d(a_2 listener) {
        listeners.remove(listener);
    }
}
