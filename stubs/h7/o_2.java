// Stand-in for Play Core's task: b queues success listeners, e() hands the result to those queued
// once the task is complete.
package h7;

import java.util.ArrayList;
import java.util.List;

public final class o_2 {
    public final Listeners b = new Listeners();
    private Object result;
    private boolean complete;

    public synchronized void complete(Object result) {
        this.result = result;
        this.complete = true;
    }

    public void e() {
        Object done;
        synchronized (this) {
            if (!complete) {
                return;
            }
            done = result;
        }
        for (h_2 listener : b.drain()) {
            listener.deliver(done);
        }
    }

    public static final class Listeners {
        private final List<h_2> queue = new ArrayList<>();

        public synchronized void a(h_2 listener) {
            queue.add(listener);
        }

        synchronized List<h_2> drain() {
            List<h_2> drained = new ArrayList<>(queue);
            queue.clear();
            return drained;
        }
    }
}
