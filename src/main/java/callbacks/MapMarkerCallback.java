package callbacks;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;

/**
 * A tap on the share screen's marker shows the marker detail; the map's own handling goes on.
 */
public final class MapMarkerCallback implements GoogleMap.OnMarkerClickListener {
    public final shareaddress_module activity;
    public final int index;

    public MapMarkerCallback(shareaddress_module activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        activity.markerDetailLayout.setVisibility(View.VISIBLE);
        return false;
    }
}
