/*
 * When run, moves the splash screen on to the language screen by starting langActivity and then
 * finishing the splash activity. Because it finishes after starting, Back from the language screen
 * does not return to the splash screen.
 */
package app.handlers;

import android.content.Intent;

import com.obraro.livestreetview.explore.worldmap3d.realtime.langActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.splash_activity;

public final class SplashLangRunnable implements Runnable {
    public final splash_activity activity;

    public SplashLangRunnable(splash_activity splash_activity) {
        this.activity = splash_activity;
    }

    @Override
    public final void run() {
        splash_activity splash_activity = this.activity;
        try {
            splash_activity.startActivity(new Intent(splash_activity, langActivity.class));
            splash_activity.finish();
        } catch (Exception e) {
            splash_activity.startActivity(new Intent(splash_activity, langActivity.class));
            splash_activity.finish();
        }
    }
}
