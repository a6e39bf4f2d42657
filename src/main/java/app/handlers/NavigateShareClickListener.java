/*
 * Routes one click by its action number: voice search on the measuring screen, zoom in on the live
 * map, start a purchase, share the route address, share a chosen or current location as a maps
 * search link, or, by default, continue past the splash screen. Each branch casts the stored
 * activity to its screen type, so action and activity must be paired. The two location-share
 * branches build the same text and hand it to the system chooser in an ACTION_SEND intent of type
 * text/plain. The splash branch requires the policy check box and shows an interstitial ad whose
 * callback moves on.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.location.weather.LocationHelper;
import app.location.weather.MapActions;
import app.location.weather.MessageToast;

import com.obraro.livestreetview.explore.worldmap3d.realtime.land_areameasure_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.live_earth_map_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.permissionActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.saveaddress_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;
import com.obraro.livestreetview.explore.worldmap3d.realtime.splash_activity;
import com.telsavik.smartads.AdManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import androidx.core.content.ContextCompat;

/**
 * Click handler shared by several screens; {@code action} selects what a click does
 * on the given activity.
 */
public final class NavigateShareClickListener implements View.OnClickListener {

    /**
     * The screen a click acts on; its concrete type must match the branch chosen by action.
     */
    public final AppCompatActivity activity;
    /**
     * Selects the switch branch; values 0 to 5 have their own cases and any other value is treated
     * as the splash screen's continue button.
     */
    public final int action;

    public NavigateShareClickListener(AppCompatActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                land_areameasure_activity lam = (land_areameasure_activity) activity;
                MapActions.startVoiceSearch(lam);
                break;
            case 1:
                live_earth_map_module lem = (live_earth_map_module) activity;
                lem.markerDetailLayout.setVisibility(View.GONE);
                // This zooms in, while case 2 of MenuClickListener zooms out.
                lem.googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                break;
            case 2:
                premium_activity pam = (premium_activity) activity;
                pam.startPurchase();
                break;
            case 3:
                routefinder_module rfm = (routefinder_module) activity;
                MapActions.shareAddress(rfm);
                break;
            case 4:
                saveaddress_module som = (saveaddress_module) activity;
                String shareText;
                // addressSelected is a static flag on saveaddress_module, so it reflects that
                // screen's state; when it is false nothing is shared and only a toast appears.
                if (saveaddress_module.addressSelected) {
                    // The query is selectedLatitude and selectedLongitude joined by a comma.
                    shareText = "Click to navigate:" + '\n' + "https://www.google.com/maps/search/?api=1&query=" + MapActions.selectedLatitude + "," + MapActions.selectedLongitude;
                    Intent sendIntent = new Intent();
                    sendIntent.setAction("android.intent.action.SEND");
                    sendIntent.putExtra("android.intent.extra.TEXT", shareText);
                    sendIntent.setType("text/plain");
                    // createChooser makes the system show an app picker titled Choose one on each
                    // share instead of a remembered default app.
                    som.startActivity(Intent.createChooser(sendIntent, "Choose one"));
                } else {
                    new MessageToast(som, "Please choose an address first").show();
                }
                break;
            case 5:
                shareaddress_module sam = (shareaddress_module) activity;
                // Shares LocationHelper.lastLatLng rather than a picked address; a point at 40.7,
                // -74.0 ends the link with query=40.7,-74.0.
                String shareText1 = "Click to navigate:" + '\n' + "https://www.google.com/maps/search/?api=1&query=" + LocationHelper.lastLatLng.latitude + "," + LocationHelper.lastLatLng.longitude;
                Intent sendIntent2 = new Intent();
                sendIntent2.setAction("android.intent.action.SEND");
                sendIntent2.putExtra("android.intent.extra.TEXT", shareText1);
                sendIntent2.setType("text/plain");
                sam.startActivity(Intent.createChooser(sendIntent2, "Choose one"));
                break;
            default:
                // Reached for any action outside 0 to 5, so the activity must be a
                // splash_activity.
                splash_activity sliam = (splash_activity) activity;
                if (sliam.policyCheckBox.isChecked()) {
                    // languageCheckStatus picks the ad callback: SplashPermissionRunnable when
                    // true, SplashLangRunnable otherwise.
                    if (sliam.languageCheckStatus) {
                        try {
                            AdManager.showInterstitialAd(sliam, "SPLASH_INTER_PLACEMENT", new SplashPermissionRunnable(sliam));
                        } catch (Exception e) {
                            // Without the ad, go on directly: premium screen if location is granted, else ask for it
                            Intent intent = ContextCompat.checkSelfPermission(sliam, "android.permission.ACCESS_FINE_LOCATION") == 0 ? new Intent(sliam, premium_activity.class) : new Intent(sliam, permissionActivity.class);
                            sliam.startActivity(intent);
                            // finish removes the splash screen from the back stack, so pressing
                            // back on the next screen does not return to it.
                            sliam.finish();
                        }
                    } else {
                        AdManager.showInterstitialAd(sliam, "SPLASH_INTER_PLACEMENT", new SplashLangRunnable(sliam));
                    }
                } else {
                    // Nothing proceeds until the policy box is checked; the toast is the only
                    // effect of the click.
                    new MessageToast(sliam, "Please accept privacy policy to continue").show();
                }
        }
    }
}
