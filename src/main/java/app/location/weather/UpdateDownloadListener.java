/*
 * Listens for app-update install state changes. When the state code is 11, it shows a toast and
 * passes the holder's listener to the update manager's d method, provided both are set. Any other
 * state code does nothing.
 */
package app.location.weather;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.play.core.install.InstallState;

import f7.a_2;
import y6.b_2;

public final class UpdateDownloadListener implements a_2 {
    public final UpdateHolder updateHolder;

    @Override
    public final void a(Object obj) {
        if (((InstallState) obj).c() == 11) {
            Activity activity = this.updateHolder.activity;
            Toast.makeText(activity, "update Downloading..", Toast.LENGTH_LONG).show();
            UpdateHolder updateHolder = this.updateHolder;
            b_2 appUpdateManager = updateHolder.updateManager;
            // Both holder fields are assigned outside the constructor, so either may still be null
            // here.
            if (appUpdateManager != null) {
                UpdateDownloadListener updateDownloadListener = updateHolder.listener;
                if (updateDownloadListener != null) {
                    appUpdateManager.d(updateDownloadListener);
                }
            }
        }
    }

    public UpdateDownloadListener(UpdateHolder updateHolder) {
        this.updateHolder = updateHolder;
    }
}
