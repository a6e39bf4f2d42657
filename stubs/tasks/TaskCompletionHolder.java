// Stand-in for a Play Services pending result completed through its TaskCompletionSource.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionHolder {
  public static final class PendingResult {
    public final TaskCompletionSource source = new TaskCompletionSource();
  }
}
