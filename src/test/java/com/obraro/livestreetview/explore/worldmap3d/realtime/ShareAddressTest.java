/*
 * Robolectric tests of the share-address screen. openAndSearch fixes the device location at
 * 40,-74, registers a geocoder answer for one query, opens the screen, types that query and picks
 * the suggestion, so share holds Central Park as the found address. The tests then check the entry
 * sheet, the copy, save, share and pin actions against that address, and the map buttons against
 * the screen's GoogleMap.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.widget.EditText;

import app.AppTestCase;
import app.DeviceGeocoder;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ShareAddressTest extends AppTestCase {
    private shareaddress_module share;

    @Before
    public void openAndSearch() {
        lastLocation(40.0, -74.0);
        DeviceGeocoder.setHere(DeviceGeocoder.place("Home", 40.0, -74.0, "1 Main St, New York"));
        // Only this exact text resolves to Central Park, so the string typed below must match it
        // character for character.
        DeviceGeocoder.setPlace("Central Park, New York", DeviceGeocoder.place("Central Park", 40.78, -73.96, "Central Park, New York"));
        share = open(shareaddress_module.class);
        idle(0);
        share.addressInput.setText("Central Park, New York");
        idleForSearch();
        // Picking the suggestion is what makes Central Park the address the action buttons use.
        share.suggestLayout.performClick();
    }

    @Test
    public void sheetShowsOnEntryAndClosesAfter2s() {
        // Opens a fresh screen apart from share, so the latest dialog is this instance's entry
        // sheet.
        open(shareaddress_module.class);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        idle(2000);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void copySaveShareAndPinUseTheFoundAddress() {
        click(share, R.id.bottomsheet_shareaddress_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Central Park, New York", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(share, R.id.bottomsheet_shareaddress_save);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext_dialog_label)).setText("Park");
        dialog.findViewById(R.id.button_dialog_save).performClick();
        assertEquals("Address saved", lastToast());
        assertFalse(dialog.isShowing());
        // Reads the saved row directly from the database; 40.78 is the latitude registered for
        // Central Park in setup.
        Cursor row = share.openOrCreateDatabase("SAVED_ADDRESSES_DB", 0, null)
                .rawQuery("SELECT label, address, latitude FROM SAVED_ADDRESSES_TABLE", null);
        assertTrue(row.moveToFirst());
        assertEquals("Park|Central Park, New York|40.78", row.getString(0) + "|" + row.getString(1) + "|" + row.getString(2));

        click(share, R.id.bottomsheet_shareaddress_share);
        String shared = sharedText(share);
        assertTrue(shared.contains("Central Park, New York"));
        // 40.78,-73.96 is the found place, not the device's 40,-74, so sharing follows the search
        // result.
        assertTrue(shared.contains("query=40.78,-73.96"));
        click(share, R.id.bottomsheet_shareaddress_pin);
        assertTrue(sharedText(share).contains("https://www.google.com/maps/search/?api=1&query=40.78,-73.96"));
    }

    @Test
    public void mapToolsWork() {
        GoogleMap map = share.map;
        click(share, R.id.button_shareaddress_traffic);
        assertTrue(map.isTrafficEnabled());
        assertEquals(R.drawable.map_traffic_icon_selected, imageOf(share.trafficButton));
        click(share, R.id.button_shareaddress_3d);
        assertTrue(map.isBuildingsEnabled());
        // Turning on 3D puts the traffic button back to its unselected image.
        assertEquals(R.drawable.map_traffic_icon, imageOf(share.trafficButton));
        float zoom = map.getCameraPosition().zoom;
        click(share, R.id.button_shareaddress_zoom_out);
        assertEquals(zoom - 1, map.getCameraPosition().zoom, 0f);
        click(share, R.id.button_shareaddress_location);
        // Centres on the last location from setup rather than on the found place.
        assertEquals(new LatLng(40.0, -74.0), map.getCameraPosition().target);
    }
}
