// Stand-in for Play Core's success-listener registration: it hands a task's result to the
// listener on its executor.
package h7;

public final class h_2 {
    public final n_2 executor;
    public final c_2 listener;

    public h_2(n_2 executor, c_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void deliver(final Object result) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.a(result);
            }
        });
    }
}
