// Stand-in for Firebase Messaging's pending intent work: the intent and the task source that finishes it.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionHolder {
  public static final class IntentRequest {
    public final Intent intent;
    public final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();

    public IntentRequest(Intent intent) {
      this.intent = intent;
    }
  }
}
