/*
 * Click handler keyed by the int type given at construction: onClick downcasts the stored activity
 * to the screen class that type expects and runs one of eight actions there. Most branches hand
 * work to MapActions or to the screen's own methods. Type 6 instead passes a SaveAddressRunnable
 * to AdManager rather than opening anything itself. A mismatched activity class throws
 * ClassCastException only when the view is clicked.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.land_areameasure_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.live_earth_map_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.saveaddress_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;
import com.telsavik.smartads.AdManager;

import app.location.weather.MapActions;

public final class MapModeClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed as AppCompatActivity so one field serves every screen; its real class is checked only
     * by the cast in onClick.
     */
    public final AppCompatActivity activity;
    public MapModeClickListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                ((MainActivity) this.activity).dialog.dismiss();
                return;
            case 1:
                gps_navigation_module gpsNavigation = (gps_navigation_module) this.activity;
                gpsNavigation.updateVehicleIcons();
                // Walk is marked after updateVehicleIcons, so it is the last icon set on
                // walkButton in this click.
                gpsNavigation.walkButton.setImageResource(R.drawable.walk_icon_gpsnavigation_selected);
                // Walking mode is stored in MapActions.travelMode, which DirectionsClickListener
                // appends as the travelmode parameter.
                MapActions.travelMode = "walking";
                return;
            case 2:
                land_areameasure_activity landAreaMeasure = (land_areameasure_activity) this.activity;
                landAreaMeasure.updateIcons();
                landAreaMeasure.threeDButton.setImageResource(R.drawable.map_three_d_icon_selected);
                MapActions.showBuildings(landAreaMeasure.map);
                return;
            case 3:
                live_earth_map_module obraRo = (live_earth_map_module) this.activity;
                MapActions.shareAddress(obraRo);
                return;
            case 4:
                premium_activity premiumAct = (premium_activity) this.activity;
                premiumAct.startPurchase();
                return;
            case 5:
                routefinder_module routeFinder = (routefinder_module) this.activity;
                if (!MainActivity.darkMode) {
                    routeFinder.toolbar.setBackgroundColor(routeFinder.getResources().getColor(com.telsavik.smartads.R.color.white));
                }
                routeFinder.updateMapTypeIcons();
                routeFinder.satelliteButton.setImageResource(R.drawable.map_satellite_icon_selected);
                // Unlike the other screens, routefinder_module hands its mapWrapper field to
                // showSatellite.
                MapActions.showSatellite(routeFinder.mapWrapper);
                return;
            case 6:
                saveaddress_module saveAddress = (saveaddress_module) this.activity;
                // The add-new dialog is not opened here. It opens only if AdManager runs the
                // SaveAddressRunnable, and the key SAVEADDRESS_ADDNEW_STATUS is passed along with
                // it.
                AdManager.showInterstitialAd(saveAddress, "SAVEADDRESS_ADDNEW_STATUS", new SaveAddressRunnable(saveAddress));
                return;
            default:
                // Reached by type 7 and by any other value outside 0 to 6.
                shareaddress_module shareAddressAct = (shareaddress_module) this.activity;
                MapActions.startVoiceSearch(shareAddressAct);
                return;
        }
    }
}
