/*
 * Routes one click to one of seven behaviours, picked by the action number given at construction.
 * Each branch casts the stored activity to the screen that action belongs to, so a mismatched pair
 * throws ClassCastException. The branches reset the distance measurement, store and apply a chosen
 * language before an interstitial ad, zoom the live map out, start a purchase, start voice search,
 * reset the map type on the share screen, or open the premium screen. Any action outside 0 to 5
 * falls to the default branch.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.location.weather.MapActions;
import app.location.weather.MessageToast;
import state.AppState;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.land_areameasure_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.langActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.live_earth_map_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.weather2activity;
import com.telsavik.smartads.AdManager;

import java.util.Locale;
import com.google.android.gms.maps.CameraUpdateFactory;

/**
 * Click handler shared by several screens; {@code action} selects what a click does
 * on the given activity.
 */
public final class MenuClickListener implements View.OnClickListener {

    /**
     * The screen a click acts on; its concrete type must match the branch that action selects.
     */
    public final AppCompatActivity activity;
    /**
     * Selects the switch branch; 0 to 5 are distinct behaviours, and every other value opens
     * premium from the weather screen.
     */
    public final int action;

    public MenuClickListener(AppCompatActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Switch the measuring screen to distance mode and reset the current measurement
                land_areameasure_activity lam = (land_areameasure_activity) activity;
                lam.distanceButton.setBackgroundResource(R.drawable.round100_shape_selected);
                lam.areaButton.setBackgroundResource(R.drawable.map_landarea_icons_bkgrnd);
                lam.undoButton.setVisibility(View.VISIBLE);
                // Clearing the map removes every drawn marker and line, so the point list, both
                // points and the distance total are reset with it, keeping the drawing and the
                // stored state in step.
                lam.map.clear();
                lam.distanceMode = true;
                lam.areaMode = false;
                lam.lastPoint = null;
                lam.previousPoint = null;
                lam.points.clear();
                lam.resultLayout.setVisibility(View.GONE);
                lam.totalDistance = 0;
                new MessageToast(lam, "Please select some points to measure distance").show();
                break;
            case 1:
                // Store the chosen language and apply it to the app's resources
                langActivity lan = (langActivity) activity;
                SharedPreferences sharedPreferences = lan.getSharedPreferences("com.obraro.splash_pref", Context.MODE_PRIVATE);
                // The two edits are applied separately; the flag marks that a language was picked
                // and LANGUAGE_CODE holds its code.
                sharedPreferences.edit().putBoolean("lang_chekbox_status", true).apply();
                sharedPreferences.edit().putString("LANGUAGE_CODE", lan.languageAdapter.selectedLanguage.code).apply();
                String languageCode = lan.languageAdapter.selectedLanguage.code;
                AppState.languageCode = languageCode;
                Log.d("SELECTLANG", "lang code" + '\t' + languageCode);
                // Example: code "fr" makes French the default Locale for this process and for
                // lan's resources, so strings loaded afterwards use it.
                Locale locale = new Locale(languageCode);
                Locale.setDefault(locale);
                Resources resources = lan.getResources();
                Configuration config = resources.getConfiguration();
                config.setLocale(locale);
                // updateConfiguration changes the shared Resources in place; views already
                // inflated keep the text they were given.
                resources.updateConfiguration(config, resources.getDisplayMetrics());
                // langActivity.ContinueCallback is handed to the ad manager, which decides when to
                // run it after the ad.
                AdManager.showInterstitialAd(lan, "LANG_CONTINUE_INTER", new langActivity.ContinueCallback(lan));
                break;
            case 2:
                live_earth_map_module lem = (live_earth_map_module) activity;
                lem.markerDetailLayout.setVisibility(View.GONE);
                // This zooms out, while case 1 of NavigateShareClickListener zooms in.
                lem.googleMap.animateCamera(CameraUpdateFactory.zoomOut());
                break;
            case 3:
                premium_activity pam = (premium_activity) activity;
                pam.startPurchase();
                break;
            case 4:
                routefinder_module rfm = (routefinder_module) activity;
                MapActions.startVoiceSearch(rfm);
                break;
            case 5:
                shareaddress_module som = (shareaddress_module) activity;
                // In dark mode the toolbar background is left unchanged; otherwise it is reset to
                // the light toolbar shape.
                if (!MainActivity.darkMode) {
                    som.toolbar.setBackground(som.getResources().getDrawable(R.drawable.toolbar_shape));
                }
                som.updateMapTypeIcons();
                som.defaultMapButton.setImageResource(R.drawable.map_default_icon_selected);
                MapActions.resetMapOptions(som.map);
                break;
            default:
                // Any action other than 0 to 5 ends here, so the activity must be a
                // weather2activity.
                weather2activity cwm = (weather2activity) activity;
                cwm.startActivity(new Intent(activity, premium_activity.class));
        }
    }
}
