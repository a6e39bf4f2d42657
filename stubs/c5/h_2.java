// Stand-in for the UMP consent SDK's provider of a fixed instance (obfuscated names as the app calls them).
package c5;

import g5.z0_2;

public final class h_2 implements z0_2 {
    private final Object instance;

    public h_2(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object F() {
        return instance;
    }
}
