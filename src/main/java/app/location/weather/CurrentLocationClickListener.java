/*
 * Handles a tap that commits the address last found by LocationHelper.searchAddress. It hides the
 * keyboard, the card and the progress bar, drops a marker at LocationHelper.selectedAddress and
 * stores that point as the shared lastLatLng. On the navigation screen the point also becomes the
 * navigation target.
 */
package app.location.weather;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.model.LatLng;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;

import com.google.android.gms.maps.GoogleMap;

public final class CurrentLocationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final CardView cardView;
    public final ProgressBar progressBar;
    public final GoogleMap mapController;
    public final View rootView;

    @Override
    public final void onClick(View view) {
        GoogleMap mapController = this.mapController;
        Activity activity = this.activity;
        LocationHelper.hideKeyboard(activity);
        cardView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        try {
            // If no search has succeeded yet, selectedAddress is null and this line throws; the
            // catch below logs it, and the marker and shared positions stay unchanged.
            LatLng latLng = new LatLng(LocationHelper.selectedAddress.getLatitude(), LocationHelper.selectedAddress.getLongitude());
            LocationHelper.addMarker(mapController, latLng, activity);
            LocationHelper.lastLatLng = latLng;
            // An exact class match, so a subclass of gps_navigation_module would not set the
            // navigation target.
            if (activity.getClass() == gps_navigation_module.class) {
                LocationHelper.navigationLatLng = latLng;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public CurrentLocationClickListener(Activity activity, CardView cardView, ProgressBar progressBar, GoogleMap mapController, View rootView) {
        this.activity = activity;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.mapController = mapController;
        this.rootView = rootView;
    }
}
