package com.obraro.livestreetview.explore.worldmap3d.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.AppTestCase;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.telsavik.smartads.AdManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTestCase {
    /**
     * Starts the app as a phone would, from its manifest's launcher activity, and prints what the
     * first screen shows.
     */
    @Test
    public void launcherShowsSplashWithPolicyAndContinueAndEndsUnpaid() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("First screen: " + screen.getSimpleName() + "\n" + screenText(first));

        assertTrue(first instanceof splash_activity);
        assertEquals(View.VISIBLE, first.findViewById(R.id.chekbox_splash_accept_policy).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.splashactivity_button_continue).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.splash_loadinganim).getVisibility());
        assertFalse(AdManager.IS_PREMIUM);
    }
}
