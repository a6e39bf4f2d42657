/*
 * Handles clicks from buttons on nine screens through one class. The index fixed at construction
 * picks both the action and the activity type owner is cast to. The cases cover vehicle and map
 * style choices on the map screens, voice search, Back, and moving on from the permission screen.
 * They also cover opening directions for a saved address, showing a dialog on the share screen,
 * and paging forward through the welcome slides. Choices are kept in static fields of MapActions,
 * and other listeners read them when they build directions links.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.location.weather.MapActions;
import app.location.weather.MessageToast;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.land_areameasure_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.live_earth_map_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.nearbyplaces_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.permissionActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.saveaddress_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.welcom_activity;

public final class ToolbarActionListener implements View.OnClickListener {
    /**
     * Values 0 to 7 pick a named case, and any other value is handled as the welcome screen.
     */
    public final int index;
    public final AppCompatActivity owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                gps_navigation_module activity = (gps_navigation_module) this.owner;
                activity.updateVehicleIcons();
                activity.bikeButton.setImageResource(R.drawable.bike_icon_gpsnavigation_selected);
                // This sets the same "driving" mode that GpsMapTypeListener's car button sets, so
                // directions links built afterwards ask for driving.
                MapActions.travelMode = "driving";
                return;
            }
            case 1: {
                land_areameasure_activity activity = (land_areameasure_activity) this.owner;
                if (!MainActivity.darkMode) {
                    // In light mode the toolbar turns white before the night style is applied. In
                    // dark mode the toolbar is left as it is.
                    activity.toolbar.setBackgroundColor(activity.getResources().getColor(com.telsavik.smartads.R.color.white));
                }
                activity.updateIcons();
                activity.nightButton.setImageResource(R.drawable.map_night_icon_selected);
                MapActions.showNightStyle(activity.map, activity);
                return;
            }
            case 2: {
                live_earth_map_module activity = (live_earth_map_module) this.owner;
                MapActions.startVoiceSearch(activity);
                return;
            }
            case 3: {
                nearbyplaces_module activity = (nearbyplaces_module) this.owner;
                activity.onBackPressed();
                return;
            }
            case 4: {
                permissionActivity activity = (permissionActivity) this.owner;
                // Which screen comes next is decided inside openNextScreen.
                activity.openNextScreen();
                return;
            }
            case 5: {
                routefinder_module activity = (routefinder_module) this.owner;
                activity.updateMapTypeIcons();
                activity.trafficButton.setImageResource(R.drawable.map_traffic_icon_selected);
                MapActions.showTraffic(activity.mapWrapper);
                return;
            }
            case 6: {
                Activity activity = (saveaddress_module) this.owner;
                // The static flag must have been set by an earlier address pick. Otherwise only a
                // toast appears.
                if (saveaddress_module.addressSelected) {
                    // The values go in exactly as they are. Example: selectedLatitude "48.85",
                    // selectedLongitude "2.35" and travelMode "walking" give
                    // origin=48.85,2.35&travelmode=walking.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(("https://www.google.com/maps/dir/?api=1&origin=" + MapActions.selectedLatitude + "," + MapActions.selectedLongitude) + "&travelmode=" + MapActions.travelMode)));
                    return;
                }
                new MessageToast(activity, "Please choose an address first").show();
                return;
            }
            case 7: {
                shareaddress_module activity = (shareaddress_module) this.owner;
                // Which dialog opens is decided by DialogRegistry.show, with this activity as its
                // host.
                DialogRegistry.show(activity);
                return;
            }
            default: {
                welcom_activity activity = (welcom_activity) this.owner;
                // Example: with 3 slides and the pager on item 1, nextPage is 2 and the pager
                // moves forward. On item 2, nextPage is 3, which is not below 3, so the pager
                // stays on the last slide.
                int nextPage = activity.viewPager.getCurrentItem() + 1;
                if (nextPage < activity.slideLayouts.length) {
                    activity.viewPager.setCurrentItem(nextPage);
                    return;
                }
                return;
            }
        }
    }

    public ToolbarActionListener(AppCompatActivity appCompatActivity, int index) {
        this.index = index;
        this.owner = appCompatActivity;
    }
}
