/*
 * Turns a weather JSON reply into screen text and an hourly forecast list. onResponse reads the
 * "current" object into the static WeatherData fields and their views: Kelvin becomes whole
 * Celsius degrees, metres become kilometres, and epoch seconds become local clock times. It then
 * walks "hourly" to refill WeatherData's shared times, temperatures and icons lists, choosing day
 * or night icons by comparing each hour with today's sunrise and sunset hours. A parse error shows
 * a toast and finishes the activity. After either path the progress dialog is dismissed and a new
 * HourlyWeatherAdapter over those lists is set on the RecyclerView.
 */
package app.location.weather;

import android.app.Activity;
import android.text.format.DateFormat;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HourlyWeatherAdapter;

import com.android.volley.Response;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Volley delivers onResponse on the main thread, which is why the handler can set views directly.
 */
public final class WeatherResponseHandler implements Response.Listener {
    public final TextView windSpeedView;
    public final TextView humidityView;
    public final TextView visibilityView;
    public final TextView temperatureView;
    public final TextView feelsLikeView;
    public final TextView sunriseView;
    public final TextView sunsetView;
    public final TextView descriptionView;
    public final AppCompatImageView weatherIconView;
    public final Activity activity;
    public final WeatherProgressDialog progressDialog;
    public final RecyclerView forecastList;

