/*
 * Wraps one of five deferred actions in a Runnable so it can be posted or scheduled, picking the
 * action by the integer passed at construction. Each branch casts the same stored target to the
 * type that action needs.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import com.applovin.exoplayer2.m.a.i_2;
import com.obraro.livestreetview.explore.worldmap3d.realtime.splash_activity;

import tasks.TaskScheduler;

import messaging.TaskCompletionHolder;

/** Runs one of several deferred actions, chosen by {@code kind}, on the object held in {@code target}. */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Values 0 to 3 pick a specific branch, and any other value falls to the default splash
     * branch.
     */
    public final int kind;
    public final Object target;

    public MultiTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        // If kind and target don't match, the cast throws ClassCastException when run() is called,
        // not at construction.
        switch (kind) {
            case 0:
                i_2.a((i_2)obj);
                break;
            case 1:
                TaskScheduler scheduler = (TaskScheduler)obj;
                // This thread does no work itself here. It only hands a new callback to the
                // scheduler's executor.
                scheduler.executor.execute(new MultiMapClickCallback(scheduler, 1));
                break;
            case 2:
                ((com.google.android.material.timepicker.c_2)obj).h();
                break;
            case 3:
                TaskCompletionHolder.IntentRequest request = (TaskCompletionHolder.IntentRequest)obj;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock.");
                // trySetResult completes the pending task with null, so callers waiting on it are
                // released even though the intent wasn't processed.
                request.taskCompletionSource.trySetResult(null);
                break;
            default:
                splash_activity splash = (splash_activity)obj;
                // Hides the loading animation and shows the continue button.
                splash.loadingAnimation.setVisibility(View.GONE);
                splash.continueButton.setVisibility(View.VISIBLE);
                break;
        }
    }
}
