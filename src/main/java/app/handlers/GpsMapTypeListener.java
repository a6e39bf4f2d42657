/*
 * Handles two buttons on the GPS navigation screen, chosen by the index fixed at construction.
 * Index 0 refreshes the vehicle icons, marks the car button as selected and sets
 * MapActions.travelMode to "driving". Any other index restores the shaped toolbar background in
 * light mode, then resets the map options on googleMapHelper to the default style.
 */
package app.handlers;

import android.view.View;

import app.location.weather.MapActions;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;

public final class GpsMapTypeListener implements View.OnClickListener {
    public final int index;
    public final gps_navigation_module owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.updateVehicleIcons();
                this.owner.carButton.setImageResource(R.drawable.car_icon_gpsnavigation_selected);
                // NavigateDialogListener reads this static value as the travelmode of its
                // directions link when no navigation target is set.
                MapActions.travelMode = "driving";
                return;
            default:
                if (!MainActivity.darkMode) {
                    this.owner.toolbar.setBackground(this.owner.getResources().getDrawable(R.drawable.toolbar_shape));
                }
                this.owner.updateMapTypeIcons();
                this.owner.defaultButton.setImageResource(R.drawable.map_default_icon_selected);
                MapActions.resetMapOptions(this.owner.googleMapHelper);
                return;
        }
    }

    public GpsMapTypeListener(gps_navigation_module instance, int index) {
        this.index = index;
        this.owner = instance;
    }
}
