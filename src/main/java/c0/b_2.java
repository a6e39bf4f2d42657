package c0;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;

/**
 * The GPS screen hides the marker detail while its map moves.
 */
public final class b_2 implements GoogleMap.OnCameraMoveListener {
    public final gps_navigation_module c;

    public b_2(gps_navigation_module activity) {
        this.c = activity;
    }

    @Override
    public final void onCameraMove() {
        c.markerDetailLayout.setVisibility(View.GONE);
    }
}
