/*
 * Gives the GPS navigation screen one listener type for two buttons, each instance bound to an
 * owner and an index. Both branches act on the owner's googleMapHelper map. The zoom branch moves
 * the camera in by one zoom level. The 3D branch refreshes the map type icons before marking the
 * 3D button as selected, then calls MapActions.showBuildings.
 */
package app.handlers;

import android.view.View;

import app.location.weather.MapActions;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;
import com.google.android.gms.maps.CameraUpdateFactory;

/**
 * Index 0 zooms the map in and then hides the marker details. Any other index
 * switches the map to 3D mode.
 */
public final class GpsThreeDListener implements View.OnClickListener {
    /**
     * Any value other than 0 takes the 3D branch.
     */
    public final int index;
    public final gps_navigation_module owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.googleMapHelper.animateCamera(CameraUpdateFactory.zoomIn());
                this.owner.markerDetailLayout.setVisibility(View.GONE);
                return;
            default:
                this.owner.updateMapTypeIcons();
                this.owner.threeDButton.setImageResource(R.drawable.map_three_d_icon_selected);
                MapActions.showBuildings(this.owner.googleMapHelper);
                return;
        }
    }

    public GpsThreeDListener(gps_navigation_module instance, int index) {
        this.index = index;
        this.owner = instance;
    }
}
