/*
 * Click listener with two behaviours. Action 6 switches the share address map to the 3D buildings
 * view and marks its 3D button; any other code calls the activity's onBackPressed.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.location.weather.MapActions;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;

/**
 * Click handler shared by several screens; {@code action} selects what a click does
 * on the given activity.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final AppCompatActivity activity;
    public final int action;

    public NavigationClickListener(AppCompatActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 6:
                shareaddress_module sam = (shareaddress_module) activity;
                // The map-type icons are reset before the 3D icon is set, so the reset cannot
                // overwrite it.
                sam.updateMapTypeIcons();
                sam.threeDButton.setImageResource(R.drawable.map_three_d_icon_selected);
                MapActions.showBuildings(sam.map);
                break;
            default:
                // Back runs through onBackPressed, so any override on the activity applies.
                activity.onBackPressed();
                break;
        }
    }
}
