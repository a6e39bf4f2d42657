/*
 * A second type-keyed click dispatcher: the constructor stores an Object target and an int, and
 * onClick casts the target to the class tied to that int before acting. Its branches close the
 * main dialog, show a confirm dialog ahead of navigation, or switch map screens to satellite,
 * night or default views. Others hand typed search text to MapActions.openInMaps, open the privacy
 * policy link or open the premium screen. Once the confirm dialog is shown, its own button
 * listeners decide what happens next.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.button.MaterialButton;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.gps_navigation_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.land_areameasure_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.live_earth_map_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.nearbyplaces_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;

import java.util.Objects;

import app.location.weather.LocationHelper;
import app.location.weather.MapActions;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public MultiActionClickListener(Object target, int type) { this.type = type; this.target = target; }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                ((MainActivity) target).dialog.dismiss();
                return;
            case 1:
                gps_navigation_module obraRo = (gps_navigation_module) target;
                // Unlike the route finder, which reuses its googleMapDialog field, this branch
                // builds a new Dialog on each click and keeps it only through the two button
                // listeners.
                Dialog dialog = new Dialog(obraRo);
                dialog.setContentView(R.layout.googlemap_dialog);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, the same full-width, content-height
                // sizing that RouteDialogClickListener writes out by name.
                dialog.getWindow().setLayout(-1, -2);
                dialog.show();
                // The buttons can be found only after setContentView has inflated
                // googlemap_dialog; before that, findViewById returns null.
                AppCompatButton btn_googlemap_continue = (AppCompatButton) dialog.findViewById(R.id.btn_googlemap_continue);
                MaterialButton btn_googlemap_cancel = (MaterialButton) dialog.findViewById(R.id.btn_googlemap_cancel);
                btn_googlemap_continue.setOnClickListener(new NavigateDialogListener(obraRo, dialog));
                btn_googlemap_cancel.setOnClickListener(new DialogActionListener(dialog, 1));
                return;
            case 2:
                land_areameasure_activity obraRo3 = (land_areameasure_activity) target;
                // The toolbar turns white only outside dark mode. The satellite icon is set after
                // updateIcons, so it is the last image given to satelliteButton.
                if (!MainActivity.darkMode) {
                    obraRo3.toolbar.setBackgroundColor(obraRo3.getResources().getColor(com.telsavik.smartads.R.color.white));
                }
                obraRo3.updateIcons();
                obraRo3.satelliteButton.setImageResource(R.drawable.map_satellite_icon_selected);
                MapActions.showSatellite(obraRo3.map);
                return;
            case 3:
                live_earth_map_module obraRo4 = (live_earth_map_module) target;
                if (!MainActivity.darkMode) {
                    obraRo4.toolbar.setBackgroundColor(obraRo4.getResources().getColor(com.telsavik.smartads.R.color.white));
                }
                obraRo4.updateMapButtonIcons();
                obraRo4.nightButton.setImageResource(R.drawable.map_night_icon_selected);
                // showNightStyle takes both the map and the activity, the same call shape
                // GpsNavClickListener uses.
                MapActions.showNightStyle(obraRo4.googleMap, obraRo4);
                return;
            case 4:
                // For type 4 the target is a SearchTextWatcher, and the nearby-places screen comes
                // from its module field.
                nearbyplaces_module nearbyPlaces = ((SearchTextWatcher) target).module;
                LocationHelper.hideKeyboard(nearbyPlaces);
                nearbyPlaces.resultsView.setVisibility(View.GONE);
                nearbyPlaces.progressView.setVisibility(View.GONE);
                Editable editable = nearbyPlaces.searchInput.getText();
                // A null Editable stops here with NullPointerException; an empty string still
                // passes and is sent to openInMaps as is.
                Objects.requireNonNull(editable);
                MapActions.openInMaps(nearbyPlaces, editable.toString());
                return;
            case 5:
                premium_activity premiumAct = (premium_activity) target;
                premiumAct.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(premiumAct.getString(R.string.privacy_policy_link))));
                return;
            case 6:
                routefinder_module obraRo5 = (routefinder_module) target;
                if (!MainActivity.darkMode) {
                    obraRo5.toolbar.setBackground(obraRo5.getResources().getDrawable(R.drawable.toolbar_shape));
                }
                obraRo5.updateMapTypeIcons();
                obraRo5.defaultButton.setImageResource(R.drawable.map_default_icon_selected);
                MapActions.resetMapOptions(obraRo5.mapWrapper);
                return;
            default:
                // Type 7 and any other unlisted value land here, so those listeners need a
                // shareaddress_module target.
                shareaddress_module shareHangToolbar = (shareaddress_module) target;
                shareHangToolbar.startActivity(new Intent(shareHangToolbar, premium_activity.class));
                return;
        }
    }
}
