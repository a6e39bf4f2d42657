/*
 * Click handler bound to one land area screen instance; each click hides that screen's result
 * layout, and repeated clicks leave it hidden.
 */
package app.actions;

import android.view.View;

import com.obraro.livestreetview.explore.worldmap3d.realtime.land_areameasure_activity;

/**
 * Closes the land area screen's result panel.
 */
public final class ResultCloseClickListener implements View.OnClickListener {
    public final land_areameasure_activity activity;
    public final int index;

    public ResultCloseClickListener(land_areameasure_activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // GONE drops the layout from measuring, so it takes no space.
        activity.resultLayout.setVisibility(View.GONE);
    }
}
