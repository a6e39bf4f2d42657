package app.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;

import app.location.weather.LocationHelper;
import app.location.weather.MessageToast;
import app.location.weather.SavedAddressDatabase;

import com.google.android.gms.maps.model.LatLng;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.saveaddress_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;

import java.util.Date;

import state.AppState;

/**
 * The address dialogs: saving the searched address on the share screen and adding a new address
 * to the saved list. {@link #dialog} is the one on screen.
 */
public final class DialogRegistry {
    public static Dialog dialog;

    /** Share screen: saves the searched address, or else the current one, under a label. */
    public static void show(shareaddress_module activity) {
        open(activity, AppState.selectedAddress != null ? AppState.selectedAddress : AppState.address, null);
    }

    /** Saved addresses: adds a new entry and reloads the list. */
    public static void showAddNewDialog(saveaddress_module activity) {
        open(activity, null, activity);
    }

    private static void open(final Activity activity, String address, final saveaddress_module list) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_save_address);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setOnKeyListener(new DismissKeyListener());
        final AppCompatEditText labelInput = dialog.findViewById(R.id.edittext_dialog_label);
        final AppCompatEditText addressInput = dialog.findViewById(R.id.edittext_dialog_address);
        final CheckBox currentAddressBox = dialog.findViewById(R.id.checkbox_dialog_currentaddress);
        addressInput.setText(address);
        currentAddressBox.setOnCheckedChangeListener(new AddressCheckListener(currentAddressBox, addressInput));
        dialog.findViewById(R.id.button_dialog_cancel).setOnClickListener(new DismissClickListener());
        dialog.findViewById(R.id.button_dialog_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (save(activity, labelInput.getText().toString(), addressInput.getText().toString(), currentAddressBox.isChecked()) && list != null) {
                    SavedAddressDatabase.loadSavedAddresses(list);
                    saveaddress_module.setupAdapter(list);
                }
            }
        });
        dialog.show();
    }

    /**
     * The current address is saved at the last known location; a typed one at the geocoder's
     * first match. Returns false, with a toast, when there is no position to save or the insert
     * fails.
     */
    private static boolean save(Activity activity, String label, String address, boolean currentAddress) {
        LatLng position = currentAddress ? LocationHelper.lastLatLng : null;
        if (!currentAddress) {
            try {
                Address found = new Geocoder(activity).getFromLocationName(address, 1).get(0);
                position = new LatLng(found.getLatitude(), found.getLongitude());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (position == null) {
            new MessageToast(activity, "Address not found").show();
            return false;
        }
        try {
            SavedAddressDatabase.database = activity.openOrCreateDatabase("SAVED_ADDRESSES_DB", 0, null);
            SavedAddressDatabase.database.execSQL("CREATE TABLE IF NOT EXISTS SAVED_ADDRESSES_TABLE(label VARCHAR,address VARCHAR,latitude VARCHAR,longitude VARCHAR,id VARCHAR);");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String id = DateFormat.format("yyyyMMddHHmmss", new Date()).toString();
        try {
            SavedAddressDatabase.insertAddress(label.isEmpty() ? "unknown" : label, address, String.valueOf(position.latitude), String.valueOf(position.longitude), id);
        } catch (Exception e) {
            new MessageToast(activity, "Something went wrong please try again").show();
            return false;
        }
        dialog.dismiss();
        new MessageToast(activity, "Address saved").show();
        return true;
    }
}
