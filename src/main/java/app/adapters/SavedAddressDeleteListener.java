/*
 * Deletes one saved address when its delete button is tapped. It removes the database row by id,
 * then removes the same index from all five adapter lists, refreshes the list and shows a
 * confirmation toast.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obraro.livestreetview.explore.worldmap3d.realtime.saveaddress_module;

import java.util.List;

import app.location.weather.MessageToast;
import app.location.weather.SavedAddressDatabase;

public final class SavedAddressDeleteListener implements  View.OnClickListener {
    public final SavedAddressAdapter adapter;
    public final int position;

    public SavedAddressDeleteListener(SavedAddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;
        SavedAddressAdapter savedAddressAdapter = this.adapter;
        List<String> ids = savedAddressAdapter.ids;
        try {
            // If the position is past the end of ids, this get throws and the outer catch ends the
            // tap silently, with nothing deleted.
            String id = ids.get(position);
            try {
                // A database failure is only printed and does not stop the in-memory removal that
                // follows.
                SavedAddressDatabase.database.delete("SAVED_ADDRESSES_TABLE", "id=?", new String[]{id});
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The same index is removed from each list so the lists stay aligned position for
            // position.
            savedAddressAdapter.titles.remove(position);
            savedAddressAdapter.details.remove(position);
            savedAddressAdapter.latitudes.remove(position);
            savedAddressAdapter.longitudes.remove(position);
            ids.remove(position);
            // Rebinds every row, which also gives the remaining rows' click listeners their new
            // positions.
            savedAddressAdapter.notifyDataSetChanged();
            saveaddress_module activity = savedAddressAdapter.activity;
            RecyclerView recyclerView = saveaddress_module.recyclerView;
            new MessageToast(activity, "Address deleted").show();
        } catch (Exception e2) {

        }
    }
}
