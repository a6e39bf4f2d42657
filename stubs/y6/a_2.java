// Stand-in for Play Core's app-update info: update availability a (1 none, 2 available) and
// install status b (11 downloaded).
package y6;

public final class a_2 {
    public final int a;
    public final int b;

    public a_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
