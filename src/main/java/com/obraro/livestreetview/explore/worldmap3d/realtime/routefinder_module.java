/*
 * Sets up a route-finder map screen with two address inputs, map-mode and zoom buttons, a
 * voice-input result path and a banner ad. onCreate inflates the views, attaches a handler object
 * to each button and requests the map asynchronously. onMapReady later stores the GoogleMap,
 * redraws the current-location marker through refreshMarker and wires address search, dark styling
 * and camera listeners. The handler objects receive this activity and work through its public
 * fields. So those fields must be assigned in onCreate before any click, and mapWrapper stays null
 * until onMapReady runs.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.adapter.CallbackAdapter;
import app.handlers.ActionClickListener;
import app.handlers.DialogActionListener;
import app.handlers.MapModeClickListener;
import app.handlers.MenuClickListener;
import app.handlers.MultiActionClickListener;
import app.handlers.RouteActionClickListener;
import app.handlers.NavigateShareClickListener;
import app.handlers.StartAddressWatcher;
import app.handlers.ToolbarActionListener;
import app.handlers.ToolbarClickListener;
import app.handlers.ShareMenuListener;

import app.handlers.MarkerDetailHideListener;
import app.handlers.MultiMapClickCallback;
import app.handlers.RouteCameraMoveListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.telsavik.smartads.AdManager;

import app.location.weather.LocationHelper;

import java.util.List;
import java.util.Objects;

import listeners.ActionButtonListener;
import listeners.ButtonClickListener;
import listeners.ViewClickListener;
import styles.MapStyleHelper;

public class routefinder_module extends AppCompatActivity implements OnMapReadyCallback {


    /**
     * input1 is wired to the map search in onMapReady. input2 gets a text watcher in onCreate and
     * receives recognised speech in onActivityResult.
     */
    public AppCompatEditText input1, input2;
    public CardView suggest1Card, suggest2Card;
    public TextView header1, header2, sub1, sub2;
    public ProgressBar progress1, progress2;
    public Toolbar toolbar;
    public AppCompatImageButton backButton, premiumButton, shareButton, voiceButton, input1LocationButton;
    public AppCompatImageButton nightButton, trafficButton, threeDButton, satelliteButton, defaultButton, zoomOutButton, zoomInButton, locationButton;
    public TextView toolbarTitle;
    /**
     * Null from onCreate until onMapReady; refreshMarker checks for this before clearing.
     */
    public GoogleMap mapWrapper;
    public static final int NO_FLAG = 0;
    /**
     * Replaced on every refreshMarker call, so code holding an older reference keeps a view that
     * is no longer the current marker layout.
     */
    public View markerView;
    public ConstraintLayout markerDetail;
    /**
     * Flipped by each refreshMarker call instead of being set, so its value depends on how many
     * times the marker has been refreshed.
     */
    public boolean markerVisible = false;
    /**
     * Created in onCreate but not shown there. onBackPressed uses isShowing() to decide whether
     * back only closes this dialog.
     */
    public Dialog googleMapDialog;


    @Override
    public final void onMapReady(GoogleMap mapWrapper) {
        this.mapWrapper = mapWrapper;
        // Runs before the null check, so refreshMarker's own null guard is what protects clear().
        // It also re-inflates markerView, and the search watcher below receives that new view
        // rather than the one inflated in onCreate.
        refreshMarker();
        if (mapWrapper != null) {
            // Adds 110 px of left padding, which moves the map's controls and centre point away
            // from the left edge.
            this.mapWrapper.setPadding(110, 0, 0, 0);
            LocationHelper.addSearchWatcher(this, markerView, progress1, header1, sub1, input1, suggest1Card, this.mapWrapper);
            if (MainActivity.darkMode) {
                toolbar.setBackgroundColor(this.getResources().getColor(R.color.dark_premium));
                toolbarTitle.setTextColor(this.getResources().getColor(com.telsavik.smartads.R.color.white));
                mapWrapper.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                // Dark mode uses the normal map type plus a JSON style from MapStyleHelper,
                // because a custom style only shows on normal-type maps. Buildings are turned off
                // in this mode.
                mapWrapper.setMapStyle(MapStyleHelper.loadDarkStyle(routefinder_module.this));
                mapWrapper.setBuildingsEnabled(false);
            }

            mapWrapper.setOnMapClickListener(new MultiMapClickCallback(this, 5));

            mapWrapper.setOnCameraMoveStartedListener(new CallbackAdapter(this));

            mapWrapper.setOnCameraMoveListener(new MarkerDetailHideListener(this));
        }
        // GoogleMap holds one camera-move listener at a time, so this call replaces the
        // MarkerDetailHideListener set just above. It also runs when mapWrapper is null.
        mapWrapper.setOnCameraMoveListener(new RouteCameraMoveListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setTheme has to run before super.onCreate and setContentView for the dark theme to apply
        // to the inflated views.
        if (MainActivity.darkMode) {
            setTheme(R.style.no_action_bar_dark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routefinder_module);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_routefinder);
        // requireNonNull throws at once if the layout has no map fragment with this ID.
        // getMapAsync later calls onMapReady on this activity.
        Objects.requireNonNull(mapFragment).getMapAsync(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the view is detached; it is only used to build marker
        // content.
        markerView = inflater.inflate(R.layout.custom_map_marker, null);

        input1 = findViewById(R.id.edittext_routefinder_input1);
        input2 = findViewById(R.id.edittext_routefinder_input2);
        suggest1Card = findViewById(R.id.layout_suggest1_address_routefinder);
        suggest2Card = findViewById(R.id.layout_suggest2_address_routefinder);
        header1 = findViewById(R.id.suggestheader1_routefinder);
        header2 = findViewById(R.id.suggestheader2_routefinder);
        sub1 = findViewById(R.id.suggestsub1_routefinder);
        sub2 = findViewById(R.id.suggestsub2_routefinder);
        progress1 = findViewById(R.id.progressbar1_suggestlayout_routefinder);
        progress2 = findViewById(R.id.progressbar2_suggestlayout_routefinder);
        toolbar = findViewById(R.id.toolbar_routefinder);
        markerDetail = findViewById(R.id.constraintLayout_markerdetail);
        backButton = findViewById(R.id.button_routefinder_backpress);
        premiumButton = findViewById(R.id.button_routefinder_premium);
        shareButton = findViewById(R.id.button_routefinder_share);
        voiceButton = findViewById(R.id.button_routefinder_voiceinput);
        input1LocationButton = findViewById(R.id.button_routefinder_input1_location_buttom);
        nightButton = findViewById(R.id.button_routefinder_night);
        trafficButton = findViewById(R.id.button_routefinder_traffic);
        threeDButton = findViewById(R.id.button_routefinder_3d);
        toolbarTitle = findViewById(R.id.toolbar_routefinder_title);
        satelliteButton = findViewById(R.id.button_routefinder_satellite);
        defaultButton = findViewById(R.id.button_routefinder_default);
        zoomOutButton = findViewById(R.id.button_routefinder_zoom_out);
        zoomInButton = findViewById(R.id.button_routefinder_zoom_in);
        locationButton = findViewById(R.id.button_routefinder_location);
        googleMapDialog = new Dialog(this);

        backButton.setOnClickListener(new DialogActionListener(this, 5));
        voiceButton.setOnClickListener(new MenuClickListener(this, 4));
        input1LocationButton.setOnClickListener(new ButtonClickListener(this, 5));
        premiumButton.setOnClickListener(new RouteActionClickListener(this, 3));
        shareButton.setOnClickListener(new NavigateShareClickListener(this, 3));
        nightButton.setOnClickListener(new ToolbarClickListener(this, 4));
        trafficButton.setOnClickListener(new ToolbarActionListener(this, 5));
        threeDButton.setOnClickListener(new ShareMenuListener(this, 5));
        satelliteButton.setOnClickListener(new MapModeClickListener(this, 5));
        defaultButton.setOnClickListener(new MultiActionClickListener(this, 6));
        zoomOutButton.setOnClickListener(new ActionButtonListener(this, 5));
        zoomInButton.setOnClickListener(new ViewClickListener(this, 5));
        locationButton.setOnClickListener(new ActionClickListener(this, 5));

        // Premium users never see the upgrade button; every other button is shown whatever the
        // premium state.
        if (AdManager.IS_PREMIUM) premiumButton.setVisibility(View.GONE);

        if (MainActivity.darkMode) {
            backButton.setImageResource(R.drawable.backpress_icon_white);
        }
        /**
         *  Watch text changes in the second searchbox.
         * */
        input2.addTextChangedListener(new StartAddressWatcher(this));

        /**
         *  show banner here
         * */
        AdManager.showBannerAd(this, (FrameLayout) findViewById(R.id.framelayout_routefinder_bannerad), "ROUTEFINDER_BANNER_PLACEMENT");
    }


    /**
     * Clears everything drawn on the map, then adds one marker at the last known location. With no
     * last location, the map is left empty.
     */
    public final void refreshMarker() {
        if (mapWrapper != null) {
            mapWrapper.clear();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        markerView = inflater.inflate(R.layout.custom_map_marker, null);
        LinearLayout markerLayout = markerView.findViewById(R.id.layout_marker_detail);
        // Example: markerVisible starts false, so the first call shows the detail layout, the
        // second hides it and the third shows it again.
        markerVisible = !markerVisible;
        markerLayout.setVisibility(markerVisible ? View.VISIBLE : View.INVISIBLE);

        LatLng latLng = LocationHelper.fetchLastLocation(routefinder_module.this);
        if (latLng != null) {
            LocationHelper.addMarker(mapWrapper, latLng, routefinder_module.this);
        }
    }


    /**
     * Puts the plain icon back on each of the five map-mode buttons; the zoom and location buttons
     * are not changed.
     */
    public final void updateMapTypeIcons() {
        nightButton.setImageResource(R.drawable.map_night_icon);
        trafficButton.setImageResource(R.drawable.map_traffic_icon);
        threeDButton.setImageResource(R.drawable.map_three_d_icon);
        satelliteButton.setImageResource(R.drawable.map_satellite_icon);
        defaultButton.setImageResource(R.drawable.map_default_icon);
    }

    @Override
    public final void onBackPressed() {
        // While the dialog is open, back only closes it. No ad is shown and the activity stays.
        if (googleMapDialog.isShowing()) {
            googleMapDialog.dismiss();
        } else {
            AdManager.showInterstitialAd(this, "ROUTEFINDER_BACKPRESS_STATUS", new Runnable() {
                @Override
                public void run() {
                    // After the ad callback, the main screen is always opened before this one
                    // finishes, so back from here never falls through to a lower activity.
                    startActivity(new Intent(routefinder_module.this, MainActivity.class));
                    finish();
                }
            });
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 111 with RESULT_OK is handled. The result's EXTRA_RESULTS list holds
        // recognised speech, and entry 0 is taken as the spoken address.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            List<String> res = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            String address = res.get(0);
            input2.setText(address);
            LocationHelper.hideKeyboard(routefinder_module.this);
            LocationHelper.searchAddress(routefinder_module.this, address);
            // Reads the static lastLatLng straight after searchAddress returns. The marker
            // therefore goes wherever that field points at that moment.
            LatLng latLng = LocationHelper.lastLatLng;
            //add marker
            if (latLng != null) LocationHelper.addMarker(mapWrapper, latLng, routefinder_module.this);
        }
        // Called for every request code, so results this method does not handle still reach the
        // base class and fragments.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
