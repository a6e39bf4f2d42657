/*
 * Opens directions from a dialog button. It builds a Google Maps directions URL from the static
 * coordinates in LocationHelper and starts an ACTION_VIEW intent from the owning activity. The
 * dialog is dismissed after every attempt. A failed launch or a null coordinate shows a "Cannot
 * navigate" toast instead.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.location.weather.LocationHelper;
import app.location.weather.MapActions;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;

public final class NavigateDialogListener implements View.OnClickListener {
    public final gps_navigation_module activity;
    public final Dialog dialog;

    public NavigateDialogListener(gps_navigation_module gps_navigation_module, Dialog dialog) {
        this.activity = gps_navigation_module;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        gps_navigation_module gps_navigation_module = this.activity;
        try {
            Intent navIntent;
            // With a navigation target, directions run from currentLatLng to that point by car.
            // Without one, only the origin from lastLatLng is given, and the travel mode comes
            // from travelMode.
            if (LocationHelper.navigationLatLng != null) {
                // Example: currentLatLng 48.85,2.35 and navigationLatLng 48.86,2.29 give
                // origin=48.85,2.35&destination=48.86,2.29&travelmode=driving.
                navIntent = new Intent("android.intent.action.VIEW", Uri.parse(("https://www.google.com/maps/dir/?api=1&origin=" + LocationHelper.currentLatLng.latitude + "," + LocationHelper.currentLatLng.longitude) + "&destination=" + LocationHelper.navigationLatLng.latitude + "," + LocationHelper.navigationLatLng.longitude + "&travelmode=driving"));
            } else {
                navIntent = new Intent("android.intent.action.VIEW", Uri.parse(("https://www.google.com/maps/dir/?api=1&origin=" + String.valueOf(LocationHelper.lastLatLng.latitude) + "," + String.valueOf(LocationHelper.lastLatLng.longitude)) + "&travelmode=" + MapActions.travelMode));
            }
            // If no app can handle the VIEW intent, this throws ActivityNotFoundException, which
            // the catch below handles.
            gps_navigation_module.startActivity(navIntent);
        } catch (Exception e) {
            Toast.makeText(gps_navigation_module, "Cannot navigate", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // This call sits outside the try, so the dialog closes on success and on failure alike.
        this.dialog.dismiss();
    }
}
