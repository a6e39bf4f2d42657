// Stand-in for the UMP consent SDK's form factory: the component and the form spec to build from (obfuscated names as the app calls them).
package z3;

import g5.o_2;

public final class a_2 {
    public final Object d;
    public o_2 e;

    public a_2(Object component) {
        this.d = component;
    }
}
