/*
 * Click listener shared by several screens; its action code chooses one of six behaviours. Code 3
 * switches the live earth map to satellite, 4 starts a purchase, 5 fills the route finder's first
 * box, 6 triggers back and 7 opens the premium screen. Any other code turns on traffic on the
 * share address map.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.location.weather.MapActions;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.live_earth_map_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;

import state.AppState;

/**
 * Click handler shared by several screens; {@code action} selects what a click does
 * on the given activity.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final AppCompatActivity activity;
    public final int action;

    public ButtonClickListener(AppCompatActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // Each case casts the activity to the screen it expects, so a listener built with the
            // wrong pairing throws ClassCastException on click.
            case 3:
                live_earth_map_module lem = (live_earth_map_module) activity;
                // In light mode the toolbar is set to white for the satellite view; dark mode
                // keeps its current toolbar colour.
                if (!MainActivity.darkMode) {
                    lem.toolbar.setBackgroundColor(lem.getResources().getColor(com.telsavik.smartads.R.color.white));
                }
                // The icons are reset before the satellite icon is set, so the reset does not undo
                // that selection.
                lem.updateMapButtonIcons();
                lem.satelliteButton.setImageResource(R.drawable.map_satellite_icon_selected);
                MapActions.showSatellite(lem.googleMap);
                break;
            case 4:
                ((premium_activity) activity).startPurchase();
                break;
            case 5:
                // The first box takes the address of the current location.
                ((routefinder_module) activity).input1.setText(AppState.address);
                break;
            case 6:
                activity.onBackPressed();
                break;
            case 7:
                activity.startActivity(new Intent(activity, premium_activity.class));
                break;
            default:
                shareaddress_module sam = (shareaddress_module) activity;
                sam.updateMapTypeIcons();
                sam.trafficButton.setImageResource(R.drawable.map_traffic_icon_selected);
                MapActions.showTraffic(sam.map);
                break;
        }
    }
}
