/*
 * Dashboard screen that picks a light or dark layout from the "dark mode" preference and shows
 * banner and native ads. Every dashboard tile and drawer entry goes to one onClick switch keyed by
 * view id. Feature tiles open their screens only through the Runnable handed to
 * AdManager.showInterstitialAd. Drawer entries close the drawer and start mail, share, browser,
 * premium or rate-us flows. The static darkMode flag set here is also read by
 * gps_navigation_module when it is created. onCreate also requests location permission and starts
 * two update-info tasks on a shared, lazily built manager holder.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import app.handlers.ExitOrConsentRunnable;

import app.handlers.MapModeClickListener;
import app.handlers.MultiActionClickListener;
import app.handlers.RatingSubmitListener;
import app.location.weather.MessageToast;
import app.location.weather.UpdateDownloadListener;
import app.location.weather.UpdateHolder;

import com.google.android.material.button.MaterialButton;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.telsavik.smartads.AdManager;

import h7.n_2;
import h7.o_2;

import app.location.weather.UpdateAvailableInfoListener;

import y6.e_2;
import y6.h_2;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import app.location.weather.UpdateDownloadedInfoListener;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * One Dialog is created in onCreate and reused for the rate-us screen. Each opening replaces
     * its content view, so the button lookups always hit the freshly set layout.
     */
    public Dialog dialog;
    /**
     * Static, so other activities such as gps_navigation_module read the same value. It is
     * refreshed from preferences in onCreate and on each dark-mode toggle.
     */
    public static boolean darkMode;
    public FrameLayout nativeAdFrame;
    /**
     * Private preferences file opened in onCreate. Both the reads and the writes here use the
     * exact key "dark mode" for the boolean.
     */
    public SharedPreferences preferences;


    /**
     * Dashboard tiles. Each id looked up in onCreate needs a matching case in onClick, otherwise
     * clicking it does nothing.
     */
    public ConstraintLayout gpsNavigationButton, obraRoButton, routeFinderButton,
            landAreaButton, nearbyPlacesButton, shareAddressButton, saveAddressButton, weatherButton;
    public AppCompatImageButton menuButton, menuCloseButton;
    public FrameLayout bannerAdFrame;
    public DrawerLayout drawerLayout;
    /**
     * Drawer entries share onClick with the tiles, so one switch handles both groups.
     */
    public TextView darkModeText,shareAppText, rateUsText, moreAppText, privacyText, feedbackText, removeAdsText;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Dispatches on view id; a view whose id matches no case is ignored.
        switch (view.getId()) {
            case R.id.button_dashboard_gpsnavigation:
                launchWithInterstitialAd(new Intent(MainActivity.this, gps_navigation_module.class), "DASHBOARD_GPSNAV_CLICK");
                break;

            case R.id.button_dashboard_obraro:
                // Same effect as launchWithInterstitialAd, written inline: the screen opens only
                // when AdManager runs the Runnable.
                AdManager.showInterstitialAd(MainActivity.this, "DASHBOARD_EARTHMAP_CLICK", new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(MainActivity.this, live_earth_map_module.class);
                        startActivity(intent);
                    }
                });
                break;

            case R.id.button_dashboard_routefiner:
                launchWithInterstitialAd(new Intent(MainActivity.this, routefinder_module.class), "DASHBOARD_ROUTEFINDER_CLICK");
                break;

            case R.id.button_dashboard_landareanetwork:
                launchWithInterstitialAd(new Intent(MainActivity.this, land_areameasure_activity.class), "DASHBOARD_LANDAREA_CLICK");
                break;

            case R.id.button_dashboard_nearbyplaces:
                launchWithInterstitialAd(new Intent(MainActivity.this, nearbyplaces_module.class), "DASHBOARD_NEARBY_CLICK");
                break;

            case R.id.button_dashboard_saveaddress:
                launchWithInterstitialAd(new Intent(MainActivity.this, saveaddress_module.class), "DASHBOARD_SAVEADDRESS_CLICK");
                break;

            case R.id.button_dashboard_shareaddress:
                AdManager.showInterstitialAd(MainActivity.this, "DASHBOARD_SHAREADDRESS_CLICK", new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(MainActivity.this, shareaddress_module.class);
                        startActivity(intent);
                    }
                });
                break;

            case R.id.button_dashboard_weather:
                launchWithInterstitialAd(new Intent(MainActivity.this, weather1_activity.class), "DASHBOARD_WEATHER_CLICK");
                break;

            case R.id.dashboard_menu_button:
                // Open the drawer anchored at the start edge
                // Without a drawer child at the start gravity this throws instead of doing nothing.
                drawerLayout.openDrawer(GravityCompat.START);
                break;

            case R.id.button_menu_close:
                // closeDrawers closes every open drawer, whatever edge it is attached to.
                drawerLayout.closeDrawers();
                break;

            case R.id.button_menu_darkmode:
                drawerLayout.closeDrawers();
                // Re-reads the stored value rather than trusting the static field, then writes its
                // opposite. For example, a stored false becomes true and the toast reports
                // enabled.
                darkMode = preferences.getBoolean("dark mode", false);
                if (!darkMode) {
                    // apply() writes to disk asynchronously but updates the in-memory preferences
                    // at once. The recreated activity's onCreate therefore already reads the new
                    // value.
                    preferences.edit().putBoolean("dark mode", true).apply();
                    MessageToast toast = new MessageToast(MainActivity.this, "Dark mode enable");
                    toast.show();
                    // recreate() is delayed 500 ms so the toast appears before the activity is
                    // torn down. Recreating runs onCreate again, which inflates the layout
                    // matching the new setting.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recreate();
                        }
                    }, 500);

                } else {
                    preferences.edit().putBoolean("dark mode", false).apply();
                    MessageToast toast = new MessageToast(MainActivity.this, "Dark mode disabled");
                    toast.show();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recreate();
                        }
                    }, 500);

                }
                break;
            case R.id.button_menu_removeads:
                drawerLayout.closeDrawers();
                startActivity(new Intent(MainActivity.this, premium_activity.class));
                break;

            case R.id.button_menu_feedback:
                drawerLayout.closeDrawers();
                // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps; the
                // recipient comes from the contact_gmail string resource.
                Intent feedbackIntent = new Intent(Intent.ACTION_SENDTO);
                feedbackIntent.setData(Uri.parse("mailto:"));
                feedbackIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.contact_gmail)});
                feedbackIntent.putExtra(Intent.EXTRA_SUBJECT, "Application Feedback");
                // setPackage limits the intent to that one package name, so only that app can take
                // it.
                feedbackIntent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(feedbackIntent, "Email via..."));
                break;

            case R.id.button_menu_rateus:
                drawerLayout.closeDrawers();
                // The content view must be set before show() and before findViewById, because the
                // buttons exist only once this layout is inflated.
                dialog.setContentView(R.layout.rateus_dialog);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                // Not cancelable, so back presses and outside touches leave it open; only the
                // buttons wired below act on it.
                dialog.setCancelable(false);
                dialog.show();

                AppCompatButton submitButton = dialog.findViewById(R.id.btn_submit_rateus);
                MaterialButton skipButton = dialog.findViewById(R.id.btn_skip_rateus);
                AppCompatImageButton closeButton = dialog.findViewById(R.id.btn_closedialoge);
                RatingBar ratingBar = dialog.findViewById(R.id.ratingBar_rateus);
                skipButton.setOnClickListener(new MapModeClickListener(this, 0));
                closeButton.setOnClickListener(new MultiActionClickListener(this, 0));
                // The listener receives the RatingBar itself, so it can read the rating at click
                // time instead of a value captured now.
                submitButton.setOnClickListener(new RatingSubmitListener(this, ratingBar));

                break;

            case R.id.button_menu_privacy:
                drawerLayout.closeDrawers();
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_link)));
                startActivity(privacyIntent);
                break;

            case R.id.button_menu_shareapp:
                drawerLayout.closeDrawers();
                // Plain-text share carrying a fixed recommendation message with the store link,
                // offered through a chooser.
                Intent shareApp = new Intent(Intent.ACTION_SEND);
                shareApp.setType("text/plain");
                shareApp.putExtra(Intent.EXTRA_SUBJECT, "GPS Navigation APP");
                String appurl ="\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=com.obraro.livestreetview.explore.worldmap3D.realtime" + "\n\n";
                shareApp.putExtra(Intent.EXTRA_TEXT, appurl);
                startActivity(Intent.createChooser(shareApp, "choose one"));
                break;

            case R.id.button_menu_moreapp:
                // Unlike the other drawer entries, this case leaves the drawer open.
                Intent moreAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_app)));
                startActivity(moreAppIntent);
                break;

            // Opens the same premium screen as the drawer's remove-ads entry, without an ad.
            case R.id.dashbord_premium_button:
                startActivity(new Intent(MainActivity.this, premium_activity.class));

                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences load before setContentView because the dark-mode value decides which layout
        // to inflate.
        preferences = MainActivity.this.getSharedPreferences("com.obraro.splash_pref", Context.MODE_PRIVATE);
        darkMode = preferences.getBoolean("dark mode", false);
        if (darkMode) {
            setContentView(R.layout.activity_main_dark);
        } else {
            setContentView(R.layout.activity_main);
        }

        // Created once per activity instance; recreate() builds a new one.
        dialog = new Dialog(MainActivity.this);
        new Dialog(MainActivity.this);



        // These lookups run after setContentView. Both layouts must provide every id, or the
        // setOnClickListener calls below throw on null.
        gpsNavigationButton = findViewById(R.id.button_dashboard_gpsnavigation);
        obraRoButton = findViewById(R.id.button_dashboard_obraro);
        routeFinderButton = findViewById(R.id.button_dashboard_routefiner);
        landAreaButton = findViewById(R.id.button_dashboard_landareanetwork);
        nearbyPlacesButton = findViewById(R.id.button_dashboard_nearbyplaces);
        shareAddressButton = findViewById(R.id.button_dashboard_shareaddress);
        saveAddressButton = findViewById(R.id.button_dashboard_saveaddress);
        weatherButton = findViewById(R.id.button_dashboard_weather);
        menuButton = findViewById(R.id.dashboard_menu_button);
        menuCloseButton = findViewById(R.id.button_menu_close);
        darkModeText = findViewById(R.id.button_menu_darkmode);
         shareAppText = findViewById(R.id.button_menu_shareapp);
         rateUsText = findViewById(R.id.button_menu_rateus);
         moreAppText = findViewById(R.id.button_menu_moreapp);
         privacyText = findViewById(R.id.button_menu_privacy);
         feedbackText = findViewById(R.id.button_menu_feedback);
         removeAdsText = findViewById(R.id.button_menu_removeads);


        // The activity itself is the listener for every tile and drawer entry, so all clicks go
        // through onClick.
        gpsNavigationButton.setOnClickListener(this);
        obraRoButton.setOnClickListener(this);
        routeFinderButton.setOnClickListener(this);
        landAreaButton.setOnClickListener(this);
        nearbyPlacesButton.setOnClickListener(this);
        shareAddressButton.setOnClickListener(this);
        saveAddressButton.setOnClickListener(this);
        weatherButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        menuCloseButton.setOnClickListener(this);
        darkModeText.setOnClickListener(this);
        shareAppText.setOnClickListener(this);
        rateUsText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        feedbackText.setOnClickListener(this);
        removeAdsText.setOnClickListener(this);
        moreAppText.setOnClickListener(this);
        findViewById(R.id.dashbord_premium_button).setOnClickListener(this);

        // Looked up after the listeners are set. No click can be delivered before onCreate
        // returns, so onClick sees this field assigned.
        drawerLayout = findViewById(R.id.drawer_layout);



        nativeAdFrame = findViewById(R.id.framelayout_dashboard_native);
        ConstraintLayout contentLayout = findViewById(R.id.layout_content_main);
        TextView text1 = findViewById(R.id.textview_dashboard_1);
        TextView text2 = findViewById(R.id.textview_dashboard_2);
        TextView text3 = findViewById(R.id.textview_dashboard_3);
        TextView text4 = findViewById(R.id.textview_dashboard_4);
        TextView text5 = findViewById(R.id.textview_dashboard_5);
        TextView text6 = findViewById(R.id.textview_dashboard_6);
        TextView text7 = findViewById(R.id.textview_dashboard_7);
        TextView text8 = findViewById(R.id.textview_dashboard_8);
        bannerAdFrame = findViewById(R.id.framelayout_dashboard_bannerad);
        // The banner is requested once per onCreate, while the native ad is requested again in
        // onResume.
        AdManager.showBannerAd(MainActivity.this,bannerAdFrame,"DASHBOARD_BANNER_PLACEMENT");




        // Runs when either fine or coarse location is missing, but only fine location is
        // requested. The request code 111 is the one checked in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 111);
        }

        UpdateHolder updateHolder = new UpdateHolder(this);
        // Lazily create the shared update manager holder
        e_2 managerHolder;
        // Locking on y6.d_2.class makes the null check and the assignment of static c one step, so
        // concurrent callers build at most one holder.
        synchronized (y6.d_2.class) {
            if (y6.d_2.c == null) {
                Context applicationContext = getApplicationContext();
                // Prefers the application context so the cached holder doesn't keep this activity
                // alive; it falls back to the activity when that context is null.
                h_2 contextHolder = new h_2(applicationContext == null ? this : applicationContext, 0);
                y6.d_2.c = new e_2(contextHolder);
            }
            managerHolder = y6.d_2.c;
        }
        // updateManager and listener are set on the holder before any listener is attached,
        // so both callbacks below can use them.
        o_2 infoTask = (updateHolder.updateManager = (y6.b_2) managerHolder.a.E_2()).c();
        updateHolder.listener = new UpdateDownloadListener(updateHolder);
        UpdateAvailableInfoListener infoListener = new UpdateAvailableInfoListener(updateHolder);
        n_2 executor = h7.d_2.a;
        h7.h_2 infoSuccessListener = new h7.h_2(executor, infoListener);
        infoTask.b.a(infoSuccessListener);
        infoTask.e();
        // A second task from the same manager gets its own wrapper around the downloaded-info
        // listener. It is set up in the same order as the first: the wrapper goes to b.a, then e()
        // is called.
        o_2 secondInfoTask = updateHolder.updateManager.c();
        UpdateDownloadedInfoListener secondInfoListener = new UpdateDownloadedInfoListener(updateHolder);
        h7.h_2 secondSuccessListener = new h7.h_2(executor, secondInfoListener);
        secondInfoTask.b.a(secondSuccessListener);
        secondInfoTask.e();



    }

    /**
     * The intent starts only inside the Runnable given to AdManager, so when or whether the screen
     * opens depends on when AdManager runs it. The parameter is final so the inner class can
     * capture it.
     */
    public final void launchWithInterstitialAd(final android.content.Intent intent, String placement) {
        AdManager.showInterstitialAd(MainActivity.this, placement, new Runnable() {
            @Override
            public void run() {
                startActivity(intent);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        Handler handler = new Handler();
        handler.postDelayed(new ExitOrConsentRunnable(this, 2), 300);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Adds no menu items of its own.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handles only the code used in onCreate. An empty grantResults, as after a cancelled
        // request, counts as denied.
        if (requestCode == 111) {
            // grantResults[0] is fine location, the only permission requested.
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                MessageToast toast = new MessageToast(MainActivity.this, "You need to grant permission to continue");
                toast.show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the native ad is requested again after returning from any other
        // screen.
        AdManager.showNativeAd(this, nativeAdFrame,"DASHBOARD_NATIVE_PLACEMENT", true);

    }




}
