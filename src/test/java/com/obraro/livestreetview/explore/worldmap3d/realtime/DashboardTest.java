/*
 * Drives MainActivity, the dashboard, through its tiles, side drawer, dark mode switch, rate
 * dialog, permission request and back press. Each test grants location before opening the screen,
 * except the one that checks the permission request itself. Started screens are read by popping
 * Robolectric's queue of started intents, so each click's intent is taken before the next one;
 * dialog and drawer state are read from MainActivity's public fields.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.AppTestCase;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class DashboardTest extends AppTestCase {

    @Test
    public void eachTileOpensItsScreen() {
        grantLocation();
        MainActivity main = open(MainActivity.class);
        // tiles and screens are parallel arrays, where index i of one must match index i of the
        // other, so a tile added to one array needs its screen at the same place in the other.
        int[] tiles = {R.id.button_dashboard_gpsnavigation, R.id.button_dashboard_obraro, R.id.button_dashboard_routefiner,
                R.id.button_dashboard_landareanetwork, R.id.button_dashboard_nearbyplaces, R.id.button_dashboard_saveaddress,
                R.id.button_dashboard_shareaddress, R.id.button_dashboard_weather};
        Class<?>[] screens = {gps_navigation_module.class, live_earth_map_module.class, routefinder_module.class,
                land_areameasure_activity.class, nearbyplaces_module.class, saveaddress_module.class,
                shareaddress_module.class, weather1_activity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(main, tiles[i]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void menuOpensTheDrawerAndCloseClosesIt() {
        grantLocation();
        MainActivity main = open(MainActivity.class);
        click(main, R.id.dashboard_menu_button);
        // The drawer opens with an animation, so isDrawerOpen is true only after settle has run
        // that animation to its end.
        settle(main.drawerLayout);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        click(main, R.id.button_menu_close);
        settle(main.drawerLayout);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void darkModeIsStoredAndTheScreensTurnDark() {
        grantLocation();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The switch shows a toast and writes its flag to the splash_pref preferences; recreate
        // then builds a new instance, which must come up dark.
        click(controller.get(), R.id.button_menu_darkmode);
        assertEquals("Dark mode enable", lastToast());
        assertTrue(app.getSharedPreferences("com.obraro.splash_pref", Context.MODE_PRIVATE).getBoolean("dark mode", false));
        controller.recreate();
        assertTrue(MainActivity.darkMode);
        assertEquals(darkBackground(), background(controller.get().findViewById(R.id.layout_content_main)));
        // Opened while darkMode is still true, to show that another screen also paints its root
        // layout with dark_background.
        saveaddress_module saved = open(saveaddress_module.class);
        assertEquals(darkBackground(), background(((ViewGroup) saved.findViewById(android.R.id.content)).getChildAt(0)));

        // The same button turns the mode off again; resetProcessState sets darkMode back to false
        // before the next test in any case.
        click(controller.get(), R.id.button_menu_darkmode);
        assertEquals("Dark mode disabled", lastToast());
        controller.recreate();
        assertFalse(MainActivity.darkMode);
    }

    @Test
    public void drawerLinksOpenPremiumMailStoreAndShare() {
        grantLocation();
        MainActivity main = open(MainActivity.class);
        click(main, R.id.button_menu_removeads);
        assertEquals(premium_activity.class.getName(), next(main).getComponent().getClassName());
        click(main, R.id.dashbord_premium_button);
        assertEquals(premium_activity.class.getName(), next(main).getComponent().getClassName());

        click(main, R.id.button_menu_feedback);
        // Feedback and share both go through a chooser, whose wrapped intent holds the mail
        // address or the shared text.
        Intent mail = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(main.getString(R.string.contact_gmail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        click(main, R.id.button_menu_privacy);
        // Privacy and more-apps start intents whose data is the link from the string resources.
        assertEquals(Uri.parse(main.getString(R.string.privacy_policy_link)), next(main).getData());
        click(main, R.id.button_menu_moreapp);
        assertEquals(Uri.parse(main.getString(R.string.more_app)), next(main).getData());

        click(main, R.id.button_menu_shareapp);
        Intent share = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.obraro.livestreetview.explore.worldmap3D.realtime"));
    }

    @Test
    public void rateUsSkipsClosesAndActsOnTheStars() {
        grantLocation();
        MainActivity main = open(MainActivity.class);
        // Skip and close both dismiss the dialog, and each check first reopens it from the drawer.
        Dialog dialog = openRateUs(main);
        dialog.findViewById(R.id.btn_skip_rateus).performClick();
        assertFalse(dialog.isShowing());
        dialog = openRateUs(main);
        dialog.findViewById(R.id.btn_closedialoge).performClick();
        assertFalse(dialog.isShowing());

        dialog = openRateUs(main);
        // Submitting with no stars only shows a toast; a 2-star rating thanks the user, while the
        // 5-star case below dismisses the dialog and opens the app's store page.
        dialog.findViewById(R.id.btn_submit_rateus).performClick();
        assertEquals("Please select a rating", lastToast());
        ((RatingBar) dialog.findViewById(R.id.ratingBar_rateus)).setRating(2);
        dialog.findViewById(R.id.btn_submit_rateus).performClick();
        assertEquals("Thanks for your feedback", lastToast());

        dialog = openRateUs(main);
        ((RatingBar) dialog.findViewById(R.id.ratingBar_rateus)).setRating(5);
        dialog.findViewById(R.id.btn_submit_rateus).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(next(main).getData().toString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void withoutLocationItAsksAndADenialIsExplained() {
        MainActivity main = open(MainActivity.class);
        // Without grantLocation the dashboard requests location on start with code 111, and
        // Robolectric gives no answer, so the result is fed to the activity by hand.
        assertEquals(111, shadowOf(main).getLastRequestedPermission().requestCode);
        main.onRequestPermissionsResult(111, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("You need to grant permission to continue", lastToast());
    }

    @Test
    public void backLeavesTheAppAfter300ms() {
        grantLocation();
        MainActivity main = open(MainActivity.class);
        // Leaving is delayed: right after back the activity is not finishing, and only moving the
        // clock ahead by 300 ms lets the posted finish run.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        idle(300);
        assertTrue(main.isFinishing());
    }

    /** Runs the drawer's slide animation to its end, frame by frame. */
    private static void settle(DrawerLayout drawer) {
        // Sixty frames of 16 ms each move the clock ahead by about a second, and computeScroll
        // after each frame moves the drawer one step.
        for (int frame = 0; frame < 60; frame++) {
            idle(16);
            drawer.computeScroll();
        }
    }

    private static Dialog openRateUs(MainActivity main) {
        click(main, R.id.button_menu_rateus);
        // main.dialog is the field the dashboard shows the rate dialog through; asserting that it
        // is showing fails early if the click opened nothing.
        assertTrue(main.dialog.isShowing());
        return main.dialog;
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private int darkBackground() {
        return app.getColor(R.color.dark_background);
    }

    private static int background(View view) {
        // Throws ClassCastException if the background is anything other than a plain colour.
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
