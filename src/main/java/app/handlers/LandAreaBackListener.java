package app.handlers;

import android.view.View;

import com.obraro.livestreetview.explore.worldmap3d.realtime.land_areameasure_activity;
import com.google.android.gms.maps.CameraUpdateFactory;

/**
 * The index is fixed at construction. Index 0 acts as Back. Any other index zooms the map
 * out.
 */
public final class LandAreaBackListener implements View.OnClickListener {
    public final int index;
    public final land_areameasure_activity owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.onBackPressed();
                return;
            default:
                this.owner.map.animateCamera(CameraUpdateFactory.zoomOut());
                return;
        }
    }

    public LandAreaBackListener(land_areameasure_activity owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
