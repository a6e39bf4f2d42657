/*
 * Shows a weather detail screen whose current values are copied at once from static fields in
 * WeatherData. It then sends a One Call request with Volley for the last known coordinates behind
 * a progress dialog, and the response and the error go to SevenDayResponseHandler and
 * MultiPurchaseCallback. One second after creation it requests an interstitial for the placement
 * passed in the launching intent. Pressing back shows another interstitial before returning to
 * weather1_activity.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import app.location.weather.SevenDayResponseHandler;
import app.handlers.MultiPurchaseCallback;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.telsavik.smartads.AdManager;

import app.handlers.MenuClickListener;

import java.util.ArrayList;
import java.util.Date;

import app.location.weather.WeatherProgressDialog;
import app.location.weather.LocationHelper;
import app.location.weather.WeatherData;
import helpers.WeatherConfig;

import listeners.ActivityClickListener;

public class weather2activity extends AppCompatActivity {

    public TextView maxTempView, minTempView, conditionView, windSpeedView, humidityView, visibilityView, dateView, locationView;
    public AppCompatImageView iconView;
    public RecyclerView recyclerView;
    public AppCompatImageButton premiumButton, backButton;

    /**
     * These are raw, public lists that nothing in this class writes; the activity instance itself
     * is handed to the response handler below.
     */
    public final ArrayList maxTemps = new ArrayList<>();
    public final ArrayList minTemps = new ArrayList<>();
    public final ArrayList timestamps = new ArrayList<>();

    public final ArrayList conditions = new ArrayList<>();
    public final ArrayList conditionCodes = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView because the views
        // inflated afterwards take their styling from it; the same flag picks the dark or light
        // layout.
        if (MainActivity.darkMode) {
            setTheme(R.style.no_action_bar_dark);
        }
        super.onCreate(savedInstanceState);
        setContentView(MainActivity.darkMode ? R.layout.activity_weather2activity_dark : R.layout.activity_weather2activity);

        // Initialize and set ui layout
        recyclerView = findViewById(R.id.weathe2_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        dateView = findViewById(R.id.textview_weather2_daytime);
        maxTempView = findViewById(R.id.textview_weather2_temp_max);
        minTempView = findViewById(R.id.textview_weather2_temp_min);
        conditionView = findViewById(R.id.textview_weather2_condition);
        windSpeedView = findViewById(R.id.textView_weather2_windspeed);
        humidityView = findViewById(R.id.textView_weather2_humidityratio);
        visibilityView = findViewById(R.id.textView_weather2_visibility);
        locationView = findViewById(R.id.textview_weather2activity_location);
        iconView = findViewById(R.id.imageview_weather2_icon);

        premiumButton = findViewById(R.id.button_weather2activity_premium);
        backButton = findViewById(R.id.button_weather2activity_backpress);

        // Initialize ads and set click listeners
        AdManager.showBannerAd(this, (FrameLayout) findViewById(R.id.framelayout_weather2_bannerad), "WEATHER2_BANNER_PLACEMENT");
        // Premium users do not see the upgrade button, although its click listener is still
        // attached.
        if (AdManager.IS_PREMIUM) premiumButton.setVisibility(View.GONE);
        premiumButton.setOnClickListener(new MenuClickListener(this, 6));
        backButton.setOnClickListener(new ActivityClickListener(this, 7));


        // Set today date
        Date date = new Date();
        // Three separate patterns joined with spaces give a label such as "Monday 05 Aug", with
        // day and month names in the device locale.
        String dayIn = (String) DateFormat.format("EEEE", date);
        String dateCount = (String) DateFormat.format("dd", date);
        String monthIn = (String) DateFormat.format("MMM", date);
        dateView.setText(dayIn + " " + dateCount + " " + monthIn);

        // Set max and min temperature, condition, wind speed, humidity and visibility and icon
        maxTempView.setText(WeatherData.temperature + "°");
        minTempView.setText(WeatherData.feelsLike + "°");
        conditionView.setText(WeatherData.description);
        windSpeedView.setText(WeatherData.windSpeed);
        humidityView.setText(WeatherData.humidity);
        visibilityView.setText(WeatherData.visibility);
        // WeatherData.icon is used as a drawable resource id.
        iconView.setImageResource(WeatherData.icon);

        // fetch complete location's weather details
        Dialog dialog = new WeatherProgressDialog(this);
        LatLng latLng = LocationHelper.lastLatLng;
        // With no stored location, no request is made and the screen keeps only the values set
        // above.
        if (latLng != null) {
            dialog.show();
            RequestQueue queue = Volley.newRequestQueue(this);
            // With lat 51.5 and lon -0.12 this becomes baseUrl +
            // "/data/2.5/onecall?lat=51.5&lon=-0.12&exclude=minutely&appid=" + apiKey, and
            // minute-level data is left out of the response.
            String url = WeatherConfig.baseUrl + "/data/2.5/onecall?lat=" + latLng.latitude + "&lon=" + latLng.longitude + "&exclude=minutely&appid=" + WeatherConfig.apiKey;
            JsonObjectRequest objectRequest = new JsonObjectRequest(url, new SevenDayResponseHandler(this, dialog), new MultiPurchaseCallback(dialog));
            queue.add(objectRequest);
        }

        // set location name as selected address
        if (LocationHelper.selectedAddress != null) {
            String placeName = LocationHelper.placeName(LocationHelper.selectedAddress);
            locationView.setText(placeName);
        }

        // The try block guards only reading the extra and scheduling the task; anything thrown
        // later, when the delayed Runnable runs, is not caught here.
        try {
            // A missing extra yields null, which is then passed on as the placement name.
            String placement = getIntent().getStringExtra("PLACEMENT");
            // The no-argument Handler binds to the Looper of the current thread, here the main
            // thread, so the ad request runs on the UI thread 1000 ms after creation.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This callback is handed to the ad manager and only logs the placement.
                    Runnable onShowAd = new Runnable() {
                        @Override
                        public void run() {
                            Log.d("CHECKIMPLEMENTATION", "showing for:\t" + placement);
                        }
                    };
                    AdManager.showInterstitialAd(weather2activity.this, placement, onShowAd);
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so leaving this screen depends entirely on AdManager
        // running the callback, which opens weather1_activity and finishes this one.
        AdManager.showInterstitialAd(this, "WEATHER2_BACKPRESS_STATUS", new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(weather2activity.this, weather1_activity.class));
                finish();
            }
        });
    }
}
