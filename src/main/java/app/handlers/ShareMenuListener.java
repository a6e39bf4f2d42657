/*
 * Handles clicks from buttons on eight screens through one class. The index fixed at construction
 * picks both the action and the type owner is cast to, from gps_navigation_module at 0 to
 * shareaddress_module for the default. There are three kinds of action: choosing a vehicle or map
 * style, moving between screens (Back, the premium screen, voice search), and sharing an address
 * as plain text. Shared values live in static fields of MapActions and saveaddress_module, so the
 * results depend on what other screens set earlier.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.location.weather.MapActions;
import app.location.weather.MessageToast;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.land_areameasure_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.live_earth_map_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.nearbyplaces_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.saveaddress_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;

public final class ShareMenuListener implements View.OnClickListener {
    /**
     * Values 0 to 6 pick a named case, and every other value falls to the default,
     * shareaddress_module branch.
     */
    public final int index;
    /**
     * Must be the activity type the index expects, or the cast in onClick throws
     * ClassCastException.
     */
    public final AppCompatActivity owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                gps_navigation_module activity = (gps_navigation_module) this.owner;
                activity.updateVehicleIcons();
                activity.bicycleButton.setImageResource(R.drawable.bicycle_icon_gpsnavigation_selected);
                // This value becomes the travelmode of directions links built from
                // MapActions.travelMode.
                MapActions.travelMode = "bicycling";
                return;
            }
            case 1: {
                land_areameasure_activity activity = (land_areameasure_activity) this.owner;
                activity.updateIcons();
                activity.trafficButton.setImageResource(R.drawable.map_traffic_icon_selected);
                // The icons are refreshed before traffic is marked as selected, so this image is
                // the last one set.
                MapActions.showTraffic(activity.map);
                return;
            }
            case 2: {
                // Held as a plain Context because only startActivity is needed. This activity is
                // not finished, so it stays on the back stack under the premium screen.
                Context appContext = (live_earth_map_module) this.owner;
                appContext.startActivity(new Intent(appContext, premium_activity.class));
                return;
            }
            case 3: {
                nearbyplaces_module activity = (nearbyplaces_module) this.owner;
                // MapActions starts voice search with the nearby places activity as its host.
                MapActions.startVoiceSearch(activity);
                return;
            }
            case 4: {
                premium_activity activity = (premium_activity) this.owner;
                activity.onBackPressed();
                return;
            }
            case 5: {
                routefinder_module activity = (routefinder_module) this.owner;
                activity.updateMapTypeIcons();
                activity.threeDButton.setImageResource(R.drawable.map_three_d_icon_selected);
                MapActions.showBuildings(activity.mapWrapper);
                return;
            }
            case 6: {
                Activity appContext2 = (saveaddress_module) this.owner;
                // The flag is static, so it holds the last selection made on any
                // saveaddress_module instance.
                if (saveaddress_module.addressSelected) {
                    String searchLink = "https://www.google.com/maps/search/?api=1&query=" + MapActions.selectedLatitude + "," + MapActions.selectedLongitude;
                    // Message layout: the address, a dashed line, then "Click to navigate:" with
                    // the search link, another dashed line, then the store link. Example:
                    // selectedLatitude "48.85" and selectedLongitude "2.35" give query=48.85,2.35.
                    String shareMessage = "Address:\n" + MapActions.selectedAddress + "\n" + "------------------------------" + "\n" + "Click to navigate:\n" + searchLink + "\n" + "------------------------------" + "\n" + "Let me recommend you this application\nhttps://play.google.com/store/apps/details?id=com.obraro.livestreetview.explore.worldmap3D.realtime";
                    // ACTION_SEND with EXTRA_TEXT and the text/plain type is the standard share
                    // intent. createChooser makes the system ask which app receives it every time.
                    Intent intent2 = new Intent();
                    intent2.setAction("android.intent.action.SEND");
                    intent2.putExtra("android.intent.extra.TEXT", shareMessage);
                    intent2.setType("text/plain");
                    appContext2.startActivity(Intent.createChooser(intent2, "Choose one"));
                    return;
                }
                // With no address selected, nothing is shared and only a toast is shown.
                new MessageToast(appContext2, "Please choose an address first").show();
                return;
            }
            default: {
                shareaddress_module activity = (shareaddress_module) this.owner;
                // The default branch leaves building and sending the share to
                // MapActions.shareAddress.
                MapActions.shareAddress(activity);
                return;
            }
        }
    }

    /**
     * Takes the owner first and the index second.
     */
    public ShareMenuListener(AppCompatActivity appCompatActivity, int index) {
        this.index = index;
        this.owner = appCompatActivity;
    }
}
