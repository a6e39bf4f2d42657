/*
 * Opens Google Maps directions from the device's current position to one Address through a VIEW
 * intent, then closes the route finder's dialog. RouteDialogClickListener binds it to that
 * dialog's continue button.
 */
package app.handlers;

import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.view.View;

import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;

import app.location.weather.LocationHelper;
import app.location.weather.MapActions;

public final class DirectionsClickListener implements View.OnClickListener {
    public final StartAddressWatcher parent;
    public final Address address;
    public DirectionsClickListener(StartAddressWatcher parent, Address address) { this.parent = parent; this.address = address; }
    @Override
    public void onClick(View view) {
        StartAddressWatcher startAddressWatcher = this.parent;
        // The origin is read from LocationHelper.currentLatLng at click time, not when the
        // listener was made.
        double originLatitude = LocationHelper.currentLatLng.latitude;
        double originLongitude = LocationHelper.currentLatLng.longitude;
        Address destination = this.address;
        // Example: origin 12.5,77.1, destination 13.0,77.6 and travelMode walking give
        // ...api=1&origin=12.5,77.1&destination=13.0,77.6&travelmode=walking.
        StringBuilder url = new StringBuilder("https://www.google.com/maps/dir/?api=1&origin=");
        url.append(originLatitude);
        url.append(",");
        url.append(originLongitude);
        url.append("&destination=");
        url.append(destination.getLatitude());
        url.append(",");
        url.append(destination.getLongitude());
        url.append("&travelmode=");
        url.append(MapActions.travelMode);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url.toString()));
        routefinder_module routefinder = startAddressWatcher.routeFinder;
        routefinder.startActivity(intent);
        // Dismissal comes after startActivity, so the dialog is already gone when the user comes
        // back to this screen.
        routefinder.googleMapDialog.dismiss();
    }
}
