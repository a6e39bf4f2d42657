/*
 * Checks the saved addresses screen, which the setup fills by saving the current GPS address from
 * the navigation screen. The list adapter and SAVED_ADDRESSES_TABLE in SAVED_ADDRESSES_DB hold the
 * same rows. Selecting a row enables the copy, navigate, share and pin actions, and without a
 * selection each action only shows a toast. The add dialog takes either the current address or a
 * typed one, looks it up, and stores its coordinates under a label. The list is read through the
 * static recyclerView field of saveaddress_module.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTestCase;
import app.DeviceGeocoder;
import app.location.weather.MapActions;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SavedAddressesTest extends AppTestCase {

    @Before
    public void saveTheCurrentAddressFromGps() {
        // The current address comes from DeviceGeocoder's location answer. "Central Park, New
        // York" is registered under the exact text typed later in the add dialog.
        lastLocation(40.0, -74.0);
        DeviceGeocoder.setHere(DeviceGeocoder.place("Home", 40.0, -74.0, "1 Main St, New York"));
        DeviceGeocoder.setPlace("Central Park, New York", DeviceGeocoder.place("Central Park", 40.78, -73.96, "Central Park, New York"));
        gps_navigation_module gps = open(gps_navigation_module.class);
        idle(0);
        // Saving from the navigation screen stores one row before any test opens the list.
        click(gps, R.id.button_gpsnavigation_saveaddress);
    }

    @Test
    public void savedAddressesAreListedAndTheSelectedOneCanBeUsedAndDeleted() {
        saveaddress_module saved = open(saveaddress_module.class);
        RecyclerView list = saveaddress_module.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row saved from GPS has no label, so its title shows "unknown".
        assertEquals("unknown", ((TextView) row.findViewById(R.id.textview_savedaddress_title)).getText().toString());
        assertEquals("1 Main St, New York", ((TextView) row.findViewById(R.id.textview_savedaddress_detail)).getText().toString());

        // Clicking a row selects it and shows its delete button; the actions below act on this
        // selection.
        row.findViewById(R.id.single_savedaddress_layout).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.button_savedaddress_delete).getVisibility());

        click(saved, R.id.bottomsheet_saveaddress_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1 Main St, New York", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // travelMode is a static field read when the navigation link is built, so setting it here
        // puts walking into the link. The link has an origin at the saved coordinates and no
        // destination.
        MapActions.travelMode = "walking";
        click(saved, R.id.bottomsheet_saveaddress_navigate);
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=40.0,-74.0&travelmode=walking",
                shadowOf(saved).getNextStartedActivity().getDataString());
        click(saved, R.id.bottomsheet_saveaddress_share);
        String shared = sharedText(saved);
        assertTrue(shared.contains("1 Main St, New York"));
        assertTrue(shared.contains("query=40.0,-74.0"));
        // Pin shares a search link for the saved coordinates.
        click(saved, R.id.bottomsheet_saveaddress_pin);
        assertTrue(sharedText(saved).contains("https://www.google.com/maps/search/?api=1&query=40.0,-74.0"));

        // Delete removes the row from both the adapter and the database table; the table is
        // checked with a new query.
        row.findViewById(R.id.button_savedaddress_delete).performClick();
        assertEquals("Address deleted", lastToast());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, saved.openOrCreateDatabase("SAVED_ADDRESSES_DB", 0, null)
                .rawQuery("SELECT * FROM SAVED_ADDRESSES_TABLE", null).getCount());
    }

    @Test
    public void withoutASelectionEachActionAsksForOne() {
        saveaddress_module saved = open(saveaddress_module.class);
        // With nothing selected, all four actions show the same prompt.
        for (int id : new int[]{R.id.bottomsheet_saveaddress_copy, R.id.bottomsheet_saveaddress_navigate,
                R.id.bottomsheet_saveaddress_share, R.id.bottomsheet_saveaddress_pin}) {
            click(saved, id);
            assertEquals("Please choose an address first", lastToast());
        }
    }

    @Test
    public void addNewTakesTheCurrentOrATypedAddressAndListsIt() {
        saveaddress_module saved = open(saveaddress_module.class);
        click(saved, R.id.button_saveaddress_addnew_address);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText address = dialog.findViewById(R.id.edittext_dialog_address);
        CheckBox current = dialog.findViewById(R.id.checkbox_dialog_currentaddress);
        // Checking the current-address box fills the field with the geocoded current address and
        // disables it; unchecking clears and re-enables it.
        current.setChecked(true);
        assertEquals("1 Main St, New York", address.getText().toString());
        assertFalse(address.isEnabled());
        current.setChecked(false);
        assertEquals("", address.getText().toString());
        assertTrue(address.isEnabled());

        ((EditText) dialog.findViewById(R.id.edittext_dialog_label)).setText("Park");
        address.setText("Central Park, New York");
        // Save looks the typed address up, stores its coordinates under the label and closes the
        // dialog. The list then holds the setup row plus this one.
        dialog.findViewById(R.id.button_dialog_save).performClick();
        assertFalse(dialog.isShowing());
        RecyclerView list = saveaddress_module.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        android.database.Cursor row = saved.openOrCreateDatabase("SAVED_ADDRESSES_DB", 0, null)
                .rawQuery("SELECT latitude, longitude FROM SAVED_ADDRESSES_TABLE WHERE label = ?", new String[]{"Park"});
        assertTrue(row.moveToFirst());
        // Latitude and longitude are read back as strings and must equal the registered place,
        // 40.78 and -73.96.
        assertEquals("40.78,-73.96", row.getString(0) + "," + row.getString(1));
    }

    @Test
    public void cancelAndBackCloseTheDialog() {
        saveaddress_module saved = open(saveaddress_module.class);
        click(saved, R.id.button_saveaddress_addnew_address);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel dismisses the dialog; a second dialog opened afterwards is dismissed by a back
        // key press alone.
        dialog.findViewById(R.id.button_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());

        click(saved, R.id.button_saveaddress_addnew_address);
        dialog = ShadowDialog.getLatestDialog();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
    }
}