    @Override
    public final void onResponse(Object o) {
        TextView windSpeedView = this.windSpeedView;
        TextView humidityView = this.humidityView;
        TextView visibilityView = this.visibilityView;
        TextView temperatureView = this.temperatureView;
        TextView feelsLikeView = this.feelsLikeView;
        TextView sunriseView = this.sunriseView;
        TextView sunsetView = this.sunsetView;
        TextView descriptionView = this.descriptionView;
        AppCompatImageView weatherIconView = this.weatherIconView;
        Activity activity = this.activity;
        // The cast sits outside the try, so a body that is not a JSONObject throws straight out of
        // onResponse, with no toast and no dismiss.
        JSONObject response = (JSONObject) o;
        ArrayList temperatures = WeatherData.temperatures;
        ArrayList times = WeatherData.times;
        ArrayList icons = WeatherData.icons;
        // The shared lists are cleared first, so a repeat response replaces the previous forecast
        // rather than appending to it.
        temperatures.clear();
        times.clear();
        icons.clear();
        try {
            JSONObject current = response.getJSONObject("current");
            double windSpeed = current.getDouble("wind_speed");
            // A humidity of 72 becomes "72 %"; org.json's getString also accepts a numeric value.
            WeatherData.humidity = current.getString("humidity") + " %";
            int visibility = current.getInt("visibility");
            // Visibility arrives in metres: 10000 gives "10 Km", 9500 gives "9.5 Km".
            WeatherData.visibility = new DecimalFormat("##.#").format(visibility / 1000.0) + " Km";
            // One decimal place with half-even rounding: 3.46 becomes "3.5 Km/h" and 4.0 becomes
            // "4 Km/h".
            WeatherData.windSpeed = new DecimalFormat("##.#").format(windSpeed) + " Km/h";
            windSpeedView.setText(WeatherData.windSpeed);
            humidityView.setText(WeatherData.humidity);
            visibilityView.setText(WeatherData.visibility);
            // Kelvin to Celsius
            double temperature = current.getDouble("temp") - 273.1d;
            double feelsLike = current.getDouble("feels_like") - 273.1d;
            // The int cast truncates toward zero: 295.65 K gives 22.55 and "22", while 270.0 K
            // gives -3.1 and "-3".
            WeatherData.temperature = String.valueOf((int) temperature);
            WeatherData.feelsLike = String.valueOf((int) feelsLike);
            temperatureView.setText(WeatherData.temperature + "°");
            feelsLikeView.setText(WeatherData.feelsLike + "°");
            long sunriseSeconds = current.getLong("sunrise");
            long sunsetSeconds = current.getLong("sunset");
            // The seconds are multiplied as a long, so the millisecond value does not overflow.
            Date sunrise = new Date(sunriseSeconds * 1000);
            Date sunset = new Date(sunsetSeconds * 1000);
            // "hh:mm a" gives a 12-hour time in the device's time zone and locale, for example
            // "06:42 AM".
            WeatherData.sunrise = DateFormat.format("hh:mm a", sunrise).toString();
            WeatherData.sunset = DateFormat.format("hh:mm a", sunset).toString();
            sunriseView.setText(WeatherData.sunrise);
            sunsetView.setText(WeatherData.sunset);
            JSONArray weather = current.getJSONArray("weather");
            // Each entry overwrites WeatherData.description and the icon, so when there are
            // several entries the last one is what stays shown.
            for (int i = 0; i < weather.length(); i++) {
                String description = weather.getJSONObject(i).getString("description");
                WeatherData.description = description;
                descriptionView.setText(description);
                // Descriptions are matched exactly; any wording not listed, such as "heavy
                // intensity rain", falls through to the few-clouds icon.
                int icon = R.drawable.weather_icon_sunny;
                int fewCloudsIcon = R.drawable.weather_icon_few_clouds;
                if (description.equals("clear sky")) {
                    // keeps the sunny icon
                } else if (WeatherData.description.equals("few clouds")) {
                    icon = fewCloudsIcon;
                } else if (WeatherData.description.equals("scattered clouds") || WeatherData.description.equals("broken clouds")) {
                    icon = R.drawable.weather_icon_scattered_and_broken_clouds;
                } else if (WeatherData.description.equals("overcast clouds")) {
                    icon = R.drawable.weather_icon_storm;
                } else if (WeatherData.description.equals("light rain")) {
                    icon = R.drawable.weather_icon_rainy;
                } else if (WeatherData.description.equals("moderate rain")) {
                    icon = R.drawable.weather_icon_rainy_day_heavy;
                } else if (WeatherData.description.equals("rain and snow")) {
                    icon = R.drawable.weather_icon_heavy_snowfall;
                } else if (WeatherData.description.equals("snow")) {
                    icon = R.drawable.weather_icon_snow;
                } else {
                    icon = fewCloudsIcon;
                }
                WeatherData.icon = icon;
                weatherIconView.setImageResource(WeatherData.icon);
            }
            // For each hour, icons gets one entry per element of its weather array, while
            // temperatures and times get one entry each. The three lists therefore stay the same
            // length when every hour has exactly one weather element.
            JSONArray hourly = response.getJSONArray("hourly");
            for (int hourIndex = 0; hourIndex < hourly.length(); hourIndex++) {
                JSONObject hour = hourly.getJSONObject(hourIndex);
                JSONArray hourWeather = hour.getJSONArray("weather");
                for (int weatherIndex = 0; weatherIndex < hourWeather.length(); weatherIndex++) {
                    long dt = hour.getLong("dt");
                    // Only whole hours are compared, in local time. With sunrise 06:42 and sunset
                    // 19:15 the bounds are 6 and 19, so hours 0–6 and 19–23 count as night and
                    // 7–18 as day; the sunrise hour itself counts as night.
                    String hourText = DateFormat.format("HH", new Date(dt * 1000)).toString();
                    String sunriseHourText = DateFormat.format("HH", sunrise).toString();
                    String sunsetHourText = DateFormat.format("HH", sunset).toString();
                    int hourOfDay = Integer.parseInt(hourText);
                    int sunriseHour = Integer.parseInt(sunriseHourText);
                    int sunsetHour = Integer.parseInt(sunsetHourText);
                    String hourDescription = hourWeather.getJSONObject(weatherIndex).getString("description");
                    // Starts as the few-clouds day icon, which the few-clouds branch keeps for
                    // daytime hours.
                    Integer hourIcon = Integer.valueOf((int) R.drawable.weather_icon_few_clouds);
                    // night icons are used outside the hours between sunrise and sunset
                    if (hourDescription.equals("clear sky")) {
                        hourIcon = (hourOfDay >= sunsetHour || hourOfDay <= sunriseHour) ? Integer.valueOf((int) R.drawable.weather_icon_sunny_night) : Integer.valueOf((int) R.drawable.weather_icon_sunny);
                    } else if (hourDescription.equals("few clouds")) {
                        if (hourOfDay >= sunsetHour || hourOfDay <= sunriseHour) {
                            hourIcon = Integer.valueOf((int) R.drawable.weather_icon_few_clouds_night);
                        }
                    } else if (!hourDescription.equals("scattered clouds") && !hourDescription.equals("broken clouds")) {
                        // Night variants exist for overcast (storm), light rain, and rain and
                        // snow. Moderate rain and snow use the same icon at any hour, and other
                        // descriptions fall back to few clouds, day or night.
                        hourIcon = hourDescription.equals("overcast clouds") ? (hourOfDay >= sunsetHour || hourOfDay <= sunriseHour) ? Integer.valueOf((int) R.drawable.weather_icon_storm_night) : Integer.valueOf((int) R.drawable.weather_icon_storm) : hourDescription.equals("light rain") ? (hourOfDay >= sunsetHour || hourOfDay <= sunriseHour) ? Integer.valueOf((int) R.drawable.weather_icon_rainy_night) : Integer.valueOf((int) R.drawable.weather_icon_rainy) : hourDescription.equals("moderate rain") ? Integer.valueOf((int) R.drawable.weather_icon_rainy_day_heavy) : hourDescription.equals("rain and snow") ? (hourOfDay >= sunsetHour || hourOfDay <= sunriseHour) ? Integer.valueOf((int) R.drawable.weather_icon_heavy_snowfall_night) : Integer.valueOf((int) R.drawable.weather_icon_heavy_snowfall) : hourDescription.equals("snow") ? Integer.valueOf((int) R.drawable.weather_icon_snow) : (hourOfDay >= sunsetHour || hourOfDay <= sunriseHour) ? Integer.valueOf((int) R.drawable.weather_icon_few_clouds_night) : Integer.valueOf((int) R.drawable.weather_icon_few_clouds);
                    } else if (hourOfDay >= sunsetHour || hourOfDay <= sunriseHour) {
                        // Scattered or broken clouds reach this branch or the next one.
                        hourIcon = Integer.valueOf((int) R.drawable.scattered_and_broken_clouds_night);
                    } else {
                        hourIcon = Integer.valueOf((int) R.drawable.weather_icon_scattered_and_broken_clouds);
                    }
                    icons.add(hourIcon);
                }
                // Converted like the current temperature: 288.0 K gives 14.9 and "14".
                double hourTemperature = hour.getDouble("temp");
                long hourTime = hour.getLong("dt");
                // "hh a" labels the hour, for example "07 PM".
                String time = DateFormat.format("hh a", new Date(hourTime * 1000)).toString();
                String temperatureText = String.valueOf((int) (hourTemperature - 273.1d));
                temperatures.add(temperatureText);
                times.add(String.valueOf(time));
            }
        } catch (Exception e) {
            // Any missing key or bad value lands here, and the lists may already hold part of the
            // forecast. Execution continues below, so the dialog is dismissed and the adapter is
            // still set on the finishing activity.
            new MessageToast(activity, "Network Error!\nplease try again").show();
            activity.finish();
        }
        // Reached after success and after a caught failure alike.
        this.progressDialog.dismiss();
        // A fresh adapter is built on every response instead of reusing an earlier one.
        HourlyWeatherAdapter hourlyWeatherAdapter = new HourlyWeatherAdapter(activity, WeatherData.times, WeatherData.temperatures, WeatherData.icons);
        this.forecastList.setAdapter(hourlyWeatherAdapter);
    }

    /**
     * Only stores the views and collaborators; nothing is read from them until onResponse runs.
     */
    public WeatherResponseHandler(TextView windSpeedView, TextView humidityView, TextView visibilityView, TextView temperatureView, TextView feelsLikeView, TextView sunriseView, TextView sunsetView, TextView descriptionView, AppCompatImageView weatherIconView, Activity activity, WeatherProgressDialog progressDialog, RecyclerView forecastList) {
        this.windSpeedView = windSpeedView;
        this.humidityView = humidityView;
        this.visibilityView = visibilityView;
        this.temperatureView = temperatureView;
        this.feelsLikeView = feelsLikeView;
        this.sunriseView = sunriseView;
        this.sunsetView = sunsetView;
        this.descriptionView = descriptionView;
        this.weatherIconView = weatherIconView;
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.forecastList = forecastList;
    }
}
