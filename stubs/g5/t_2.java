// Stand-in for the UMP consent SDK's shared consent component, one per process (obfuscated names as the app calls them).
package g5;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

public final class t_2 {
    private static t_2 instance;

    private final d1_2 information;
    private final n_2 loader;

    private t_2(Application application) {
        ConsentStore store = new ConsentStore(PreferenceManager.getDefaultSharedPreferences(application));
        h1_2 updater = new h1_2();
        loader = new n_2(new e_2(application, store, updater));
        information = new d1_2(store, updater, loader);
    }

    public static synchronized t_2 a(Context context) {
        if (instance == null) {
            instance = new t_2((Application) context.getApplicationContext());
        }
        return instance;
    }

    public d1_2 b() {
        return information;
    }

    public n_2 c() {
        return loader;
    }
}
