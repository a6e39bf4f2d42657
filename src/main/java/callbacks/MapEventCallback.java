/*
 * Map click listener for the live earth map screen: a tap anywhere on the map hides that screen's
 * marker detail layout.
 */
package callbacks;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.livestreetview.explore.worldmap3d.realtime.live_earth_map_module;

/**
 * A tap on the live earth map hides the marker detail.
 */
public final class MapEventCallback implements GoogleMap.OnMapClickListener {
    public final live_earth_map_module activity;
    public final int index;

    public MapEventCallback(live_earth_map_module activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // The tapped LatLng is ignored, and the detail is hidden even when it is already hidden.
        activity.markerDetailLayout.setVisibility(View.GONE);
    }
}
