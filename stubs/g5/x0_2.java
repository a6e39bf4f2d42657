// Stand-in for the UMP consent SDK's internal caching provider: builds its value once (obfuscated names as the app calls them).
package g5;

public final class x0_2 implements z0_2 {
    private final z0_2 provider;
    private Object value;

    private x0_2(z0_2 provider) {
        this.provider = provider;
    }

    public static z0_2 a(z0_2 provider) {
        return new x0_2(provider);
    }

    @Override
    public synchronized Object F() {
        if (value == null) {
            value = provider.F();
        }
        return value;
    }
}
