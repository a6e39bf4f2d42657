/*
 * Click listener for the live earth map's 3D button: it resets the map-type icons, marks the 3D
 * icon as selected and turns on the buildings view through MapActions.
 */
package listeners;

import android.view.View;

import app.location.weather.MapActions;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.live_earth_map_module;

/**
 * The live earth map's 3D button.
 */
public final class ScreenClickListener implements View.OnClickListener {

    public final live_earth_map_module activity;
    public final int action;

    public ScreenClickListener(live_earth_map_module activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // The reset must come first; otherwise it would clear the selected 3D icon that is set
        // next.
        activity.updateMapButtonIcons();
        activity.threeDButton.setImageResource(R.drawable.map_three_d_icon_selected);
        MapActions.showBuildings(activity.googleMap);
    }
}
