/*
 * Starts at the activity the manifest marks as launcher and checks the splash screen. The policy
 * checkbox gates the continue button, and a saved language code changes the default locale.
 * Continuing routes to the language, permission or premium screen, depending on a stored flag and
 * the location grant. Preferences are written to the splash preference file before the activity
 * opens, so the screen reads them as it starts.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import app.AppTestCase;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.telsavik.smartads.AdManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Locale;

public class LaunchTest extends AppTestCase {
    /**
     * Starts the app as a phone would, from its manifest's launcher activity, and prints what the
     * first screen shows.
     */
    @Test
    public void launcherShowsSplashWithPolicyAndContinueAndEndsUnpaid() throws Exception {
        // The launcher intent is resolved from the package manager instead of naming a class, so
        // the test follows whichever activity the manifest marks as the entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so the visibilities below
        // are those of a resumed screen.
        Activity first = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("First screen: " + screen.getSimpleName() + "\n" + screenText(first));

        assertTrue(first instanceof splash_activity);
        assertEquals(View.VISIBLE, first.findViewById(R.id.chekbox_splash_accept_policy).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.splashactivity_button_continue).getVisibility());
        // On first show the loading animation is gone and the app starts unpaid.
        assertEquals(View.GONE, first.findViewById(R.id.splash_loadinganim).getVisibility());
        assertFalse(AdManager.IS_PREMIUM);
    }

    @Test
    public void savedLanguageIsAppliedBeforeTheLayout() {
        // The code is stored before the splash opens, since the locale check only holds if the
        // screen reads it while starting.
        prefs().edit().putString("LANGUAGE_CODE", "fr").apply();
        open(splash_activity.class);
        assertEquals("fr", Locale.getDefault().getLanguage());
    }

    @Test
    public void continueNeedsThePolicyBox() {
        splash_activity splash = open(splash_activity.class);
        click(splash, R.id.splashactivity_button_continue);
        assertEquals("Please accept privacy policy to continue", lastToast());
        // With the box unchecked, no activity is started at all.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void firstRunGoesToTheLanguageScreen() {
        assertEquals(langActivity.class.getName(), continueFromSplash().getComponent().getClassName());
    }

    @Test
    public void laterRunsGoToPremiumWithLocationElseToPermission() {
        // The language-checkbox flag marks the language step as done. Without the location grant,
        // the route is the permission screen; after grantLocation, the same steps lead to premium.
        prefs().edit().putBoolean("lang_chekbox_status", true).apply();
        assertEquals(permissionActivity.class.getName(), continueFromSplash().getComponent().getClassName());
        grantLocation();
        assertEquals(premium_activity.class.getName(), continueFromSplash().getComponent().getClassName());
    }

    @Test
    public void continueShowsAfterTheFallbackDelay() {
        splash_activity splash = open(splash_activity.class);
        // Loading is simulated by hand: the button is hidden and the animation shown. Advancing
        // the clock 9.5 seconds lets the delayed fallback swap them back.
        splash.continueButton.setVisibility(View.GONE);
        splash.loadingAnimation.setVisibility(View.VISIBLE);
        idle(9500);
        assertEquals(View.VISIBLE, splash.continueButton.getVisibility());
        assertEquals(View.GONE, splash.loadingAnimation.getVisibility());
    }

    /**
     * Opens a new splash each call, checks the policy box, presses continue, requires the splash
     * to be finishing and returns the started intent. It can therefore run twice in one test.
     */
    private Intent continueFromSplash() {
        splash_activity splash = open(splash_activity.class);
        ((CheckBox) splash.findViewById(R.id.chekbox_splash_accept_policy)).setChecked(true);
        click(splash, R.id.splashactivity_button_continue);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * The private preference file the splash reads, holding the language code and the
     * language-step flag.
     */
    private android.content.SharedPreferences prefs() {
        return app.getSharedPreferences("com.obraro.splash_pref", Context.MODE_PRIVATE);
    }
}
