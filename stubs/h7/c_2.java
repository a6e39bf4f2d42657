// Stand-in for Play Core's task success listener.
package h7;

public interface c_2 {
    void a(Object result);
}
