package u6;

import android.view.View;

import app.location.weather.MapActions;

import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;

/**
 * The GPS screen's voice button starts speech recognition (result 111).
 */
public final class x_2 implements View.OnClickListener {
    public final gps_navigation_module c;
    public final int d;

    public x_2(gps_navigation_module activity, int i) {
        this.c = activity;
        this.d = i;
    }

    @Override
    public final void onClick(View view) {
        MapActions.startVoiceSearch(c);
    }
}
