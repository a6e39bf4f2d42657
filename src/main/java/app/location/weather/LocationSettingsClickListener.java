/*
 * Dialog button handler that opens the system location-source settings screen from the given
 * activity; it does not cancel the dialog itself.
 */
package app.location.weather;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public LocationSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent it = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        this.activity.startActivity(it);
    }

}
