/*
 * Dialog button handler that cancels the dialog and then finishes the activity that showed it.
 */
package app.location.weather;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    // Constructor
    public FinishOnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.finish();
    }

}
