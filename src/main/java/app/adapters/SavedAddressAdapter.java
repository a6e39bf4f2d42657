/*
 * Lists saved addresses from five parallel lists, one row per title. Tapping a row toggles its
 * highlighted background and its delete button. The same tap copies that entry's coordinates and
 * detail text into static fields of MapActions and sets the saveaddress_module flag, where other
 * screens can read them. Tapping the delete button hands the row's position to
 * SavedAddressDeleteListener, which deletes the entry from the database and from these lists.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.saveaddress_module;

import java.util.ArrayList;
import java.util.List;

import app.location.weather.MapActions;

public final class SavedAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final saveaddress_module activity;
    public final List<String> titles;
    public final List<String> details;
    public final List<String> latitudes;
    public final List<String> longitudes;
    /**
     * Database row ids, one per entry; the delete listener uses the id at a position to delete the
     * matching row.
     */
    public final List<String> ids;

    /**
     * All five lists are stored by reference and are read at the same position, so they must stay
     * equal in length; the delete listener shrinks them together in place.
     */
    public SavedAddressAdapter(saveaddress_module activity, ArrayList<String> titles, ArrayList<String> details, ArrayList<String> latitudes, ArrayList<String> longitudes, ArrayList<String> ids) {
        this.activity = activity;
        this.titles = titles;
        this.details = details;
        this.latitudes = latitudes;
        this.longitudes = longitudes;
        this.ids = ids;
    }

    @Override
    public final int getItemCount() {
        return this.titles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Any exception while binding, such as an index past the end of details, is swallowed, and
        // the row keeps the text and listeners from its previous bind.
        try {
            final SavedAddressViewHolder holder2 = (SavedAddressViewHolder) holder;
            holder2.titleView.setText(this.titles.get(position));
            holder2.detailView.setText(this.details.get(position));
            holder2.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The position is fixed when the row is bound. After a removal the delete
                    // listener calls notifyDataSetChanged, which rebinds the rows so the captured
                    // positions line up with the shorter lists again.
                    int clickedPosition = position;
                    SavedAddressAdapter savedAddressAdapter = SavedAddressAdapter.this;
                    SavedAddressViewHolder viewHolder = holder2;
                    try {
                        // The delete button's visibility serves as the row's selected state. A tap
                        // on a row whose button is visible restores the plain background and hides
                        // the button; a tap on any other row highlights it and shows the button.
                        if (viewHolder.deleteButton.getVisibility() == View.VISIBLE) {
                            viewHolder.layout.setBackgroundResource(R.drawable.round10_shape);
                            viewHolder.deleteButton.setVisibility(View.GONE);
                        } else {
                            viewHolder.layout.setBackgroundResource(R.drawable.round10_shape_selected);
                            viewHolder.deleteButton.setVisibility(View.VISIBLE);
                        }
                        // The selection is recorded on every tap, including the tap that hides the
                        // delete button. Latitude goes into selectedLatitude and longitude into
                        // selectedLongitude.
                        saveaddress_module.addressSelected = true;
                        MapActions.selectedLatitude = savedAddressAdapter.latitudes.get(clickedPosition);
                        MapActions.selectedLongitude = savedAddressAdapter.longitudes.get(clickedPosition);
                        // The address text recorded is the detail line, not the title.
                        MapActions.selectedAddress = savedAddressAdapter.details.get(clickedPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // A new listener is created on each bind so that it carries the position from that
            // bind.
            holder2.deleteButton.setOnClickListener(new SavedAddressDeleteListener(this, position));
        } catch (Exception e) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.singlelayout_all_savedaddress_recycler, parent, false);
        return new SavedAddressViewHolder(view);
    }

    /**
     * Holds the row container, which takes the toggle taps and background changes, plus the two
     * text views and the delete button.
     */
    public static final class SavedAddressViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout layout;
        public final TextView titleView;
        public final TextView detailView;
        public final AppCompatImageButton deleteButton;

        public SavedAddressViewHolder(View itemView) {
            super(itemView);
            this.layout = itemView.findViewById(R.id.single_savedaddress_layout);
            this.titleView = itemView.findViewById(R.id.textview_savedaddress_title);
            this.detailView = itemView.findViewById(R.id.textview_savedaddress_detail);
            this.deleteButton = itemView.findViewById(R.id.button_savedaddress_delete);
        }
    }
}
