// Stand-in for the UMP consent SDK's consent store: the preferences the consent status is kept in.
package g5;

import android.content.SharedPreferences;

public final class ConsentStore {
    public final SharedPreferences b;

    ConsentStore(SharedPreferences b) {
        this.b = b;
    }
}
