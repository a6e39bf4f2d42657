package app.location.weather;

import android.app.Dialog;

import com.android.volley.Response;
import com.obraro.livestreetview.explore.worldmap3d.realtime.weather2activity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.adapters.SevenDayWeatherAdapter;

/**
 * The 7-day answer: one row per day of "daily" (max and min in Celsius, the day's time, the
 * condition and its description for the icon) in the screen's lists, shown by the adapter.
 */
public final class SevenDayResponseHandler implements Response.Listener<JSONObject> {
    public final weather2activity screen;
    public final Dialog dialog;

    public SevenDayResponseHandler(weather2activity activity, Dialog dialog) {
        this.screen = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(JSONObject response) {
        weather2activity activity = this.screen;
        try {
            JSONArray daily = response.getJSONArray("daily");
            for (int i = 0; i < daily.length(); i++) {
                JSONObject day = daily.getJSONObject(i);
                JSONObject temp = day.getJSONObject("temp");
                JSONObject weather = day.getJSONArray("weather").getJSONObject(0);
                // Kelvin to Celsius, truncated as on the first weather screen.
                activity.maxTemps.add(String.valueOf((int) (temp.getDouble("max") - 273.1d)));
                activity.minTemps.add(String.valueOf((int) (temp.getDouble("min") - 273.1d)));
                activity.timestamps.add(String.valueOf(day.getLong("dt")));
                activity.conditions.add(weather.getString("main"));
                activity.conditionCodes.add(weather.getString("description"));
            }
            activity.recyclerView.setAdapter(new SevenDayWeatherAdapter(activity, activity.maxTemps, activity.minTemps, activity.timestamps, activity.conditions, activity.conditionCodes));
        } catch (Exception e) {
            new MessageToast(activity, "Network Error!\nplease try again").show();
        }
        dialog.dismiss();
    }
}
