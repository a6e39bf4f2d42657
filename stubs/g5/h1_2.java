// Stand-in for the UMP consent SDK's consent-info updater; its executor runs tasks on the calling thread (obfuscated names as the app calls them).
package g5;

import java.util.concurrent.Executor;

public final class h1_2 {
    public final Executor c = new Executor() {
        @Override
        public void execute(Runnable task) {
            task.run();
        }
    };
}
