/*
 * Robolectric tests of the two weather screens, the response handler and the seven-day adapter.
 * Before each test a local OneCallServer starts, its base URL goes into WeatherConfig.baseUrl so
 * the screens' requests reach it, and the device sits at 40,-74. Tests that open weather1_activity
 * wait in awaitAnswer until its progress dialog closes. Results are then read from the views or
 * from the static WeatherData fields, which a later screen or request also sees.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTestCase;
import app.DeviceGeocoder;
import app.adapters.SevenDayWeatherAdapter;
import app.location.weather.WeatherData;
import app.location.weather.WeatherResponseHandler;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;

import helpers.WeatherConfig;

import openweather.OneCallServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

public class WeatherTest extends AppTestCase {
    private OneCallServer server;

    @Before
    public void startTheOneCallServer() throws Exception {
        // Times are formatted in the default zone, so fixing UTC keeps the expected sunrise text
        // the same on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        server = new OneCallServer(0);
        WeatherConfig.baseUrl = server.baseUrl();
        lastLocation(40.0, -74.0);
        DeviceGeocoder.setHere(DeviceGeocoder.place("Manhattan", 40.0, -74.0, "1 Main St, New York"));
    }

    @After
    public void stopTheServer() {
        // failedRequestSaysSoAndClosesTheScreen has already stopped the server by now, so this
        // second stop must not fail.
        server.stop();
    }

    @Test
    public void weatherShowsNowAndHourlyFromTheAnswer() throws Exception {
        weather1_activity weather = open(weather1_activity.class);
        // These two are checked before awaitAnswer because they are already set when open returns.
        assertTrue(weather.daytimeText.getText().length() > 0);
        assertEquals("Manhattan, County", weather.locationText.getText().toString());

        awaitAnswer(weather.progressDialog);
        assertEquals("10 Km", weather.visibilityText.getText().toString());
        assertTrue(weather.windSpeedText.getText().toString().endsWith(" Km/h"));
        assertTrue(weather.humidityText.getText().toString().endsWith(" %"));
        assertEquals("10°", weather.tempMaxText.getText().toString());
        // 74° at 15° per hour is about 4 h 56 min behind UTC, so 06:00 local solar time is 10:56
        // UTC.
        assertEquals("10:56 AM", weather.sunriseText.getText().toString()); // 06:00 solar time at 74° W
        assertTrue(weather.conditionText.getText().length() > 0);
        assertEquals(48, weather.forecastList.getAdapter().getItemCount());
    }

    @Test
    public void aSecondPlaceShowsOnlyItsOwnHours() throws Exception {
        awaitAnswer(open(weather1_activity.class).progressDialog);
        lastLocation(0.0, -74.0);
        weather1_activity weather = open(weather1_activity.class);
        awaitAnswer(weather.progressDialog);
        // Still 48, not 96: the second answer replaces the first place's hours in the static
        // lists, and its first temperature is 30.
        assertEquals(48, weather.forecastList.getAdapter().getItemCount());
        assertEquals("30", WeatherData.temperatures.get(0));
    }

    @Test
    public void failedRequestSaysSoAndClosesTheScreen() throws Exception {
        // With the server down before the screen opens, the request fails.
        server.stop();
        weather1_activity weather = open(weather1_activity.class);
        awaitAnswer(weather.progressDialog);
        assertEquals("Network Error!\nplease try again", lastToast());
        assertTrue(weather.isFinishing());
    }

    @Test
    public void withoutALocationNoRequestIsMade() {
        // With both location permissions denied there is no location, and the progress dialog
        // never showing is the sign that no request went out.
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        weather1_activity weather = open(weather1_activity.class);
        assertFalse(weather.progressDialog.isShowing());
    }

    @Test
    public void nextSevenDaysShowsStoredValuesThenTheDailyRows() throws Exception {
        weather1_activity weather = open(weather1_activity.class);
        awaitAnswer(weather.progressDialog);
        click(weather, R.id.textview_weather1activity_next7day);
        // Under Robolectric the click only records the intent; building weather2activity from it
        // starts the week screen as the app would.
        Intent next = shadowOf(weather).getNextStartedActivity();
        weather2activity week = Robolectric.buildActivity(weather2activity.class, next).setup().get();
        assertEquals("10°", week.maxTempView.getText().toString());
        assertEquals(WeatherData.description, week.conditionView.getText().toString());

        RecyclerView days = week.recyclerView;
        // The adapter is set asynchronously; polls up to 200 times with 50 ms sleeps, about 10 s,
        // until it appears.
        for (int i = 0; i < 200 && days.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(8, days.getAdapter().getItemCount());
        assertEquals(8, week.maxTemps.size());

        week.onBackPressed();
        // Back starts weather1_activity explicitly instead of only finishing.
        assertEquals(weather1_activity.class.getName(), shadowOf(week).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void descriptionsPickDayOrNightIconsAndUnknownOnesFallBack() throws Exception {
        // Created without setup, so onCreate does not run and no request starts; the layout is
        // attached by hand and the handler is driven directly.
        weather1_activity weather = Robolectric.buildActivity(weather1_activity.class).get();
        weather.setContentView(R.layout.activity_weather1);
        // Midnight UTC at or before 1,700,000,000: the remainder is 80,000 s, so day is
        // 1,699,920,000, putting sunrise at 06:40 and sunset at 19:10.
        long day = 1_700_000_000L - 1_700_000_000L % 86400;
        JSONObject answer = new JSONObject()
                .put("current", new JSONObject().put("wind_speed", 3).put("humidity", 50).put("visibility", 8000)
                        .put("temp", 293.15).put("feels_like", 292.15).put("sunrise", day + 6 * 3600 + 2400).put("sunset", day + 19 * 3600 + 600)
                        .put("weather", new JSONArray().put(new JSONObject().put("description", "moderate rain"))))
                .put("hourly", new JSONArray().put(hour(day + 3 * 3600, "clear sky")).put(hour(day + 12 * 3600, "clear sky"))
                        .put(hour(day + 12 * 3600, "volcanic ash")).put(hour(day + 22 * 3600, "light rain")));
        RecyclerView list = new RecyclerView(weather);
        // The text and image views are throwaway; only the WeatherData statics the handler fills
        // are asserted.
        new WeatherResponseHandler(text(weather), text(weather), text(weather), text(weather), text(weather), text(weather),
                text(weather), text(weather), new androidx.appcompat.widget.AppCompatImageView(weather), weather,
                new app.location.weather.WeatherProgressDialog(weather), list).onResponse(answer);

        assertEquals(R.drawable.weather_icon_rainy_day_heavy, WeatherData.icon);
        // 03:00 is before the 06:40 sunrise, giving a night icon; the two 12:00 hours give sunny
        // and, for the unknown "volcanic ash", the few-clouds fallback; 22:00 is after the 19:10
        // sunset.
        assertEquals(Arrays.asList(R.drawable.weather_icon_sunny_night, R.drawable.weather_icon_sunny,
                R.drawable.weather_icon_few_clouds, R.drawable.weather_icon_rainy_night), WeatherData.icons);
        // Each hour's temp is 290.15 K, and 290.15 − 273.15 gives 17.
        assertEquals("17", WeatherData.temperatures.get(0));
    }

    @Test
    public void sevenDayIconsKnowHeavyRainAndFallBackToFewClouds() {
        weather2activity week = Robolectric.buildActivity(weather2activity.class).get();
        ArrayList<String> codes = new ArrayList<>(Arrays.asList("heavy rain", "volcanic ash"));
        SevenDayWeatherAdapter adapter = new SevenDayWeatherAdapter(week, list("20", "21"), list("10", "11"),
                list("1700000000", "1700086400"), list("Rain", "Ash"), codes);
        FrameLayout parent = new FrameLayout(week);
        assertEquals(R.drawable.weather_icon_rainy_day_heavy, iconOfRow(adapter, parent, 0));
        assertEquals(R.drawable.weather_icon_few_clouds, iconOfRow(adapter, parent, 1));
    }

    private static int iconOfRow(SevenDayWeatherAdapter adapter, FrameLayout parent, int position) {
        // Creates and binds a row the way RecyclerView would, then reads the image resource set on
        // its icon.
        SevenDayWeatherAdapter.DailyViewHolder row = (SevenDayWeatherAdapter.DailyViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, position);
        return imageOf(row.iconView);
    }

    private static ArrayList<String> list(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static JSONObject hour(long dt, String description) throws Exception {
        return new JSONObject().put("dt", dt).put("temp", 290.15).put("weather", new JSONArray().put(new JSONObject().put("description", description)));
    }

    private static android.widget.TextView text(Activity activity) {
        return new android.widget.TextView(activity);
    }

    /** Lets the request run on Volley's threads and its answer reach the screen. */
    private static void awaitAnswer(android.app.Dialog progress) throws InterruptedException {
        // Each pass drains the main looper, where the answer is delivered, then sleeps so the
        // request threads progress; after about 10 s the assertion fails if the dialog still
        // shows.
        for (int i = 0; i < 200 && progress.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(progress.isShowing());
    }
}
