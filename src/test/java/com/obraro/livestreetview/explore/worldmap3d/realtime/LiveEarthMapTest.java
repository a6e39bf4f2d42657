/*
 * Opens the live map with a known last location and DeviceGeocoder place, then works through its
 * toolbar. The camera starts at a fixed point, not at the device location. The night button
 * switches the map type and zoom out steps the zoom. The location button recentres the map and
 * shows details, and the share and premium buttons start their intents.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.AppTestCase;
import app.DeviceGeocoder;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;

import org.junit.Test;

public class LiveEarthMapTest extends AppTestCase {

    @Test
    public void cameraStartsAtTheDefaultPlaceAndTheToolsWork() {
        lastLocation(40.0, -74.0);
        DeviceGeocoder.setHere(DeviceGeocoder.place("Home", 40.0, -74.0, "1 Main St, New York"));
        live_earth_map_module live = open(live_earth_map_module.class);
        idle(0);
        GoogleMap map = live.googleMap;
        // The first target is the screen's fixed default, not the 40,-74 location set above; that
        // location only appears after the location button.
        assertEquals(new LatLng(40.7363124, -73.9748107), map.getCameraPosition().target);
        assertEquals(17f, map.getCameraPosition().zoom, 0f);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());

        click(live, R.id.button_obraro_night);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
        assertEquals(R.drawable.map_night_icon_selected, imageOf(live.nightButton));
        click(live, R.id.button_obraro_zoom_out);
        // Zoom out moves one level, from 17 to 16.
        assertEquals(16f, map.getCameraPosition().zoom, 0f);

        click(live, R.id.button_obraro_location);
        assertEquals(new LatLng(40.0, -74.0), map.getCameraPosition().target);
        assertEquals(View.VISIBLE, live.markerDetailLayout.getVisibility());

        click(live, R.id.button_obraro_share);
        // The shared text holds a search link whose query is the location written as "lat,lng".
        assertTrue(sharedText(live).contains("https://www.google.com/maps/search/?api=1&query=40.0,-74.0"));
        click(live, R.id.button_obraro_premium);
        assertEquals(premium_activity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    }
}
