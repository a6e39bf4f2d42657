/*
 * Routes one click by its action number: undo the last point on the measuring screen, go back on
 * the live map, start a purchase, or open the premium screen from the route or saved-address
 * screen. Each branch casts the stored activity to its screen type, so action and activity must
 * match. The undo branch removes the last entry of lam.points and rebuilds the map from what
 * remains, redrawing markers and then either a polyline with a reduced distance total or a
 * polygon, depending on which mode is active.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.land_areameasure_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.live_earth_map_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.saveaddress_module;

import java.text.DecimalFormat;
import java.util.Objects;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Click handler shared by several screens; {@code action} selects what a click does
 * on the given activity.
 */
public final class RouteActionClickListener implements View.OnClickListener {

    /**
     * The screen a click acts on; its concrete type must match the branch chosen by action.
     */
    public final AppCompatActivity activity;
    /**
     * Selects the switch branch; 0 to 3 have their own cases and any other value opens premium
     * from the saved-address screen.
     */
    public final int action;

    public RouteActionClickListener(AppCompatActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Undo: drop the last placed point, redraw the markers and update the result
                land_areameasure_activity lam = (land_areameasure_activity) activity;
                // Any failure inside undo, such as removing from an empty point list, is caught
                // and the result text is reset to 0 km.
                try {
                    if (lam.distanceMode) {

                        lam.secureText.setVisibility(View.INVISIBLE);
                        // Clearing and then re-adding every remaining point is how the removed
                        // point's marker disappears from the map.
                        lam.map.clear();
                        // pointsSize is the index of the last point, which is also the list size
                        // after removal; for example 4 points give index 3 and leave 3.
                        int pointsSize = lam.points.size() - 1;
                        lam.points.remove(pointsSize);

                        for (LatLng point : lam.points) {
                            GoogleMap map = lam.map;
                            MarkerOptions options = new MarkerOptions();
                            options.position(point);
                            Marker marker = map.addMarker(options);
                            Objects.requireNonNull(marker);
                        }
                        // When a one-point list is emptied, get(-1) throws
                        // IndexOutOfBoundsException and the catch shows 0 km.
                        lam.lastPoint = lam.points.get(lam.points.size() - 1);

                        if (lam.points.size() == pointsSize + 1) {
                            return;
                        }

                        lam.drawPolyline(lam.points);

                        // Subtracts the last entry of segmentDistances as the length of the
                        // removed segment; for example a total of 5.2 with a last segment of 1.7
                        // leaves 3.5.
                        lam.totalDistance -= lam.segmentDistances.get(lam.segmentDistances.size() - 1);

                        if (lam.totalDistance > 0) {
                            // Rounds to at most four decimals by formatting and parsing back; for
                            // example 3.456789 becomes 3.4568.
                            lam.totalDistance = Double.parseDouble(new DecimalFormat("##.####").format(lam.totalDistance));
                            lam.resultText.setText(lam.totalDistance + " km");
                            lam.markerIcon.setImageResource(R.drawable.landarea_icon_distance);
                            lam.resultLayout.setVisibility(View.VISIBLE);
                        } else {
                            // A zero or negative total shows 0 km and leaves the result layout and
                            // icon as they were.
                            lam.resultText.setText("0 km");
                        }

                    } else if (lam.areaMode) {

                        lam.secureText.setVisibility(View.VISIBLE);
                        lam.map.clear();
                        // polygon is nulled because map.clear removed the shape it referred to.
                        lam.polygon = null;
                        lam.points.remove(lam.points.size() - 1);

                        for (LatLng point : lam.points) {
                            GoogleMap map = lam.map;
                            MarkerOptions options = new MarkerOptions();
                            options.position(point);
                            Marker marker = map.addMarker(options);
                            Objects.requireNonNull(marker);
                        }
                        // The area outline is redrawn from the points that remain after the
                        // removal.
                        lam.drawPolygon(lam.points);
                    }
                } catch (Exception e) {
                    lam.resultText.setText("0 km");
                    e.printStackTrace();
                }
                break;
            case 1:
                live_earth_map_module lem = (live_earth_map_module) activity;
                // Delegates to the activity's back handling, so this button behaves like the
                // system back key.
                lem.onBackPressed();
                break;
            case 2:
                premium_activity pam = (premium_activity) activity;
                pam.startPurchase();
                break;
            case 3:
                routefinder_module rm = (routefinder_module) activity;
                rm.startActivity(new Intent(activity, premium_activity.class));
                break;
            default:
                saveaddress_module sam = (saveaddress_module) activity;
                sam.startActivity(new Intent(activity, premium_activity.class));
        }
    }
}
