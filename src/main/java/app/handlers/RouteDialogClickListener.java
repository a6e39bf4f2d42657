/*
 * Runs when an Address is chosen in the route finder: it clears input2's error, hides the
 * keyboard, the suggestion card and the progress indicator, then refills and shows the shared
 * googleMapDialog. Its continue button gets a DirectionsClickListener for that address. The cancel
 * button is hidden but still gets ActionClickListener type 6, which dismisses the same dialog.
 */
package app.handlers;

import android.location.Address;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.button.MaterialButton;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;

import app.location.weather.LocationHelper;

public final class RouteDialogClickListener implements View.OnClickListener {
    public final StartAddressWatcher parent;
    public final Address address;
    public RouteDialogClickListener(StartAddressWatcher parent, Address address) {
        this.parent = parent; this.address = address;
    }
    @Override
    public void onClick(View view) {
        StartAddressWatcher startAddressWatcher = this.parent;
        routefinder_module routefinder = startAddressWatcher.routeFinder;
        routefinder.input2.setError(null);
        LocationHelper.hideKeyboard(routefinder);
        routefinder.suggest2Card.setVisibility(View.GONE);
        routefinder.progress2.setVisibility(View.GONE);
        // The dialog object is reused across taps, so its content is set again each time, and the
        // buttons must be looked up after this call.
        routefinder.googleMapDialog.setContentView(R.layout.googlemap_dialog);
        routefinder.googleMapDialog.setCancelable(true);
        routefinder.googleMapDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        routefinder.googleMapDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        routefinder.googleMapDialog.show();
        AppCompatButton confirmButton = (AppCompatButton) routefinder.googleMapDialog.findViewById(R.id.btn_googlemap_continue);
        MaterialButton cancelButton = (MaterialButton) routefinder.googleMapDialog.findViewById(R.id.btn_googlemap_cancel);
        // INVISIBLE hides the button but, unlike GONE, keeps its space in the layout.
        cancelButton.setVisibility(View.INVISIBLE);
        confirmButton.setOnClickListener(new DirectionsClickListener(startAddressWatcher, this.address));
        cancelButton.setOnClickListener(new ActionClickListener(startAddressWatcher, 6));
    }
}
