package app.handlers;

import android.content.Intent;

import com.obraro.livestreetview.explore.worldmap3d.realtime.permissionActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.splash_activity;
import androidx.core.content.ContextCompat;

public final class SplashPermissionRunnable implements Runnable {
    public final splash_activity activity;

    @Override
    public final void run() {
        splash_activity splash_activity = this.activity;
        String str = "android.permission.ACCESS_FINE_LOCATION";
        // If checkSelfPermission returns 0 for fine location, the premium screen opens. Any other result
        // opens the permission screen.
        Intent intent = new Intent(splash_activity, !Boolean.valueOf(ContextCompat.checkSelfPermission(splash_activity, str) == 0).booleanValue() ? permissionActivity.class : premium_activity.class);
        splash_activity.startActivity(intent);
        // Finishing keeps Back from returning to the splash screen.
        splash_activity.finish();
    }

    public SplashPermissionRunnable(splash_activity splash_activity) {
        this.activity = splash_activity;
    }
}
