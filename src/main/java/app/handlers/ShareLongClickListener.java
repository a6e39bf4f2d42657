/*
 * Long-press listener for the share address screen's map: any long press, wherever it lands, sets
 * the screen's marker detail layout to GONE.
 */
package app.handlers;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;

/**
 * A long press on the share screen's map hides the marker detail.
 */
public final class ShareLongClickListener implements GoogleMap.OnMapLongClickListener {
    public final shareaddress_module shareAddress;

    public ShareLongClickListener(shareaddress_module shareAddress) {
        this.shareAddress = shareAddress;
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        // The pressed coordinates are not used; only the gesture matters.
        shareAddress.markerDetailLayout.setVisibility(View.GONE);
    }
}
