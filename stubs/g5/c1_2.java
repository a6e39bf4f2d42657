// Stand-in for the UMP consent SDK's internal error, turned into a form error by a() (obfuscated names as the app calls them).
package g5;

import i7.e_2;

public final class c1_2 extends Exception {
    private final int code;

    public c1_2(int code, String message) {
        super(message);
        this.code = code;
    }

    public e_2 a() {
        return new e_2(code, getMessage());
    }
}
