/*
 * Hosts a map screen for picking and sharing an address. onCreate inflates the layout, stores
 * every view in a public field, shows a bottom sheet, and gives each button its own listener
 * object built from this activity and a number, so those fields are the state the listeners share
 * with this class. The map arrives later in onMapReady, which stores it, redraws the marker at the
 * last known location and attaches the address search watcher and the map listeners. A speech
 * result in onActivityResult fills the address box and runs a search, and back press returns to
 * MainActivity behind an interstitial ad.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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

import callbacks.MapMarkerCallback;

import app.handlers.ShareMarkerClickListener;
import app.handlers.ShareLongClickListener;
import app.handlers.MultiCallback;
import app.handlers.MultiActionRunnable;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.telsavik.smartads.AdManager;

import app.handlers.ActionClickListener;
import app.handlers.DialogActionListener;
import app.handlers.MapModeClickListener;
import app.handlers.MenuClickListener;
import app.handlers.MultiActionClickListener;
import app.handlers.NavigateShareClickListener;
import app.handlers.ShareAddressBackListener;
import app.handlers.ShareAddressToggleListener;
import app.handlers.ShareMenuListener;
import app.handlers.ToolbarActionListener;
import app.handlers.ToolbarClickListener;

import app.location.weather.LocationHelper;

import listeners.ButtonClickListener;
import listeners.NavigationClickListener;

import styles.MapStyleHelper;

/**
 * Implements OnMapReadyCallback so the SupportMapFragment can hand the map to onMapReady through
 * getMapAsync.
 */
public class shareaddress_module extends AppCompatActivity implements OnMapReadyCallback {

    public Toolbar toolbar;
    /**
     * Null until onMapReady assigns it, and toggleMarkerDetail guards its clear call with a null
     * check.
     */
    public GoogleMap map;
    public AppCompatImageButton zoomInButton, zoomOutButton, locationButton, pinButton, copyButton, saveButton, shareButton;
    public AppCompatImageButton nightModeButton, trafficButton, threeDButton, satelliteButton, defaultMapButton;
    public AppCompatImageButton backPressButton, premiumButton, voiceInputButton;
    public TextView toolbarTitle;
    /**
     * Reassigned on each toggleMarkerDetail call, so a reference taken earlier keeps the older
     * inflation.
     */
    public View markerView;
    /**
     * Starts false and flips on each toggleMarkerDetail call, so the first call, made from
     * onMapReady, shows the detail panel.
     */
    public boolean markerVisible = false;
    public ConstraintLayout markerDetailLayout;
    public AppCompatEditText addressInput;
    public CardView suggestLayout;
    public TextView suggestHeader, suggestSubtitle;
    public ProgressBar suggestProgress;


    // Clears the map, re-inflates the marker view with its detail panel toggled and re-adds the last known location
    public final void toggleMarkerDetail() {
        if (map != null) {
            // Clearing removes every marker, shape and overlay, so the marker re-added below is
            // the only one left.
            map.clear();
        }
        // Inflated without a parent, and the new view replaces the one from onCreate or from the
        // previous toggle.
        markerView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_map_marker, null);
        LinearLayout markerLayout = markerView.findViewById(R.id.layout_marker_detail);
        markerVisible = !markerVisible;
        // INVISIBLE keeps the panel's space in the layout, unlike GONE.
        markerLayout.setVisibility(markerVisible ? View.VISIBLE : View.INVISIBLE);
        LatLng position;
        // No marker is added when fetchLastLocation returns null, so the map stays empty after the
        // clear above.
        if ((position = LocationHelper.fetchLastLocation(shareaddress_module.this)) != null) {
                LocationHelper.addMarker(map, position, this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // pick up the dark style.
        if (MainActivity.darkMode) {
            setTheme(R.style.no_action_bar_dark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shareaddress_module);

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_shareaddress)).getMapAsync(this);
        // This first marker view is replaced when onMapReady calls toggleMarkerDetail.
        markerView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_map_marker, null);

        addressInput = findViewById(R.id.edittext_shareaddress);
        suggestLayout = findViewById(R.id.layout_suggest_address_shareaddress);
        suggestHeader = findViewById(R.id.suggestheader_shareaddress);
        suggestSubtitle = findViewById(R.id.suggestsub_shareaddress);
        suggestProgress = findViewById(R.id.progressbar_suggestlayout_shareaddress);

        toolbar = findViewById(R.id.toolbar_shareaddress);
        backPressButton = findViewById(R.id.button_shareaddress_backpress);
        premiumButton = findViewById(R.id.button_shareaddress_premium);
        toolbarTitle = findViewById(R.id.toolbar_shareaddress_title);
        markerDetailLayout = (ConstraintLayout) findViewById(R.id.constraintLayout_markerdetail);
        voiceInputButton = findViewById(R.id.button_shareaddress_voiceinput);

        nightModeButton = findViewById(R.id.button_shareaddress_night);
        trafficButton = findViewById(R.id.button_shareaddress_traffic);
        threeDButton = findViewById(R.id.button_shareaddress_3d);
        satelliteButton = findViewById(R.id.button_shareaddress_satellite);
        defaultMapButton = findViewById(R.id.button_shareaddress_default);

