/*
 * Serves two buttons on the land area measuring screen with one class. Both branches act only on
 * the owner activity. One calls its resetMap method, and the other moves its map camera in by one
 * zoom level without changing any other state.
 */
package app.handlers;

import android.view.View;

import com.obraro.livestreetview.explore.worldmap3d.realtime.land_areameasure_activity;
import com.google.android.gms.maps.CameraUpdateFactory;

/**
 * The index is fixed at construction. Index 0 calls resetMap. Any other index zooms the map
 * in.
 */
public final class LandAreaResetListener implements View.OnClickListener {
    public final int index;
    public final land_areameasure_activity owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.resetMap();
                return;
            default:
                this.owner.map.animateCamera(CameraUpdateFactory.zoomIn());
                return;
        }
    }

    public LandAreaResetListener(land_areameasure_activity owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
