// Stand-in for Play Core's task executors.
package h7;

public final class d_2 {
    public static final n_2 a = new n_2();
}
