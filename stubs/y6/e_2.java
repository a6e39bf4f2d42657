// Stand-in for Play Core's in-app update component: it holds the provider of the update manager.
package y6;

public final class e_2 {
    public final h_2 a;

    public e_2(h_2 a) {
        this.a = a;
    }
}
