/*
 * Click handler tied to one GPS screen that passes each click on to MapActions.startVoiceSearch
 * with that screen.
 */
package app.handlers;

import android.view.View;

import app.location.weather.MapActions;

import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;

/**
 * The GPS screen's voice button starts speech recognition (result 111).
 */
public final class GpsVoiceSearchListener implements View.OnClickListener {
    public final gps_navigation_module activity;

    public GpsVoiceSearchListener(gps_navigation_module activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // All voice search work happens in MapActions; this listener adds no state or checks of
        // its own.
        MapActions.startVoiceSearch(activity);
    }
}
