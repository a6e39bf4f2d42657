/*
 * When run, picks the screen that follows the splash screen, starts it, then finishes the splash
 * activity so it leaves the back stack.
 */
package app.handlers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.obraro.livestreetview.explore.worldmap3d.realtime.permissionActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.splash_activity;
import androidx.core.content.ContextCompat;

public final class SplashPermissionRunnable implements Runnable {
    public final splash_activity activity;

    @Override
    public final void run() {
        splash_activity splash_activity = this.activity;
        // If fine location is granted, the premium screen opens. Otherwise the permission screen
        // opens.
        Intent intent = new Intent(splash_activity, ContextCompat.checkSelfPermission(splash_activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ? permissionActivity.class : premium_activity.class);
        splash_activity.startActivity(intent);
        splash_activity.finish();
    }

    /**
     * The same splash activity both starts the next screen and is finished afterwards.
     */
    public SplashPermissionRunnable(splash_activity splash_activity) {
        this.activity = splash_activity;
    }
}
