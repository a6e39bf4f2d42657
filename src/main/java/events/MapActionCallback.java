package events;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.obraro.livestreetview.explore.worldmap3d.realtime.live_earth_map_module;

/**
 * When the user starts moving the live earth map (reason 1), the marker detail is hidden.
 */
public final class MapActionCallback implements GoogleMap.OnCameraMoveStartedListener {
    public final live_earth_map_module activity;
    public final int index;

    public MapActionCallback(live_earth_map_module activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        if (reason == 1) {
            activity.markerDetailLayout.setVisibility(View.GONE);
        }
    }
}
