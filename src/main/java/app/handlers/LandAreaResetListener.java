package app.handlers;

import android.view.View;

import com.obraro.livestreetview.explore.worldmap3d.realtime.land_areameasure_activity;

/**
 * The index is fixed at construction. Index 0 calls resetMap. Any other index passes c0.k0_2.h()
 * to map.b.
 */
public final class LandAreaResetListener implements View.OnClickListener {
    public final int index;
    public final land_areameasure_activity owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int unused = land_areameasure_activity.MODE_NONE;
                this.owner.resetMap();
                return;
            default:
                this.owner.map.b(c0.k0_2.h());
                return;
        }
    }

    public LandAreaResetListener(land_areameasure_activity owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
