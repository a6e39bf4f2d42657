package u6;

import android.content.Intent;
import android.view.View;

import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;

/**
 * The GPS screen's premium button opens the premium screen.
 */
public final class c_2 implements View.OnClickListener {
    public final gps_navigation_module c;
    public final int d;

    public c_2(gps_navigation_module activity, int i) {
        this.c = activity;
        this.d = i;
    }

    @Override
    public final void onClick(View view) {
        c.startActivity(new Intent(c, premium_activity.class));
    }
}
