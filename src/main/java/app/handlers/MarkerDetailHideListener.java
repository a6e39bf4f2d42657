package app.handlers;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;

/**
 * Map listener shared by two screens: on the GPS screen a move the user starts (reason 1) hides
 * the marker detail, on the route finder any camera move does.
 */
public final class MarkerDetailHideListener implements GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener {
    public final Object screen;

    public MarkerDetailHideListener(Object screen) {
        this.screen = screen;
    }

    @Override
    public final void onCameraMoveStarted(int reason) {
        if (reason == 1) {
            ((gps_navigation_module) screen).markerDetailLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCameraMove() {
        ((routefinder_module) screen).markerDetail.setVisibility(View.GONE);
    }
}
