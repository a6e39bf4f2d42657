/*
 * Camera-move listener for the route finder screen: each time the map's camera moves, it passes
 * that screen to LocationHelper.hideKeyboard.
 */
package app.handlers;

import com.google.android.gms.maps.GoogleMap;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;

import app.location.weather.LocationHelper;

/**
 * The route finder hides the keyboard while its map moves.
 */
public final class RouteCameraMoveListener implements GoogleMap.OnCameraMoveListener {
    public final routefinder_module routeFinder;

    public RouteCameraMoveListener(routefinder_module routeFinder) {
        this.routeFinder = routeFinder;
    }

    @Override
    public final void onCameraMove() {
        // The platform calls onCameraMove many times during one gesture, so this runs on each step
        // of the movement.
        LocationHelper.hideKeyboard(routeFinder);
    }
}
