/*
 * Shows current weather for the device's last known location. onCreate picks the dark or light
 * layout, writes today's date, and reverse-geocodes the location into a place name that is also
 * stored in LocationHelper and AppState. It then sends one JSON request: WeatherResponseHandler
 * receives every view to fill plus the forecast list, and the shared progress dialog goes to both
 * the success and error handlers. With no last location, no request is made and the dialog never
 * opens. An optional PLACEMENT extra shows an interstitial one second after creation.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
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
import app.location.weather.WeatherErrorListener;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.telsavik.smartads.AdManager;

import app.handlers.ActionClickListener;

import app.location.weather.LocationHelper;
import helpers.WeatherConfig;
import app.location.weather.WeatherProgressDialog;
import app.location.weather.WeatherResponseHandler;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import listeners.ButtonClickListener;
import listeners.NavigationClickListener;

import state.AppState;

public class weather1_activity extends AppCompatActivity {

    public AppCompatImageButton backPressButton, premiumButton;
    public TextView daytimeText, conditionText, sunriseText, sunsetText;
    public TextView tempMaxText, tempMinText, windSpeedText, visibilityText, humidityText;
    public AppCompatImageView weatherIcon;
    public TextView locationText, next7DaysText;
    public RecyclerView forecastList;
    public WeatherProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (MainActivity.darkMode) {
            setTheme(R.style.no_action_bar_dark);
        }
        super.onCreate(savedInstanceState);
        // The layout itself differs per mode, on top of the dark theme set before super.onCreate.
        setContentView(MainActivity.darkMode ? R.layout.activity_weather1_dark : R.layout.activity_weather1);

        forecastList = findViewById(R.id.weathe1_recyclerview);
        next7DaysText = findViewById(R.id.textview_weather1activity_next7day);
        locationText = findViewById(R.id.textview_weather1activity_location);
        daytimeText = findViewById(R.id.textview_weather1_daytime);
        conditionText = findViewById(R.id.textview_weather1_condition);
        tempMaxText = findViewById(R.id.textview_weather1_temp_max);
        tempMinText = findViewById(R.id.textview_weather1_temp_min);
        weatherIcon = findViewById(R.id.imageview_weather1_icon);
        sunriseText = findViewById(R.id.textView_weather1_sunrise);
        sunsetText = findViewById(R.id.textView_weather1_sunset);
        windSpeedText = findViewById(R.id.textView_weather_windspeed);
        humidityText = findViewById(R.id.textView_weather_humidityratio);
        visibilityText = findViewById(R.id.textView_weather_visibility);
        premiumButton = findViewById(R.id.button_weather1activity_premium);
        backPressButton = findViewById(R.id.button_weather1activity_backpress);
        FrameLayout bannerLayout = findViewById(R.id.framelayout_weather1_bannerad);
        TextView toolbarTitle = findViewById(R.id.toolbar_weather1_title);
        if (AdManager.IS_PREMIUM) {
            premiumButton.setVisibility(View.GONE);
        }

        AdManager.showBannerAd(this, bannerLayout, "WEATHER_BANNER_PLACEMENT");

        premiumButton.setOnClickListener(new ButtonClickListener(this, 7));
        backPressButton.setOnClickListener(new NavigationClickListener(this, 7));

        progressDialog = new WeatherProgressDialog(this);

        Date date = new Date();
        // The pattern letters give the full weekday name, a two-digit day and the abbreviated
        // month, in the device locale.
        CharSequence dayName = DateFormat.format("EEEE", date), day = DateFormat.format("dd", date), month = DateFormat.format("MMM", date);
        daytimeText.setText((dayName + " " + day + " " + month));
        // Orientation 0 is horizontal, so forecast items scroll sideways.
        forecastList.setLayoutManager(new LinearLayoutManager(this, 0, false));

        LatLng latLng = LocationHelper.fetchLastLocation(this);
        if (latLng != null) {
            Geocoder geocoder;
            List<Address> addresses;
            geocoder = new Geocoder(this, Locale.getDefault());

            try {
                // At most one result is requested. An empty list makes get(0) throw, which the
                // catch absorbs, leaving the place text and the shared address unchanged.
                addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);

                LocationHelper.selectedAddress = addresses.get(0);
                locationText.setText(LocationHelper.placeName(LocationHelper.selectedAddress));
                AppState.addressLine = LocationHelper.selectedAddress.getAddressLine(0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            WeatherProgressDialog dialog = progressDialog;
            String apiKey = WeatherConfig.apiKey;
            RecyclerView recyclerView = forecastList;
            // The dialog opens before the request is queued, and the weather request goes out even
            // when geocoding failed above.
            progressDialog.show();
            // A new request queue is created and started on each onCreate.
            RequestQueue requestQueue = Volley.newRequestQueue(this);
            // Coordinates go in as plain doubles, and the exclude parameter drops the minutely
            // section from the response.
            String mUrl = WeatherConfig.baseUrl + "/data/2.5/onecall?lat=" + latLng.latitude + "&lon=" + latLng.longitude + "&exclude=minutely&appid=" + apiKey;
            // This constructor issues a GET with no body, and Volley delivers the response or
            // error on the main thread.
            requestQueue.add(new JsonObjectRequest(mUrl, new WeatherResponseHandler(windSpeedText, humidityText, visibilityText, tempMaxText, tempMinText, sunriseText, sunsetText, conditionText, weatherIcon, this, dialog, recyclerView), new WeatherErrorListener(dialog, this)));
        }

        next7DaysText.setOnClickListener(new ActionClickListener(this, 8));

        try {
            // Any exception while reading the extra or posting the runnable is swallowed by the
            // empty catch, so the screen opens without the delayed ad.
            String placement = getIntent().getStringExtra("PLACEMENT");
            if (placement != null) {
                // Posted 1000 ms ahead on the main looper. The extra's value is used as the ad
                // placement key, and the completion callback only logs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.showInterstitialAd(weather1_activity.this, placement, new Runnable() {
                            @Override
                            public void run() {
                                Log.d("CHECKIMPLEMENTATION", "showing for:\t" + placement);

                            }
                        });
                    }
                }, 1000);

            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onBackPressed() {
        // Without super.onBackPressed, leaving depends on AdManager running this callback, which
        // opens MainActivity and finishes this screen.
        AdManager.showInterstitialAd(this, "WEATHER_BACKPRESS_STATUS", new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(weather1_activity.this, MainActivity.class));
                finish();
            }
        });
        // Runs right after showInterstitialAd returns, not after the ad closes, so the progress
        // dialog is dismissed even while a weather request is still pending.
        progressDialog.dismiss();
    }
}
