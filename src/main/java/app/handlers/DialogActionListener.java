/*
 * Handles clicks for several screens from one listener class. The index given at construction
 * picks an action and fixes the type the owner object must have, and onClick casts owner to that
 * type. Index 0 saves the current address into a local SQLite table, and index 1 closes a dialog.
 * Indexes 2, 3 and the default change the map style on three screens, and indexes 4 and 5 act as
 * Back. Each map style change follows the same order: refresh the screen's icons, mark the tapped
 * button as selected, then apply the style through MapActions.
 */
package app.handlers;

import android.app.Dialog;
import android.database.SQLException;
import android.view.View;
import android.widget.Toast;

import app.location.weather.LocationHelper;
import app.location.weather.MapActions;
import app.location.weather.MessageToast;
import app.location.weather.SavedAddressDatabase;
import state.AppState;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.land_areameasure_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.live_earth_map_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;

import java.util.ArrayList;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Every value above 5 reaches the default, shareaddress_module
     * branch.
     */
    public final int index;
    /**
     * Held as Object because its type depends on index. If the type does not match the index, the
     * cast in onClick throws ClassCastException.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                gps_navigation_module activity = (gps_navigation_module) this.owner;
                try {
                    ArrayList addresses = SavedAddressDatabase.addresses;
                    // Open the address database and make sure its table exists before inserting
                    try {
                        // Mode 0 is Context.MODE_PRIVATE. A failure here is only logged. The table
                        // and insert steps then run on whatever database SavedAddressDatabase
                        // already held.
                        SavedAddressDatabase.database = activity.openOrCreateDatabase("SAVED_ADDRESSES_DB", 0, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // IF NOT EXISTS lets this statement run on every save without failing once
                        // the table exists. Every column is VARCHAR, so the coordinates are stored
                        // as text.
                        SavedAddressDatabase.database.execSQL("CREATE TABLE IF NOT EXISTS SAVED_ADDRESSES_TABLE(label VARCHAR,address VARCHAR,latitude VARCHAR,longitude VARCHAR,id VARCHAR);");
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    try {
                        // The arguments follow the table's column order, and the label is always
                        // "unknown". For example, String.valueOf turns a latitude of 48.85 into
                        // "48.85". The success toast shows only if insertAddress returns without
                        // throwing.
                        SavedAddressDatabase.insertAddress("unknown", AppState.address, String.valueOf(LocationHelper.lastLatLng.latitude), String.valueOf(LocationHelper.lastLatLng.longitude), activity.timestamp);
                        new MessageToast(activity, "Address saved").show();
                    } catch (Exception e) {
                        // Any failure in the insert ends here with a generic message, including a
                        // NullPointerException when lastLatLng is null.
                        Toast.makeText(activity, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                // For index 1 the owner is the Dialog itself, so the click only closes it.
                Dialog dialog = (Dialog) this.owner;
                dialog.dismiss();
                return;
            }
            case 2: {
                land_areameasure_activity activity = (land_areameasure_activity) this.owner;
                // In light mode the toolbar gets its shaped background back. In dark mode it is
                // left as it is.
                if (!MainActivity.darkMode) {
                    activity.toolbar.setBackground(activity.getResources().getDrawable(R.drawable.toolbar_shape));
                }
                // The icons are refreshed first, so the selected image set on the next line is the
                // last one applied to the default button.
                activity.updateIcons();
                activity.defaultButton.setImageResource(R.drawable.map_default_icon_selected);
                MapActions.resetMapOptions(activity.map);
                return;
            }
            case 3: {
                live_earth_map_module activity = (live_earth_map_module) this.owner;
                activity.updateMapButtonIcons();
                activity.trafficButton.setImageResource(R.drawable.map_traffic_icon_selected);
                MapActions.showTraffic(activity.googleMap);
                return;
            }
            case 4: {
                premium_activity activity = (premium_activity) this.owner;
                // Indexes 4 and 5 pass the click to the activity's own Back handling.
                activity.onBackPressed();
                return;
            }
            case 5: {
                routefinder_module activity = (routefinder_module) this.owner;
                activity.onBackPressed();
                return;
            }
            default: {
                shareaddress_module activity = (shareaddress_module) this.owner;
                if (!MainActivity.darkMode) {
                    // The white color comes from the com.telsavik.smartads R class, not from the
                    // app's own R.
                    activity.toolbar.setBackgroundColor(activity.getResources().getColor(com.telsavik.smartads.R.color.white));
                }
                activity.updateMapTypeIcons();
                activity.nightModeButton.setImageResource(R.drawable.map_night_icon_selected);
                MapActions.showNightStyle(activity.map, activity);
                return;
            }
        }
    }

    public DialogActionListener(Object obj, int index) {
        this.index = index;
        this.owner = obj;
    }
}
