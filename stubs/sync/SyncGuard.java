// Stand-in for Firebase datatransport's synchronization guard: only its critical section type.
package sync;

public final class SyncGuard {
  /**
   * Work run under the guard. With no guard here, running the section (as app.handlers.MultiTaskRunnable does
   * through an Executor) executes it directly.
   */
  public interface CriticalSection extends Runnable {
    Object execute();

    @Override
    default void run() {
      execute();
    }
  }
}
