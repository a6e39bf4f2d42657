/*
 * Two click behaviors for gps_navigation_module, chosen by the type given at construction: type 0
 * acts as the back button, and any other value switches the map to the night style.
 */
package app.handlers;

import android.view.View;

import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;
import com.telsavik.smartads.R;

import app.location.weather.MapActions;

public final class GpsNavClickListener implements View.OnClickListener {
    public final int type;
    public final gps_navigation_module gpsNavigation;
    public GpsNavClickListener(gps_navigation_module gpsNavigationModule, int i) { type = i; this.gpsNavigation = gpsNavigationModule; }
    @Override
    public void onClick(View view) {
        // Only 0 is tested, so every nonzero type, negatives included, selects the night branch.
        switch (type) {
            case 0:
                gps_navigation_module gpsNavigationModule = this.gpsNavigation;
                gpsNavigationModule.onBackPressed();
                return;
            default:
                gps_navigation_module gpsNavigationModule2 = this.gpsNavigation;
                if (!MainActivity.darkMode) {
                    gpsNavigationModule2.toolbar.setBackgroundColor(gpsNavigationModule2.getResources().getColor(R.color.white));
                }
                gpsNavigationModule2.updateMapTypeIcons();
                // This is set after updateMapTypeIcons, so the night image is the last one applied
                // to nightButton. showNightStyle then gets both googleMapHelper and the screen.
                gpsNavigationModule2.nightButton.setImageResource(com.obraro.livestreetview.explore.worldmap3D.realtime.R.drawable.map_night_icon_selected);
                gps_navigation_module gpsNavigationModule3 = this.gpsNavigation;
                MapActions.showNightStyle(gpsNavigationModule2.googleMapHelper, gpsNavigationModule3);
                return;
        }
    }
}
