/*
 * Routes one click by its action number across eight screens: open premium, redraw the live map's
 * location marker, request location permission or move on, page the welcome pager forward, copy a
 * saved or shared address to the clipboard, or switch the route map to a night style. Each branch
 * casts the stored activity to its screen type, so the pair given to the constructor must agree.
 * The default label sits mid-switch but still only catches values with no case of their own, which
 * here means anything outside 0 to 6.
 */
package app.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.location.weather.LocationHelper;
import app.location.weather.MapActions;
import app.location.weather.MessageToast;

import com.google.android.gms.maps.model.LatLng;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.land_areameasure_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.live_earth_map_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.nearbyplaces_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.permissionActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.saveaddress_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.welcom_activity;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.GoogleMap;

/**
 * Click handler shared by several screens; {@code action} selects what a click does
 * on the given activity.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    /**
     * The screen a click acts on; its concrete type must match the branch chosen by action.
     */
    public final AppCompatActivity activity;
    /**
     * Selects the switch branch; 0 to 6 have their own cases and any other value pages the welcome
     * screen forward.
     */
    public final int action;

    public ToolbarClickListener(AppCompatActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                land_areameasure_activity lam = (land_areameasure_activity) activity;
                lam.startActivity(new Intent(activity, premium_activity.class));
                break;
            case 1:
                // Redraw the location marker, toggling its detail panel
                live_earth_map_module lem = (live_earth_map_module) activity;
                GoogleMap gm = lem.googleMap;
                // With no map yet, the marker is not redrawn and only the detail layout below is
                // shown.
                if (gm != null) {
                    gm.clear();
                    LayoutInflater inflater = (LayoutInflater) lem.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // A fresh marker view is inflated on each click, without a parent, and stored
                    // in lem.markerView.
                    lem.markerView = inflater.inflate(R.layout.custom_map_marker, null);
                    LinearLayout markerDetail = lem.markerView.findViewById(R.id.layout_marker_detail);
                    // mapReady is flipped on every click, so successive clicks alternate the
                    // detail panel; for example false becomes true and shows it.
                    lem.mapReady = !lem.mapReady;
                    markerDetail.setVisibility(lem.mapReady ? View.VISIBLE : View.INVISIBLE);
                    // If no last location is known, the map stays cleared with no marker on it.
                    LatLng latLngg = LocationHelper.fetchLastLocation(lem);
                    if (latLngg != null) {
                        LocationHelper.addMarker(lem.googleMap, latLngg, lem);
                    }
                }
                lem.markerDetailLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                nearbyplaces_module nm = (nearbyplaces_module) activity;
                nm.startActivity(new Intent(activity, premium_activity.class));
                break;
            default:
                welcom_activity wm = (welcom_activity) activity;
                // Moves to the next pager index, for example from page 1 to page 2.
                wm.goToPage(wm.viewPager.getCurrentItem() + 1);
                break;
            case 3:
                permissionActivity pam = (permissionActivity) activity;
                // 0 is PackageManager.PERMISSION_GRANTED; when not granted, the system permission
                // dialog is shown and its result comes back to the activity with request code 768.
                if (ContextCompat.checkSelfPermission(pam, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    pam.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 768);
                } else {
                    pam.openNextScreen();
                }
                break;
            case 5:
                saveaddress_module som = (saveaddress_module) activity;
                if (saveaddress_module.addressSelected) {
                    // Both the static flag and a non-null address are needed; a set flag with a
                    // null address does nothing and shows no message.
                    if (MapActions.selectedAddress != null) {
                        //Save to default clipboard
                        ClipboardManager clipboard = (ClipboardManager) som.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Address", MapActions.selectedAddress);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(som, "Address copied to clipboard!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    new MessageToast(som, "Please choose an address first").show();
                }
                break;
            case 6:
                shareaddress_module sam = (shareaddress_module) activity;
                Address selectedAddress = LocationHelper.selectedAddress;
                // With no selected address the click does nothing and shows no message.
                if (selectedAddress != null) {
                    String addressText = selectedAddress.getAddressLine(0);
                    ClipboardManager clipboard = (ClipboardManager) sam.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Address", addressText);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(sam, "Address copied to clipboard!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                routefinder_module rm = (routefinder_module) activity;
                // In light mode the toolbar is set to white; in dark mode its colour is left
                // alone.
                if (!MainActivity.darkMode) {
                    rm.toolbar.setBackgroundColor(rm.getResources().getColor(com.telsavik.smartads.R.color.white));
                }
                rm.updateMapTypeIcons();
                rm.nightButton.setImageResource(R.drawable.map_night_icon_selected);
                MapActions.showNightStyle(rm.mapWrapper, rm);
                break;
        }
    }
}
