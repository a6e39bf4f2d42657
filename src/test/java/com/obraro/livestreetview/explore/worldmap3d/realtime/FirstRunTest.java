/*
 * Checks where each first-run screen leads next. Routing after onboarding depends on two inputs,
 * whether location is granted and AdManager.IS_PREMIUM. Without location the last slide leads to
 * permissionActivity; with it, the last slide leads to premium_activity for non-premium users and
 * to MainActivity for premium ones. Permission results are handed to the activities by calling
 * onRequestPermissionsResult directly.
 */
package com.obraro.livestreetview.explore.worldmap3d.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTestCase;

import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.telsavik.smartads.AdManager;

import org.junit.Test;

import java.util.Locale;

/** The language screen, the onboarding pager and the permission screen. */
public class FirstRunTest extends AppTestCase {

    @Test
    public void languagePickMovesTheCheckAndContinueStoresAndAppliesIt() {
        langActivity lang = open(langActivity.class);
        RecyclerView list = lang.findViewById(R.id.recyclerview_lang);
        // Eight languages, with the first row checked before any pick.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("[0]", checkedRows(list));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click changes which row is checked, and laying the list out again makes it rebind
        // its visible rows so checkedRows reads the new state.
        layout(list);
        assertEquals("[1]", checkedRows(list));

        click(lang, R.id.button_lang_continue);
        SharedPreferences prefs = app.getSharedPreferences("com.obraro.splash_pref", Context.MODE_PRIVATE);
        // Row 1 stores "es", and continuing also switches the process default locale, which
        // resetProcessState sets back to US.
        assertEquals("es", prefs.getString("LANGUAGE_CODE", null));
        assertTrue(prefs.getBoolean("lang_chekbox_status", false));
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals(welcom_activity.class.getName(), shadowOf(lang).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onboardingShowsFourSlidesWithDotsAndEndsOnThePermissionScreen() {
        welcom_activity welcome = open(welcom_activity.class);
        assertEquals(4, welcome.viewPager.getAdapter().getCount());
        assertEquals(4, welcome.dotsLayout.getChildCount());
        // active holds one dot colour per slide, so after a step to slide 1, dot 1 must carry
        // active[1].
        int[] active = welcome.getResources().getIntArray(R.array.array_dot_active);

        click(welcome, R.id.welcomectivity_button_next);
        assertEquals(1, welcome.viewPager.getCurrentItem());
        assertEquals(active[1], ((TextView) welcome.dotsLayout.getChildAt(1)).getCurrentTextColor());

        click(welcome, R.id.welcomectivity_button_continue);
        // Two continues from slide 1 reach the last slide, index 3, where the button reads "Got
        // it".
        click(welcome, R.id.welcomectivity_button_continue);
        assertEquals(3, welcome.viewPager.getCurrentItem());
        assertEquals("Got it", welcome.continueButton.getText().toString());

        // Location was never granted in this test, so leaving the last slide goes to
        // permissionActivity.
        click(welcome, R.id.welcomectivity_button_continue);
        assertEquals(permissionActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void slidesFollowTheCodesOrder() {
        welcom_activity welcome = open(welcom_activity.class);
        // The second and third slides are slide3 and then slide2, so the array sets the order, not
        // the file names.
        assertTrue(java.util.Arrays.equals(new int[]{R.layout.welcome_slide1, R.layout.welcome_slide3, R.layout.welcome_slide2, R.layout.welcome_slide4}, welcome.slideLayouts));
    }

    @Test
    public void onboardingEndRoutesOnPermissionAndPremium() {
        grantLocation();
        AdManager.IS_PREMIUM = false;
        assertEquals(premium_activity.class.getName(), pastLastSlide());
        AdManager.IS_PREMIUM = true;
        assertEquals(MainActivity.class.getName(), pastLastSlide());
    }

    @Test
    public void grantAsksForFineLocationAndGrantedOpensPremium() {
        AdManager.IS_PREMIUM = false;
        permissionActivity permission = open(permissionActivity.class);
        click(permission, R.id.grant_btn);
        // 768 is this screen's request code, and fine location is the first permission it asks
        // for; the result has to come back with the same code.
        assertEquals(768, shadowOf(permission).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(permission).getLastRequestedPermission().requestedPermissions[0]);

        // A granted result with IS_PREMIUM false routes to premium_activity.
        permission.onRequestPermissionsResult(768, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(premium_activity.class.getName(), shadowOf(permission).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedLocationAsksAgainAndNotNowMovesOn() {
        AdManager.IS_PREMIUM = true;
        permissionActivity permission = open(permissionActivity.class);
        // A denial keeps the screen open with a toast, while not-now moves on to MainActivity and
        // finishes this screen.
        permission.onRequestPermissionsResult(768, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Please Enable location Permissions", lastToast());

        click(permission, R.id.nothanks_btn);
        assertEquals(MainActivity.class.getName(), shadowOf(permission).getNextStartedActivity().getComponent().getClassName());
        assertTrue(permission.isFinishing());
    }

    private String pastLastSlide() {
        welcom_activity welcome = open(welcom_activity.class);
        // Page 4 is one past the last index, 3, and that is how the pager's end is reached here.
        welcome.goToPage(4);
        return shadowOf(welcome).getNextStartedActivity().getComponent().getClassName();
    }

    private static String checkedRows(RecyclerView list) {
        java.util.List<Integer> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only attached rows are inspected, so positions that are off screen never appear; a
            // row counts as checked when this view is VISIBLE.
            View check = list.getChildAt(i).findViewById(com.applovin.sdk.R.id.checkbox);
            if (check.getVisibility() == View.VISIBLE) {
                rows.add(list.getChildAdapterPosition(list.getChildAt(i)));
            }
        }
        return rows.toString();
    }

    private static void layout(View view) {
        // A fixed, exact 1080 by 1920 pass, so the result does not depend on the size of the test
        // window.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
