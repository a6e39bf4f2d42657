/*
 * Binds one of two GPS navigation buttons, chosen by the index passed at construction, to actions
 * on the owner's googleMapHelper map. The zoom branch moves the camera out by one zoom level and
 * hides the detail panel. The traffic branch refreshes the map type icons first, so the traffic
 * button's selected image is the last one set, then calls MapActions.showTraffic.
 */
package app.handlers;

import android.view.View;

import app.location.weather.MapActions;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;
import com.google.android.gms.maps.CameraUpdateFactory;

/**
 * Index 0 zooms the map out and then hides the marker details. Any other index
 * switches the map to traffic mode.
 */
public final class GpsTrafficListener implements View.OnClickListener {
    public final int index;
    public final gps_navigation_module owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.googleMapHelper.animateCamera(CameraUpdateFactory.zoomOut());
                this.owner.markerDetailLayout.setVisibility(View.GONE);
                return;
            default:
                this.owner.updateMapTypeIcons();
                this.owner.trafficButton.setImageResource(R.drawable.map_traffic_icon_selected);
                MapActions.showTraffic(this.owner.googleMapHelper);
                return;
        }
    }

    public GpsTrafficListener(gps_navigation_module instance, int index) {
        this.index = index;
        this.owner = instance;
    }
}
