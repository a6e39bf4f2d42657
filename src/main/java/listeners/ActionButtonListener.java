/*
 * Click listener whose action code picks between two behaviours. Code 4 starts a purchase on the
 * premium screen; every other code zooms the route finder's map out by one level and hides its
 * marker detail.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;

/**
 * Click handler shared by several screens; {@code action} selects what a click does
 * on the given activity.
 */
public final class ActionButtonListener implements View.OnClickListener {

    public final AppCompatActivity activity;
    public final int action;

    public ActionButtonListener(AppCompatActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 4:
                ((premium_activity) activity).startPurchase();
                break;
            default:
                routefinder_module rfm = (routefinder_module) activity;
                // zoomOut lowers the zoom level by one, e.g. 15 to 14, and animateCamera moves
                // there smoothly instead of jumping.
                rfm.mapWrapper.animateCamera(CameraUpdateFactory.zoomOut());
                rfm.markerDetail.setVisibility(View.GONE);
                break;
        }
    }
}
