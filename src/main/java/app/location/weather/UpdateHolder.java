/*
 * Shares the activity, an update manager and its listener between update code; the last two start
 * null and are assigned after construction.
 */
package app.location.weather;

import android.app.Activity;

import y6.b_2;

public final class UpdateHolder {
    public final Activity activity;
    public b_2 updateManager;
    public UpdateDownloadListener listener;


    public UpdateHolder(Activity activity) {
        this.activity = activity;
    }



}
