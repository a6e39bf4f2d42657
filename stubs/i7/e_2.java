// Stand-in for the UMP consent SDK's form error (obfuscated names as the app calls them).
package i7;

public class e_2 {
    public final int a;
    public final String b;

    public e_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
