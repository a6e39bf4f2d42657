/*
 * Shows a Google Map screen with address search, voice input, map-mode buttons and a banner ad.
 * onCreate applies the dark theme if set, inflates the layout, binds every view, gives each button
 * its handler and requests the map asynchronously. onMapReady runs later and configures the map
 * using views bound in onCreate, so it depends on onCreate having finished first. Spoken search
 * text comes back through onActivityResult and is passed to the search field and LocationHelper.
 * Back press shows an interstitial ad and then returns to MainActivity.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.handlers.MultiPurchaseCallback;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.telsavik.smartads.AdManager;

import app.handlers.MapModeClickListener;
import app.handlers.MultiActionClickListener;
import app.handlers.ActionClickListener;
import app.handlers.DialogActionListener;
import app.handlers.MenuClickListener;
import app.handlers.RouteActionClickListener;
import app.handlers.NavigateShareClickListener;
import app.handlers.ToolbarActionListener;
import app.handlers.ToolbarClickListener;
import app.handlers.ShareMenuListener;

import java.util.ArrayList;
import java.util.Objects;

import app.location.weather.LocationHelper;

import styles.MapStyleHelper;

import listeners.ScreenClickListener;

import callbacks.MapEventCallback;

/**
 * All fields are public, and the activity itself is passed to every handler it creates, so those
 * handler classes can reach the map and views through it.
 */
