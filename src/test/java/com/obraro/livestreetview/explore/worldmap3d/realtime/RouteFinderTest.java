/*
 * Checks the route finder screen with a device location of 40,-74 and one named place in
 * DeviceGeocoder. Typing in either box shows a progress view, then a lookup by name fills that
 * box's suggestion header. Clicking the first box's suggestion recentres the map. Clicking the
 * second's opens a dialog whose continue button starts a directions link from the device location.
 * The toolbar toggles traffic and satellite, zooms, shares the location, opens premium and starts
 * voice input, whose result fills the second box.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import app.AppTestCase;
import app.DeviceGeocoder;

import com.google.android.gms.maps.GoogleMap;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class RouteFinderTest extends AppTestCase {
    private routefinder_module route;

    @Before
    public void openAtHome() {
        // Location and geocoder answers are set before the screen opens, and the place is
        // registered under the exact text the tests type.
        lastLocation(40.0, -74.0);
        DeviceGeocoder.setHere(DeviceGeocoder.place("Home", 40.0, -74.0, "1 Main St, New York"));
        DeviceGeocoder.setPlace("Central Park", DeviceGeocoder.place("Central Park", 40.78, -73.96, "Central Park, New York"));
        route = open(routefinder_module.class);
        idle(0);
    }

    @Test
    public void secondBoxSuggestsAndTheRouteDialogStartsDirections() {
        route.input2.setText("Central Park");
        // The progress view shows at once, before the search runs.
        assertEquals(View.VISIBLE, route.progress2.getVisibility());
        idleForSearch();
        assertEquals("Central Park", route.header2.getText().toString());
        // The lookup by name must not have run on the UI thread.
        assertFalse(DeviceGeocoder.lastNameLookupOnUiThread);
        assertEquals(View.GONE, route.progress2.getVisibility());

        route.suggest2Card.performClick();
        assertTrue(route.googleMapDialog.isShowing());
        // The route dialog hides its cancel button.
        assertEquals(View.INVISIBLE, route.googleMapDialog.findViewById(R.id.btn_googlemap_cancel).getVisibility());
        route.googleMapDialog.findViewById(R.id.btn_googlemap_continue).performClick();
        // The origin is the device location and the destination is the suggested place; travelmode
        // is empty because no mode was chosen.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=40.0,-74.0&destination=40.78,-73.96&travelmode=",
                shadowOf(route).getNextStartedActivity().getDataString());
        assertFalse(route.googleMapDialog.isShowing());
    }

    @Test
    public void emptySecondBoxAsksForTheStartingAddress() {
        // Typing then clearing fires the text change on an empty box, which puts an error on the
        // field.
        route.input2.setText("x");
        route.input2.setText("");
        assertEquals("Please enter starting address", route.input2.getError().toString());
    }

    @Test
    public void firstBoxSuggestsOnTheMap() {
        route.input1.setText("Central Park");
        idleForSearch();
        assertEquals("Central Park", route.header1.getText().toString());
        route.suggest1Card.performClick();
        // The suggestion click centres the camera on the place's latitude, 40.78.
        assertEquals(40.78, route.mapWrapper.getCameraPosition().target.latitude, 0);
    }

    @Test
    public void locationMapModesZoomShareAndVoice() {
        click(route, R.id.button_routefinder_location);
        assertEquals(View.VISIBLE, route.markerDetail.getVisibility());
        GoogleMap map = route.mapWrapper;
        click(route, R.id.button_routefinder_traffic);
        // Traffic turns on and its icon shows the selected image; choosing satellite afterwards
        // brings back the plain traffic icon.
        assertTrue(map.isTrafficEnabled());
        assertEquals(R.drawable.map_traffic_icon_selected, imageOf(route.trafficButton));
        click(route, R.id.button_routefinder_satellite);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertEquals(R.drawable.map_traffic_icon, imageOf(route.trafficButton));
        float zoom = map.getCameraPosition().zoom;
        click(route, R.id.button_routefinder_zoom_in);
        // Zoom in raises the zoom by exactly one level and hides the marker detail opened by the
        // location button.
        assertEquals(zoom + 1, map.getCameraPosition().zoom, 0f);
        assertEquals(View.GONE, route.markerDetail.getVisibility());

        click(route, R.id.button_routefinder_share);
        assertTrue(sharedText(route).contains("query=40.0,-74.0"));
        click(route, R.id.button_routefinder_premium);
        assertEquals(premium_activity.class.getName(), shadowOf(route).getNextStartedActivity().getComponent().getClassName());

        click(route, R.id.button_routefinder_voiceinput);
        assertEquals(111, shadowOf(route).getNextStartedActivityForResult().requestCode);
        // The recognised phrase goes into the second box.
        route.onActivityResult(111, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Central Park"))));
        assertEquals("Central Park", route.input2.getText().toString());
    }
}
