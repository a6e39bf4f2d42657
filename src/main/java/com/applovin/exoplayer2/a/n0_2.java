package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.location.weather.MessageToast;
import app.location.weather.WeatherProgressDialog;

/**
 * The weather request failed: the progress dialog closes, a toast says so and the screen ends.
 */
public final class n0_2 implements Response.ErrorListener {
    public final WeatherProgressDialog c;
    public final Activity d;

    public n0_2(WeatherProgressDialog dialog, Activity activity) {
        this.c = dialog;
        this.d = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        c.dismiss();
        new MessageToast(d, "Network Error!\nplease try again").show();
        d.finish();
    }
}
