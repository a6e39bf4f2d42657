/*
 * Drives the land measuring screen through map clicks and checks both of its modes. In area mode
 * the tapped points form a polygon whose spherical area is shown in square metres. In distance
 * mode each segment's great-circle length is added up in kilometres. Each test starts from a newly
 * opened activity whose map is captured in setup. Undo, mode switches and the static computeArea
 * helper are checked against the same worked numbers.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.AppTestCase;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class LandAreaTest extends AppTestCase {
    /**
     * Mean earth radius in metres; every expected area below is derived from it.
     */
    private static final double EARTH_RADIUS = 6371009;
    private land_areameasure_activity land;
    private GoogleMap map;

    @Before
    public void openTheMap() {
        // The last location is set before the screen opens, and idle(0) runs the work queued by
        // opening before land.map is read.
        lastLocation(0.5, 0.5);
        land = open(land_areameasure_activity.class);
        idle(0);
        map = land.map;
    }

    @Test
    public void areaModeShowsThePolygonsArea() {
        // Taps at (0,0), (0,90) and (90,0) enclose one eighth of the sphere: 4πR²/8 = πR²/2, about
        // 6.38e13 square metres.
        tap(0, 0);
        tap(0, 90);
        tap(90, 0);
        assertEquals(3, land.polygon.getPoints().size());
        // The result text carries a " m" suffix, which is stripped before parsing; the tolerance
        // is one square metre.
        assertEquals(Math.PI / 2 * EARTH_RADIUS * EARTH_RADIUS, Double.parseDouble(land.resultText.getText().toString().replace(" m", "")), 1);
        assertEquals("Area", land.typeText.getText().toString());
        assertEquals(R.drawable.landarea_icon_area, imageOf(land.markerIcon));
        assertEquals(View.VISIBLE, land.resultLayout.getVisibility());

        click(land, R.id.area_distance_result_close_btn);
        assertEquals(View.GONE, land.resultLayout.getVisibility());
    }

    @Test
    public void distanceModeSumsTheRoundedHaversineKilometres() {
        click(land, R.id.button_land_area_measure_distance);
        assertEquals("Please select some points to measure distance", lastToast());
        tap(0, 0);
        // One degree of longitude on the equator is 6371 km × π/180 ≈ 111.1949 km, shown to four
        // decimals. A second degree doubles it to 222.3898 km.
        tap(0, 1);
        assertEquals("111.1949 km", land.resultText.getText().toString());
        tap(0, 2);
        assertEquals("222.3898 km", land.resultText.getText().toString());
        assertEquals(R.drawable.landarea_icon_distance, imageOf(land.markerIcon));

        // Undo drops the last point, and the total returns to the first segment alone.
        click(land, R.id.button_land_area_measure_undo);
        assertEquals("111.1949 km", land.resultText.getText().toString());
    }

    @Test
    public void distanceModeKeepsSegmentsOver1000Km() {
        click(land, R.id.button_land_area_measure_distance);
        tap(0, 0);
        // Twenty degrees on the equator gives 20 × 111.19493 ≈ 2223.8985 km, so a segment above
        // 1000 km is added in full.
        tap(0, 20);
        assertEquals("2223.8985 km", land.resultText.getText().toString());
    }

    @Test
    public void undoRecomputesTheAreaAndWithOnePointLeftShowsZero() {
        tap(0, 0);
        tap(0, 90);
        tap(90, 0);
        // Undo on the triangle leaves two points, which enclose no area, so the text reads "0.0
        // m". In distance mode, undoing a single point leaves no segment and the text reads "0
        // km".
        click(land, R.id.button_land_area_measure_undo);
        assertEquals("0.0 m", land.resultText.getText().toString());
        assertEquals(2, land.points.size());

        click(land, R.id.button_land_area_measure_distance);
        tap(10, 10);
        click(land, R.id.button_land_area_measure_undo);
        assertEquals("0 km", land.resultText.getText().toString());
    }

    @Test
    public void switchingModesClearsThePointsAndTheResult() {
        tap(0, 0);
        tap(0, 1);
        tap(1, 1);
        // Switching mode in either direction empties the points and hides the result panel; moving
        // to area mode also resets totalDistance exactly.
        click(land, R.id.button_land_area_measure_distance);
        assertEquals(0, land.points.size());
        assertEquals(View.GONE, land.resultLayout.getVisibility());
        tap(0, 0);
        tap(0, 1);
        click(land, R.id.button_land_area_measure_area);
        assertEquals(0, land.points.size());
        assertEquals(0.0, land.totalDistance, 0);
        assertEquals(View.GONE, land.resultLayout.getVisibility());
    }

    @Test
    public void computeAreaIsZeroBelowThreePointsAndIgnoresTheWinding() {
        // The directly computed octant must match the tapped result. The reversed order must give
        // the same value within 1e-3, and a two-point list yields exactly zero.
        ArrayList<LatLng> octant = new ArrayList<>(Arrays.asList(new LatLng(0, 0), new LatLng(0, 90), new LatLng(90, 0)));
        double area = land_areameasure_activity.computeArea(octant);
        assertEquals(Math.PI / 2 * EARTH_RADIUS * EARTH_RADIUS, area, 1);
        java.util.Collections.reverse(octant);
        assertEquals(area, land_areameasure_activity.computeArea(octant), 1e-3);
        assertEquals(0, land_areameasure_activity.computeArea(new ArrayList<>(octant.subList(0, 2))), 0);
    }

    /**
     * Simulates a user click on the map at these coordinates, which the activity takes as a new
     * point.
     */
    private void tap(double latitude, double longitude) {
        map.userClick(new LatLng(latitude, longitude));
    }
}