public class live_earth_map_module extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Stays null until onMapReady runs, which happens asynchronously after onCreate, so code that
     * uses it earlier sees null.
     */
    public GoogleMap googleMap;
    public Toolbar toolbar;
    public AppCompatEditText searchEditText;
    public CardView suggestLayout;
    public TextView suggestHeader, suggestSubtitle;
    public ProgressBar suggestProgress;


    /**
     * Bound in onCreate; updateMapButtonIcons sets five of them back to their default icons.
     */
    public AppCompatImageButton premiumButton, shareButton, nightButton, trafficButton, threeDButton, satelliteButton, defaultMapButton, zoomInButton, zoomOutButton, locationButton, backPressButton;

    public ConstraintLayout markerDetailLayout;

    public View markerView;
    public TextView toolbarTitle;
    public AppCompatImageButton voiceInputButton;
    public boolean mapReady = false;

    @Override
    public final void onMapReady(GoogleMap gmap) {
        googleMap = gmap;
        // Satellite is the starting map type, but the dark-mode branch below replaces it with the
        // normal type.
        googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        // Move the camera to the default position
        LatLng latLng = new LatLng(40.7363124, -73.9748107);
        // Jumps the camera without animation to a fixed coordinate at zoom level 17.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17.0F));
        // The marker detail panel starts hidden each time the map becomes ready.
        markerDetailLayout.setVisibility(View.GONE);
        LocationHelper.fetchLastLocation(this);
        googleMap.setPadding(0, 0, 0, 0);
        // The search watcher is registered here rather than in onCreate because it needs
        // googleMap, which only exists once the map is ready.
        LocationHelper.addSearchWatcher(this, markerView, suggestProgress, suggestHeader, suggestSubtitle, searchEditText, suggestLayout, googleMap);
        // In dark mode the map switches to the normal type with a dark style and no 3D buildings,
        // and the toolbar colors change to match.
        if (MainActivity.darkMode) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.dark_premium));
            toolbarTitle.setTextColor(getResources().getColor(com.telsavik.smartads.R.color.white));
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            googleMap.setBuildingsEnabled(false);
            googleMap.setMapStyle(MapStyleHelper.loadDarkStyle(live_earth_map_module.this));
        }

        // Map and camera listeners are attached last, after the initial camera move, so that move
        // happens before they are registered.
        googleMap.setOnMapClickListener(new MapEventCallback(this, 4));
        googleMap.setOnCameraMoveStartedListener(new events.MapActionCallback(this, 7));
        googleMap.setOnCameraMoveListener(new MultiPurchaseCallback(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setTheme must be called before super.onCreate and setContentView, or the layout inflates
        // with the default theme.
        if (MainActivity.darkMode) {
            setTheme(R.style.no_action_bar_dark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_earth_map_module);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_obraro);
        // requireNonNull throws if the layout has no map fragment with this id; getMapAsync later
        // calls onMapReady on this activity.
        Objects.requireNonNull(mapFragment).getMapAsync(this);
        // Inflated with a null parent, so the marker view stays detached from the screen; it is
        // handed to the search watcher in onMapReady.
        markerView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_map_marker, null);

        searchEditText = findViewById(R.id.edittext_obraro);
        toolbar = findViewById(R.id.toolbar_obraro);
        suggestLayout = findViewById(R.id.layout_suggest_address_obraro);
        suggestHeader = findViewById(R.id.suggestheader_obraro);
        suggestSubtitle = findViewById(R.id.suggestsub_obraro);
        suggestProgress = findViewById(R.id.progressbar_suggestlayout_obraro);

        backPressButton = findViewById(R.id.button_obraro_backpress);
        premiumButton = findViewById(R.id.button_obraro_premium);
        voiceInputButton = findViewById(R.id.button_obraro_voiceinput);
        shareButton = findViewById(R.id.button_obraro_share);
        nightButton = findViewById(R.id.button_obraro_night);
        markerDetailLayout = findViewById(R.id.constraintLayout_markerdetail);
        trafficButton = findViewById(R.id.button_obraro_traffic);
        threeDButton = findViewById(R.id.button_obraro_3d);
        satelliteButton = findViewById(R.id.button_obraro_satellite);
        defaultMapButton = findViewById(R.id.button_obraro_default);
        zoomOutButton = findViewById(R.id.button_obraro_zoom_out);
        zoomInButton = findViewById(R.id.button_obraro_zoom_in);
        locationButton = findViewById(R.id.button_obraro_location);
        toolbarTitle = findViewById(R.id.toolbar_obraro_title);

        // Each button gets its own handler object, which holds this activity and an int argument;
        // what a click does is decided in those classes.
        backPressButton.setOnClickListener(new RouteActionClickListener(this, 1));
        voiceInputButton.setOnClickListener(new ToolbarActionListener(this, 2));
        premiumButton.setOnClickListener(new ShareMenuListener(this, 2));
        shareButton.setOnClickListener(new MapModeClickListener(this, 3));
        nightButton.setOnClickListener(new MultiActionClickListener(this, 3));
        trafficButton.setOnClickListener(new DialogActionListener(this, 3));
        threeDButton.setOnClickListener(new ScreenClickListener(this, 3));
        satelliteButton.setOnClickListener(new listeners.ButtonClickListener(this, 3));
        defaultMapButton.setOnClickListener(new ActionClickListener(this, 3));
        zoomOutButton.setOnClickListener(new MenuClickListener(this, 2));
        zoomInButton.setOnClickListener(new NavigateShareClickListener(this, 1));
        locationButton.setOnClickListener(new ToolbarClickListener(this, 1));

        // Premium users never see the premium button.
        if (AdManager.IS_PREMIUM) {
            premiumButton.setVisibility(View.GONE);
        }

        if (MainActivity.darkMode) {
            backPressButton.setImageResource(R.drawable.backpress_icon_white);
        }

        FrameLayout adContainerLiveEarth = findViewById(R.id.framelayout_obraro_bannerad);
        AdManager.showBannerAd(live_earth_map_module.this, adContainerLiveEarth, "EARTHMAP_BANNER_PLACEMENT");
    }

    /**
     * Sets the night, traffic, 3D, satellite and default buttons back to their base icons.
     */
    public final void updateMapButtonIcons() {

        nightButton.setImageResource(R.drawable.map_night_icon);

        trafficButton.setImageResource(R.drawable.map_traffic_icon);

        threeDButton.setImageResource(R.drawable.map_three_d_icon);

        satelliteButton.setImageResource(R.drawable.map_satellite_icon);

        defaultMapButton.setImageResource(R.drawable.map_default_icon);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result with request code 111 is handled; every other result goes
        // straight to super.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // Get the voice input result
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Of the recognizer's candidate phrases, only the first one is used.
            String spokenText = results.get(0);

            // Set the recognized text in the search field
            searchEditText.setText(spokenText);
            LocationHelper.hideKeyboard(this);
            LocationHelper.searchAddress(this, spokenText);
            // The marker position is read from LocationHelper.lastLatLng right after the search
            // call, and no marker is added while it is null.
            LatLng latLng = LocationHelper.lastLatLng;
            if (latLng != null) {
                LocationHelper.addMarker(googleMap, latLng, this);
            }
        }
        // super runs for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the default back action never runs; navigation
        // happens only inside the runnable passed to the ad manager.
        AdManager.showInterstitialAd(
                live_earth_map_module.this,
                "EARTHMAP_BACKPRESS_STATUS",
                new Runnable() {
                    @Override
                    public final void run() {
                        Intent n = new Intent(live_earth_map_module.this, MainActivity.class);
                        startActivity(n);
                        // finish removes this map screen, so it is not left underneath
                        // MainActivity.
                        finish();
                    }
                }
        );
    }
}
