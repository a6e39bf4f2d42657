/*
 * Handles two controls on the GPS navigation screen, picked by the index fixed at construction.
 * Index 0 leaves the marker detail panel hidden and calls resetMapMarker. Any other index switches
 * the map to satellite imagery. It first restores a white toolbar in light mode, then refreshes
 * the map type icons and marks the satellite button as selected.
 */
package app.handlers;

import android.view.View;

import app.location.weather.MapActions;
import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;
import com.telsavik.smartads.R;

public final class GpsSatelliteListener implements View.OnClickListener {
    public final int index;
    public final gps_navigation_module owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.markerDetailLayout.setVisibility(View.VISIBLE);
                this.owner.markerDetailLayout.setVisibility(View.GONE);
                this.owner.resetMapMarker();
                return;
            default:
                if (!MainActivity.darkMode) {
                    // The white color comes from the com.telsavik.smartads R class, while the
                    // selected icon below comes from the app's own R.
                    this.owner.toolbar.setBackgroundColor(this.owner.getResources().getColor(R.color.white));
                }
                this.owner.updateMapTypeIcons();
                this.owner.satelliteButton.setImageResource(com.obraro.livestreetview.explore.worldmap3D.realtime.R.drawable.map_satellite_icon_selected);
                MapActions.showSatellite(this.owner.googleMapHelper);
                return;
        }
    }

    public GpsSatelliteListener(gps_navigation_module instance, int index) {
        this.index = index;
        this.owner = instance;
    }
}
