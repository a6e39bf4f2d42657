// Stand-in for the UMP consent SDK's debug settings and their builder (obfuscated names as the app calls them).
package i7;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final int geography;
    public final List<String> testDeviceIds;

    a_2(a_3 builder) {
        this.geography = builder.c;
        this.testDeviceIds = new ArrayList<>(builder.a);
    }

    public static class a_3 {
        public final List<String> a = new ArrayList<>();
        public int c;

        public a_3(Context context) {
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
