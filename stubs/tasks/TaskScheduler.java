// Stand-in for Firebase datatransport's work initializer as app.handlers.MultiTaskRunnable sees it: the executor it reschedules on.
package tasks;

import java.util.concurrent.Executor;

import scheduling.Rescheduler;

public class TaskScheduler extends Rescheduler {
  public Executor executor;
}
