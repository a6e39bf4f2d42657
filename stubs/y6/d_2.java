// Stand-in for Play Core's in-app update manager factory: the process-wide manager holder.
package y6;

public final class d_2 {
    public static e_2 c;
}
