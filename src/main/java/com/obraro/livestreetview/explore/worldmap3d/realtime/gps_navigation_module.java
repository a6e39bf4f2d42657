/*
 * Map screen that applies the dark theme from MainActivity.darkMode before building its views. It
 * then asks for the Google map asynchronously and wires its buttons to handler classes that
 * receive this activity. onMapReady stores the map, redraws the user marker, chooses satellite or
 * a dark-styled normal map, and attaches search and camera listeners. Voice results arrive in
 * onActivityResult, fill the search box and are looked up through LocationHelper, whose static
 * lastLatLng then gets a marker. Back shows an interstitial and only then returns to MainActivity.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.format.DateFormat;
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
import androidx.fragment.app.FragmentContainerView;

import app.handlers.ActionClickListener;
import app.handlers.DialogActionListener;
import app.handlers.GpsMapTypeListener;
import app.handlers.GpsNavClickListener;
import app.handlers.GpsSatelliteListener;
import app.handlers.GpsThreeDListener;
import app.handlers.GpsTrafficListener;
import app.handlers.MapModeClickListener;
import app.handlers.MultiActionClickListener;
import app.handlers.ShareMenuListener;
import app.handlers.ToolbarActionListener;
import app.location.weather.LocationHelper;

import app.handlers.MarkerDetailHideListener;
import app.handlers.MultiMapClickCallback;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.telsavik.smartads.AdManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import styles.MapStyleHelper;

import app.handlers.GpsVoiceSearchListener;
import app.handlers.GpsPremiumClickListener;
import app.handlers.GpsCameraMoveListener;

/**
 * Map screen for GPS navigation. Map-dependent setup happens in onMapReady; until then
 * googleMapHelper is null.
 */
