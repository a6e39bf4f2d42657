/*
 * One click handler serves many screens: the int type given at construction picks one of nine
 * actions, and onClick casts the stored target to the class that action needs. Cases 0 to 7 act on
 * a dialog, map and route screens, the premium screen or a StartAddressWatcher. Every other type
 * falls to the default branch, which expects a weather1_activity. Only the cast checks that type
 * and target match, so a wrong target class fails with ClassCastException on click.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.land_areameasure_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.live_earth_map_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.weather1_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.weather2activity;

import app.location.weather.MapActions;
import app.location.weather.MessageToast;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * For type 6 the target is a StartAddressWatcher, and the dialog is reached through its
     * routeFinder field.
     */
    public final Object target;
    public ActionClickListener(Object target, int type) { this.type = type; this.target = target; }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                return;
            case 1:
                gps_navigation_module gpsNavigation = (gps_navigation_module) target;
                MapActions.shareAddress(gpsNavigation);
                return;
            case 2:
                land_areameasure_activity landAreaMeasure = (land_areameasure_activity) target;
                // Switches to area mode: the area button is highlighted, the distance button gets
                // its plain background back and undo is shown. areaMode and distanceMode are set
                // opposite each other, so only one mode is on.
                landAreaMeasure.areaButton.setBackgroundResource(R.drawable.round100_shape_selected);
                landAreaMeasure.distanceButton.setBackgroundResource(R.drawable.map_landarea_icons_bkgrnd);
                landAreaMeasure.undoButton.setVisibility(View.VISIBLE);
                landAreaMeasure.areaMode = true;
                landAreaMeasure.distanceMode = false;
                // Old points, everything drawn on the map and the running distance are cleared, so
                // an area is measured only from points picked after this click.
                landAreaMeasure.points.clear();
                landAreaMeasure.map.clear();
                landAreaMeasure.totalDistance = 0.0;
                landAreaMeasure.resultLayout.setVisibility(View.GONE);
                new MessageToast(landAreaMeasure, "Please select some points to measure area").show();
                return;
            case 3:
                live_earth_map_module obraRo = (live_earth_map_module) target;
                // Dark mode keeps the current toolbar background; only light mode swaps it for the
                // toolbar_shape drawable.
                if (!MainActivity.darkMode) {
                    obraRo.toolbar.setBackground(obraRo.getResources().getDrawable(R.drawable.toolbar_shape));
                }
                obraRo.updateMapButtonIcons();
                // This is set after updateMapButtonIcons, so the selected image is the last one
                // applied to defaultMapButton in this click.
                obraRo.defaultMapButton.setImageResource(R.drawable.map_default_icon_selected);
                MapActions.resetMapOptions(obraRo.googleMap);
                return;
            case 4:
                premium_activity premiumAct = (premium_activity) target;
                premiumAct.startPurchase();
                return;
            case 5:
                routefinder_module obraRo4 = (routefinder_module) target;
                // The marker detail is made visible before refreshMarker draws the marker.
                obraRo4.markerDetail.setVisibility(View.VISIBLE);
                obraRo4.refreshMarker();
                return;
            case 6:
                // RouteDialogClickListener attaches this case to the cancel button of
                // routeFinder.googleMapDialog, which is why the target is the watcher rather than
                // the dialog.
                Dialog dialog2 = ((StartAddressWatcher) target).routeFinder.googleMapDialog;
                dialog2.dismiss();
                return;
            case 7:
                shareaddress_module obraRo3 = (shareaddress_module) target;
                if (!MainActivity.darkMode) {
                    obraRo3.toolbar.setBackgroundColor(obraRo3.getResources().getColor(com.telsavik.smartads.R.color.white));
                }
                obraRo3.updateMapTypeIcons();
                obraRo3.satelliteButton.setImageResource(R.drawable.map_satellite_icon_selected);
                MapActions.showSatellite(obraRo3.map);
                return;
            default:
                // Any type outside 0 to 7 ends here, so such listeners need a weather1_activity
                // target.
                weather1_activity weather1Activity = (weather1_activity) target;
                weather1Activity.startActivity(new Intent(weather1Activity, weather2activity.class).putExtra("PLACEMENT", "WEATHER_7DAYS_STATUS"));
        }
    }
}