        zoomOutButton = findViewById(R.id.button_shareaddress_zoom_out);
        zoomInButton = findViewById(R.id.button_shareaddress_zoom_in);
        locationButton = findViewById(R.id.button_shareaddress_location);
        pinButton = findViewById(R.id.bottomsheet_shareaddress_pin);
        copyButton = findViewById(R.id.bottomsheet_shareaddress_copy);
        saveButton = findViewById(R.id.bottomsheet_shareaddress_save);
        shareButton = findViewById(R.id.bottomsheet_shareaddress_share);

        // The sheet is shown as soon as the screen is created, on a transparent window background
        // so only its layout's own content is visible.
        final BottomSheetDialog bottomSheetDialogs = new BottomSheetDialog(this);
        bottomSheetDialogs.setContentView(R.layout.bottomsheet_share_address);
        bottomSheetDialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialogs.show();
        // After 2000 ms on the main thread's looper, MultiActionRunnable receives the same dialog
        // instance.
        new Handler().postDelayed(new MultiActionRunnable(bottomSheetDialogs, 3), 2000);

        backPressButton.setOnClickListener(new ShareAddressBackListener(this, 0));
        // Click listeners

        voiceInputButton.setOnClickListener(new MapModeClickListener(this, 7));
        premiumButton.setOnClickListener(new MultiActionClickListener(this, 7));
        nightModeButton.setOnClickListener(new DialogActionListener(this, 6));
        trafficButton.setOnClickListener(new ButtonClickListener(this, 8));
        threeDButton.setOnClickListener(new NavigationClickListener(this, 6));
        satelliteButton.setOnClickListener(new ActionClickListener(this, 7));
        defaultMapButton.setOnClickListener(new MenuClickListener(this, 5));
        zoomOutButton.setOnClickListener(new ShareAddressBackListener(this, 1));
        zoomInButton.setOnClickListener(new ShareAddressToggleListener(this, 1));
        locationButton.setOnClickListener(new ShareAddressToggleListener(this, 0));
        pinButton.setOnClickListener(new NavigateShareClickListener(this, 5));
        copyButton.setOnClickListener(new ToolbarClickListener(this, 6));
        saveButton.setOnClickListener(new ToolbarActionListener(this, 7));
        shareButton.setOnClickListener(new ShareMenuListener(this, 7));

        // Checked only once at creation, so a purchase made while this screen is open leaves the
        // button visible until the activity is recreated.
        if (AdManager.IS_PREMIUM) {
            premiumButton.setVisibility(View.GONE);
        }
        if (MainActivity.darkMode) {
            backPressButton.setImageResource(R.drawable.backpress_icon_white);
        }


        AdManager.showBannerAd(this, (FrameLayout) findViewById(R.id.framelayout_shareaddress_bannerad), "SHAREADDRESS_BANNER_PLACEMENT");


    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Stored before toggleMarkerDetail runs so its clear and addMarker calls see the ready
        // map.
        map = googleMap;
        // Runs before addSearchWatcher so the watcher receives the marker view inflated here, not
        // the one from onCreate.
        toggleMarkerDetail();
        if (map != null) {
            // A left padding of 110 px moves the map's own controls and the camera's center
            // rightwards by that inset.
            map.setPadding(110, 0, 0, 0);

            LocationHelper.addSearchWatcher(this, markerView, suggestProgress, suggestHeader, suggestSubtitle, addressInput, suggestLayout, map);
            if (MainActivity.darkMode) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.dark_premium));
                toolbarTitle.setTextColor(getResources().getColor(com.telsavik.smartads.R.color.white));
                // Dark mode forces the normal map type, since a custom style only applies to
                // normal-type maps, and it turns 3D buildings off.
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                map.setMapStyle(MapStyleHelper.loadDarkStyle(this));
                map.setBuildingsEnabled(false);
            }
            map.setOnMapLongClickListener(new ShareLongClickListener(this));
            map.setOnCameraMoveStartedListener(new MultiCallback(this, 5));
            map.setOnMarkerClickListener(new MapMarkerCallback(this, 3));
        }

        // GoogleMap keeps a single marker click listener, so this call replaces the
        // MapMarkerCallback set above.
        googleMap.setOnMarkerClickListener(new ShareMarkerClickListener(this));
    }

    /**
     * Resets all five map mode buttons to their base icons and changes no map state.
     */
    public final void updateMapTypeIcons() {
        nightModeButton.setImageResource(R.drawable.map_night_icon);
        trafficButton.setImageResource(R.drawable.map_traffic_icon);
        threeDButton.setImageResource(R.drawable.map_three_d_icon);
        satelliteButton.setImageResource(R.drawable.map_satellite_icon);
        defaultMapButton.setImageResource(R.drawable.map_default_icon);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 111 with RESULT_OK is handled, and every other result passes straight
        // to super.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            String address;
            // The recognizer returns candidate transcriptions ordered best first, and only the
            // first one is used.
            address = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
            addressInput.setText(address);
            LocationHelper.hideKeyboard(this);
            LocationHelper.searchAddress(this, address);
            // The marker goes wherever LocationHelper.lastLatLng points after searchAddress
            // returns, and nothing is added while it is null.
            if (LocationHelper.lastLatLng != null) {
                LocationHelper.addMarker(map, LocationHelper.lastLatLng, this);
            }
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only when AdManager runs this
        // callback, which opens MainActivity and finishes this activity.
        AdManager.showInterstitialAd(this, "SHAREADDRESS_BACKPRESS_STATUS", new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(shareaddress_module.this, MainActivity.class));
                finish();
            }
        });
    }


}
