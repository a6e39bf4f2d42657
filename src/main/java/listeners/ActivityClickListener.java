/*
 * Click listener that, whatever its action code, calls the activity's onBackPressed, so the
 * screen's own back handling runs.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The 7-day weather screen's back button.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final AppCompatActivity activity;
    public final int action;

    public ActivityClickListener(AppCompatActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
