/*
 * Map camera listener tied to one GPS screen instance; the map calls onCameraMove many times
 * during a move, and each call repeats the same hide.
 */
package app.handlers;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;

/**
 * The GPS screen hides the marker detail while its map moves.
 */
public final class GpsCameraMoveListener implements GoogleMap.OnCameraMoveListener {
    public final gps_navigation_module activity;

    public GpsCameraMoveListener(gps_navigation_module activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraMove() {
        // Setting GONE on a view that is already hidden changes nothing.
        activity.markerDetailLayout.setVisibility(View.GONE);
    }
}
