// Stand-in for Play Core's in-app update manager provider: one manager per provider.
package y6;

import android.content.Context;

public final class h_2 {
    public final Context context;
    public final int kind;
    private b_2 manager;

    public h_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public synchronized Object E_2() {
        if (manager == null) {
            manager = new b_2(context);
        }
        return manager;
    }
}
