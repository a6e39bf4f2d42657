/*
 * Exercises gps_navigation_module against a fixed device: a last network fix at 40.0, -74.0 that
 * reverse-geocodes to "1 Main St, New York", and a geocoder that resolves only "Central Park", to
 * 40.78, -73.96. Typed searches wait out the screen's delay and its background lookup through
 * idleForSearch. Tapping the suggestion makes the result the target, which the camera,
 * LocationHelper.navigationLatLng, the navigation link and the share text then use. Map state is
 * read from the screen's own GoogleMap, and travel mode from the static MapActions.travelMode.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import app.AppTestCase;
import app.DeviceGeocoder;
import app.location.weather.LocationHelper;
import app.location.weather.MapActions;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class GpsNavigationTest extends AppTestCase {
    private gps_navigation_module gps;
    private GoogleMap map;

    @Before
    public void openAtHome() {
        // Set before open, so the screen's startup finds the permission, the fix and both
        // addresses already in place.
        lastLocation(40.0, -74.0);
        DeviceGeocoder.setHere(DeviceGeocoder.place("Home", 40.0, -74.0, "1 Main St, New York"));
        DeviceGeocoder.setPlace("Central Park", DeviceGeocoder.place("Central Park", 40.78, -73.96, "Central Park, New York"));
        gps = open(gps_navigation_module.class);
        // Runs what the screen posted while it started, without moving the clock.
        idle(0);
        // Read after idling, so the tests use the map the screen itself set up.
        map = gps.googleMapHelper;
    }

    @Test
    public void readyMapShowsTheLastLocationAndItsAddress() {
        assertEquals(new LatLng(40.0, -74.0), map.getCameraPosition().target);
        // Opening centres the map at zoom 18, the level the zoom and my-location checks below
        // count from.
        assertEquals(18f, map.getCameraPosition().zoom, 0f);
        assertEquals("1 Main St, New York", ((TextView) gps.findViewById(R.id.custommarker_address)).getText().toString());
    }

    @Test
    public void typedAddressIsSuggestedAfter3sAndATapMakesItTheTarget() {
        gps.searchEditText.setText("Central Park");
        // Typing shows the suggestion box and the spinner at once, before any lookup runs.
        assertEquals(View.VISIBLE, gps.suggest_address_layout.getVisibility());
        assertEquals(View.VISIBLE, gps.progressBar.getVisibility());
        idleForSearch();
        assertEquals("Central Park", gps.suggest_header.getText().toString());
        // DeviceGeocoder sets this to false when the name lookup ran off the main thread.
        assertFalse(DeviceGeocoder.lastNameLookupOnUiThread);
        assertEquals(View.GONE, gps.progressBar.getVisibility());

        gps.suggest_address_layout.performClick();
        assertEquals(new LatLng(40.78, -73.96), map.getCameraPosition().target);
        // The tap moves the camera and stores the target in LocationHelper for the navigation and
        // share steps.
        assertEquals(new LatLng(40.78, -73.96), LocationHelper.navigationLatLng);
        assertEquals(View.GONE, gps.suggest_address_layout.getVisibility());
    }

    @Test
    public void unknownAddressSaysNotFound() {
        gps.searchEditText.setText("Nowhere at all");
        idleForSearch();
        // An unmapped name gets an empty list from the geocoder, and the screen reports it with
        // search_not_found.
        assertEquals(gps.getString(R.string.search_not_found), gps.suggest_header.getText().toString());
    }

    @Test
    public void voiceResultFillsTheBoxAndMarksThePlace() {
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Central Park")));
        // Request code 111 with RESULT_OK and a RecognizerIntent result list; no idling follows,
        // so this path moves the camera within onActivityResult itself.
        gps.onActivityResult(111, Activity.RESULT_OK, data);
        assertEquals("Central Park", gps.searchEditText.getText().toString());
        assertEquals(new LatLng(40.78, -73.96), map.getCameraPosition().target);
    }

    @Test
    public void mapModesSetTheMapAndSelectOnlyTheirIcon() {
        // Satellite is the selected mode when the screen opens.
        assertEquals(R.drawable.map_satellite_icon_selected, imageOf(gps.satelliteButton));
        click(gps, R.id.button_gpsnavigation_night);
        // Night keeps MAP_TYPE_NORMAL, so the map type alone does not tell it apart from default;
        // the icons do.
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
        assertEquals(R.drawable.map_night_icon_selected, imageOf(gps.nightButton));

        click(gps, R.id.button_gpsnavigation_traffic);
        assertTrue(map.isTrafficEnabled());
        assertEquals(R.drawable.map_traffic_icon_selected, imageOf(gps.trafficButton));
        // Selecting traffic puts night's icon back to unselected, so only one mode icon is
        // selected at a time.
        assertEquals(R.drawable.map_night_icon, imageOf(gps.nightButton));

        click(gps, R.id.button_gpsnavigation_3d);
        assertTrue(map.isBuildingsEnabled());
        click(gps, R.id.button_gpsnavigation_satellite);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());

        // Default clears traffic and buildings as well as resetting the map type.
        click(gps, R.id.button_gpsnavigation_default);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
        assertFalse(map.isTrafficEnabled());
        assertFalse(map.isBuildingsEnabled());
        assertEquals(R.drawable.map_default_icon_selected, imageOf(gps.defaultButton));
        assertEquals(R.drawable.map_satellite_icon, imageOf(gps.satelliteButton));
    }

    @Test
    public void zoomAndMyLocationMoveTheCamera() {
        // Each zoom button moves one level: 18 to 19, then down twice to 17; my location returns
        // to 18 and hides the marker details.
        click(gps, R.id.button_gpsnavigation_zoomin);
        assertEquals(19f, map.getCameraPosition().zoom, 0f);
        click(gps, R.id.button_gpsnavigation_zoomout);
        click(gps, R.id.button_gpsnavigation_zoomout);
        assertEquals(17f, map.getCameraPosition().zoom, 0f);
        click(gps, R.id.button_gpsnavigation_location);
        assertEquals(18f, map.getCameraPosition().zoom, 0f);
        assertEquals(View.GONE, gps.markerDetailLayout.getVisibility());
    }

    @Test
    public void navigateStartsDirectionsFromTheLastLocationWithTheTravelMode() {
        // Each travel mode writes its string into MapActions.travelMode and selects only its own
        // icon, so picking bicycle puts walk back to its plain icon.
        click(gps, R.id.button_gpsnavigation_walk);
        assertEquals("walking", MapActions.travelMode);
        assertEquals(R.drawable.walk_icon_gpsnavigation_selected, imageOf(gps.walkButton));
        click(gps, R.id.button_gpsnavigation_bicycle);
        assertEquals("bicycling", MapActions.travelMode);
        assertEquals(R.drawable.padestrial_icon_gpsnavigation, imageOf(gps.walkButton));

        click(gps, R.id.button_gpsnavigation_navigation);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No target was chosen, so the link carries only the origin, which is the last fix, and
        // the mode.
        dialog.findViewById(R.id.btn_googlemap_continue).performClick();
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=40.0,-74.0&travelmode=bicycling",
                shadowOf(gps).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void navigateToTheChosenTargetDrivesFromTheCurrentPosition() {
        gps.searchEditText.setText("Central Park");
        idleForSearch();
        gps.suggest_address_layout.performClick();
        click(gps, R.id.button_gpsnavigation_navigation);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel only closes the dialog; the next continue starts the link with the destination
        // added.
        dialog.findViewById(R.id.btn_googlemap_cancel).performClick();
        assertFalse(dialog.isShowing());

        click(gps, R.id.button_gpsnavigation_navigation);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_googlemap_continue).performClick();
        // resetProcessState set travelMode to an empty string and no mode button is pressed here,
        // so the driving in the link comes from the screen itself.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=40.0,-74.0&destination=40.78,-73.96&travelmode=driving",
                shadowOf(gps).getNextStartedActivity().getDataString());
    }

    @Test
    public void saveStoresTheAddressAndShareSendsItWithItsMapLink() {
        // With no target chosen, save stores the current place under the label "unknown".
        click(gps, R.id.button_gpsnavigation_saveaddress);
        assertEquals("Address saved", lastToast());
        SQLiteDatabase db = gps.openOrCreateDatabase("SAVED_ADDRESSES_DB", 0, null);
        Cursor row = db.rawQuery("SELECT label, address, latitude, longitude FROM SAVED_ADDRESSES_TABLE", null);
        assertTrue(row.moveToFirst());
        // The coordinates come back through getString as the text "40.0" and "-74.0".
        assertEquals(Arrays.asList("unknown", "1 Main St, New York", "40.0", "-74.0"),
                Arrays.asList(row.getString(0), row.getString(1), row.getString(2), row.getString(3)));

        gps.searchEditText.setText("Central Park");
        idleForSearch();
        // Sharing after choosing Central Park sends its address line and a maps search link for
        // its coordinates.
        gps.suggest_address_layout.performClick();
        click(gps, R.id.button_gpsnavigation_share);
        String shared = sharedText(gps);
        assertTrue(shared.contains("Central Park, New York"));
        assertTrue(shared.contains("https://www.google.com/maps/search/?api=1&query=40.78,-73.96"));
    }
}
