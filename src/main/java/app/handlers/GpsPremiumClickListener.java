/*
 * Click handler tied to one GPS screen; each click builds an explicit intent for the premium
 * screen and starts it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;

/**
 * The GPS screen's premium button opens the premium screen.
 */
public final class GpsPremiumClickListener implements View.OnClickListener {
    public final gps_navigation_module activity;

    public GpsPremiumClickListener(gps_navigation_module activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The GPS screen serves both as the intent's context and as the activity that launches the
        // premium screen.
        activity.startActivity(new Intent(activity, premium_activity.class));
    }
}
