package app.location.weather;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The weather request failed: the progress dialog closes, a toast says so and the screen ends.
 */
public final class WeatherErrorListener implements Response.ErrorListener {
    public final WeatherProgressDialog dialog;
    public final Activity activity;

    public WeatherErrorListener(WeatherProgressDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        dialog.dismiss();
        new MessageToast(activity, "Network Error!\nplease try again").show();
        activity.finish();
    }
}