public class gps_navigation_module extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Set once in onCreate as fourteen digits, year through seconds, from the pattern below; stays
     * null if formatting throws.
     */
    public String timestamp;
    public FrameLayout bannerAdFrame;
    /**
     * Passed as the int argument to the back and save-address handlers.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Inflated with no parent, so it gets no layout params from a container. resetMapMarker
     * replaces it with a fresh inflation.
     */
    public View marker_view;
    public AppCompatEditText searchEditText;
    public CardView suggest_address_layout;
    public TextView suggest_header,title;
    public TextView suggest_sub_header;
    public ProgressBar progressBar;
    public ConstraintLayout markerDetailLayout;
    public AppCompatImageButton
            saveAddressButton,backPressButton,premiumButton,nightButton,trafficButton,threeDButton,satelliteButton,defaultButton,
            zoominButton,zoomoutButton,locationButton,carButton,bikeButton,bicycleButton,walkButton,
            navigationButton,voiceInputButton,  shareButton;
    public Toolbar toolbar;
    /**
     * Assigned only in onMapReady, so handlers or onActivityResult calls that run earlier see
     * null.
     */
    public GoogleMap googleMapHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setTheme runs before super.onCreate and setContentView so the dark theme is in effect
        // when the window and views are created.
        if (MainActivity.darkMode){
            this.setTheme(R.style.no_action_bar_dark);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gps_navigation_module);


        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_gpsnavigation);
        // requireNonNull throws if the layout has no fragment with this id. Otherwise the map
        // arrives later through onMapReady on the main thread.
        Objects.requireNonNull(supportMapFragment).getMapAsync(gps_navigation_module.this);


        FragmentContainerView mapView=findViewById(R.id.map_gpsnavigation);
        marker_view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_map_marker, null);


        searchEditText=findViewById(R.id.edittext_gpsnavigation);
        suggest_address_layout= findViewById(R.id.layout_suggest_address_gpsnavigation);
        suggest_header=findViewById(R.id.suggestheader_gpsnavigation);
        title=findViewById(R.id.toolbar_gpsnavigation_title);

        suggest_sub_header = findViewById(R.id.suggestsub_gpsnavigation);
        progressBar=findViewById(R.id.progressbar_suggestlayout_gpsnavigation);
        toolbar=findViewById(R.id.toolbar_gpsnavigation);
        backPressButton=findViewById(R.id.button_gpsnavigation_backpress);
        premiumButton=findViewById(R.id.button_gpsnavigation_premium);
        saveAddressButton =findViewById(R.id.button_gpsnavigation_saveaddress);
        voiceInputButton = findViewById(R.id.button_gpsnavigation_voiceinput);
        shareButton =findViewById(R.id.button_gpsnavigation_share);
        nightButton=findViewById(R.id.button_gpsnavigation_night);
        trafficButton=findViewById(R.id.button_gpsnavigation_traffic);
        threeDButton=findViewById(R.id.button_gpsnavigation_3d);
        satelliteButton=findViewById(R.id.button_gpsnavigation_satellite);
        defaultButton =findViewById(R.id.button_gpsnavigation_default);
        zoomoutButton=findViewById(R.id.button_gpsnavigation_zoomout);
        zoominButton=findViewById(R.id.button_gpsnavigation_zoomin);
        locationButton=findViewById(R.id.button_gpsnavigation_location);
        carButton=findViewById(R.id.button_gpsnavigation_car);
        bikeButton=findViewById(R.id.button_gpsnavigation_bike);
        bicycleButton=findViewById(R.id.button_gpsnavigation_bicycle);
        walkButton=findViewById(R.id.button_gpsnavigation_walk);
        navigationButton=findViewById(R.id.button_gpsnavigation_navigation);
        markerDetailLayout=findViewById(R.id.constraintLayout_markerdetail);

        try {
            CharSequence currentTime = DateFormat.format("yyyyMMddHHmmss", new Date());
            timestamp = currentTime.toString();
        } catch (Exception e)
        {
        }







        // Several handler classes serve two buttons with different int arguments. For example,
        // GpsTrafficListener gets 1 on traffic and 0 on zoom-out, so the class name alone does not
        // tell which button a handler belongs to.
        backPressButton.setOnClickListener(new GpsNavClickListener(this, DEFAULT_VALUE));


        saveAddressButton.setOnClickListener(new DialogActionListener(this, DEFAULT_VALUE));
        voiceInputButton.setOnClickListener(new GpsVoiceSearchListener(this));
        premiumButton.setOnClickListener(new GpsPremiumClickListener(this));
        shareButton.setOnClickListener(new ActionClickListener(this, 1));
        nightButton.setOnClickListener(new GpsNavClickListener(this, 1));
        trafficButton.setOnClickListener(new GpsTrafficListener(this, 1));
        threeDButton.setOnClickListener(new GpsThreeDListener(this, 1));
        satelliteButton.setOnClickListener(new GpsSatelliteListener(this, 1));
        defaultButton.setOnClickListener(new GpsMapTypeListener(this, 1));
        zoomoutButton.setOnClickListener(new GpsTrafficListener(this, 0));
        zoominButton.setOnClickListener(new GpsThreeDListener(this, 0));
        locationButton.setOnClickListener(new GpsSatelliteListener(this, 0));
        carButton.setOnClickListener(new GpsMapTypeListener(this, 0));
        bikeButton.setOnClickListener(new ToolbarActionListener(this, 0));
        bicycleButton.setOnClickListener(new ShareMenuListener(this, 0));
        walkButton.setOnClickListener(new MapModeClickListener(this, 1));
        navigationButton.setOnClickListener(new MultiActionClickListener(this, 1));






        // The dark layout keeps the same back button, so only its icon is switched to the white
        // one.
        if (MainActivity.darkMode){
            backPressButton.setImageResource(R.drawable.backpress_icon_white);
        }

        bannerAdFrame = findViewById(R.id.framelayout_gpsnavigation_bannerad);
        AdManager.showBannerAd(this, bannerAdFrame, "GPSNAV_BANNER_PLACEMENT");


    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        googleMapHelper = googleMap;
        // Called after the field is set, so clear() and the new marker act on this map.
        resetMapMarker();

        if (googleMapHelper != null){

            // Satellite is the light-mode default; the dark branch replaces it.
            googleMapHelper.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            LocationHelper.addSearchWatcher(this, marker_view, progressBar, suggest_header, suggest_sub_header, searchEditText, suggest_address_layout, googleMapHelper);

            if (MainActivity.darkMode){
                toolbar.setBackgroundColor(getResources().getColor(R.color.dark_premium));
                title.setTextColor(getResources().getColor(com.telsavik.smartads.R.color.white));

                // In dark mode setMapType is called again with 1, replacing the 2 set above; the order of
                // these two calls matters.
                googleMapHelper.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                // Map styles affect only normal-type maps, so the style is applied after the type
                // change above.
                googleMapHelper.setMapStyle(MapStyleHelper.loadDarkStyle(this));
                googleMapHelper.setBuildingsEnabled(false);
            }
            googleMapHelper.setOnMapClickListener(new MultiMapClickCallback(this, 4));
            googleMapHelper.setOnCameraMoveListener(new GpsCameraMoveListener(this));

        }



        // The camera-move-started callback fires once when a movement begins, separately from the
        // per-move callback set above.
        googleMapHelper.setOnCameraMoveStartedListener(new MarkerDetailHideListener(this));
    }

    public final void resetMapMarker()
    {
        // clear() removes every marker, shape and overlay, including any search marker; it is
        // skipped while the map is null.
        if (googleMapHelper != null)
            googleMapHelper.clear();

        marker_view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_map_marker, null);
        // No marker is added when LocationHelper has no last known location.
        LatLng userLatLng = LocationHelper.fetchLastLocation(this);
        if (userLatLng != null) {
            LocationHelper.addMarker(googleMapHelper, userLatLng, this);
        }

    }
    public final void updateMapTypeIcons()
    {
        // Resets all five map-type buttons to their base drawables in one call.
        nightButton.setImageResource(R.drawable.map_night_icon);
        trafficButton.setImageResource(R.drawable.map_traffic_icon);
        threeDButton.setImageResource(R.drawable.map_three_d_icon);
        satelliteButton.setImageResource(R.drawable.map_satellite_icon);
        defaultButton.setImageResource(R.drawable.map_default_icon);
    }
    public final void updateVehicleIcons()
    {
        // Same reset for the four travel-mode buttons.
        carButton.setImageResource(R.drawable.car_icon_gpsnavigation);
        bikeButton.setImageResource(R.drawable.bike_icon_gpsnavigation);
        bicycleButton.setImageResource(R.drawable.bicycle_icon_gpsnavigation);
        walkButton.setImageResource(R.drawable.padestrial_icon_gpsnavigation);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only results with code 111 and RESULT_OK are handled, so a cancelled recognition leaves
        // the search box unchanged.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK)
        {
            ArrayList<String> thingsYouSaid = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The recognizer lists candidate phrases best first, so index 0 is the most likely
            // one.
            String whatusaid = thingsYouSaid.get(0);
            searchEditText.setText(whatusaid);
            LocationHelper.hideKeyboard(this);
            LocationHelper.searchAddress(this,whatusaid);
            // lastLatLng is read right after searchAddress returns, and no marker is added while
            // it is null.
            if(LocationHelper.lastLatLng!=null)
            {
                LocationHelper.addMarker(this.googleMapHelper,LocationHelper.lastLatLng,gps_navigation_module.this);
            }



        }
        // super runs for every request code, so results meant for fragments still reach them.
        super.onActivityResult(requestCode, resultCode, data);
    }

        /**
         * super is not called, so the screen closes only when AdManager runs the Runnable. That
         * Runnable starts a new MainActivity and finishes this one.
         */
        @Override
    public final void onBackPressed() {

        AdManager.showInterstitialAd(this, "GPSNAV_BACKPRESS_STATUS", new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(gps_navigation_module.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }


}
