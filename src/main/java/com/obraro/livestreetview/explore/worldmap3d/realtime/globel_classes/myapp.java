package com.obraro.livestreetview.explore.worldmap3d.realtime.globel_classes;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.handlers.NoOpRunnable;

import com.telsavik.smartads.AdManager;

import java.util.Locale;

import state.AppState;

/**
 * The application: applies the saved language and starts the ad SDKs.
 */
public class myapp extends Application {
    private static boolean adsStarted;

    /**
     * Applies AppState.languageCode to the activity's resources, as the language screen does.
     */
    public static void applyLanguage(Activity activity) {
        Locale locale = new Locale(AppState.languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Starts the ad SDKs and preloads, once per process.
     */
    public static void init(Activity activity) {
        if (adsStarted) {
            return;
        }
        adsStarted = true;
        AdManager.preloadAllADS(activity.getApplication(), activity, "DASHBOARD_NATIVE_PLACEMENT", new NoOpRunnable());
    }
}
