// Stand-in for the UMP consent SDK's internal delegating provider, linked once to its target (obfuscated names as the app calls them).
package g5;

public final class w0 implements z0_2 {
    public z0_2 c;

    @Override
    public Object F() {
        if (c == null) {
            throw new IllegalStateException();
        }
        return c.F();
    }
}
