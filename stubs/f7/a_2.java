// Stand-in for Play Core's install-state listener.
package f7;

public interface a_2 {
    void a(Object state);
}
