package app.handlers;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;

/**
 * A tap on the share screen's marker redraws it with its detail toggled, as the location button
 * does, and shows the marker detail panel, since this listener takes the place of the one set
 * just before it.
 */
public final class ShareMarkerClickListener implements GoogleMap.OnMarkerClickListener {
    public final shareaddress_module shareAddress;

    public ShareMarkerClickListener(shareaddress_module shareAddress) {
        this.shareAddress = shareAddress;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        shareAddress.toggleMarkerDetail();
        shareAddress.markerDetailLayout.setVisibility(View.VISIBLE);
        return true;
    }
}
