/*
 * Camera-move listener for the land area measuring screen: on each camera move it hides the
 * screen's search suggestion layout.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.obraro.livestreetview.explore.worldmap3d.realtime.land_areameasure_activity;

/**
 * Hides the land area screen's search suggestion while the map moves.
 */
public final class MapActionListener implements GoogleMap.OnCameraMoveListener {
    public final land_areameasure_activity activity;
    public final int index;

    public MapActionListener(land_areameasure_activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onCameraMove() {
        // This runs on every camera update during a move, so setting GONE again on an already
        // hidden layout has no further effect.
        activity.suggestLayout.setVisibility(View.GONE);
    }
}
