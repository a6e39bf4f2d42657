/*
 * Shared setup for the app's Robolectric tests: before every test, resetProcessState puts the
 * app's static state back to its defaults, and the helpers below then drive screens and read what
 * they produced. Tests set device state first (grantLocation, lastLocation, geocoder answers) and
 * only then call open, because a screen's own startup reads that state; the navigation screen, for
 * one, centres on the last fix as it opens. Interactions go through click or idle, which run the
 * main looper so that posted work has finished before a test asserts. lastToast, sharedText,
 * imageOf and screenText then read the results.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;


import app.handlers.DialogRegistry;
import app.location.weather.BillingManager;
import app.location.weather.LocationHelper;
import app.location.weather.MapActions;
import app.location.weather.SavedAddressDatabase;

import com.obraro.livestreetview.explore.worldmap3d.realtime.MainActivity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.premium_activity;
import com.obraro.livestreetview.explore.worldmap3d.realtime.globel_classes.myapp;
import com.obraro.livestreetview.explore.worldmap3d.realtime.saveaddress_module;
import com.telsavik.smartads.AdManager;
import com.telsavik.smartads.Placements;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import state.AppState;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests. Robolectric keeps the app's static fields from one test to the next,
 * so each test starts from a freshly started process's values; the device's state (permissions,
 * last location, geocoder answers) is the test's input.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * The application Robolectric created for the current test; it is reassigned before every
     * test, so helpers never reach a previous test's instance.
     */
    protected Application app;

    @Before
    public final void resetProcessState() {
        app = RuntimeEnvironment.getApplication();
        // FirstRunTest's language step switches the default locale to Spanish, so putting US back
        // keeps that from leaking into later tests' texts and formats.
        java.util.Locale.setDefault(java.util.Locale.US);
        // Tests run as premium by default; those that cover the non-premium routes set this to
        // false themselves.
        AdManager.IS_PREMIUM = true;
        BillingManager.billingClient = null;
        BillingManager.pendingCallback = null;
        BillingManager.productIds.clear();
        BillingManager.purchasedIds.clear();
        MainActivity.darkMode = false;
        premium_activity.returnToMain = false;
        saveaddress_module.addressSelected = false;
        LocationHelper.lastLatLng = null;
        LocationHelper.currentLatLng = null;
        LocationHelper.navigationLatLng = null;
        LocationHelper.selectedAddress = null;
        AppState.languageCode = null;
        AppState.address = null;
        AppState.currentAddress = null;
        AppState.selectedAddress = null;
        AppState.addressLine = null;
        MapActions.travelMode = "";
        MapActions.selectedLatitude = "";
        MapActions.selectedLongitude = "";
        MapActions.selectedAddress = "";
        Placements.PLACEMENTS.clear();
        DialogRegistry.dialog = null;
        SavedAddressDatabase.database = null;
        try {
            // adsStarted is private to myapp, so it is reached by reflection; a renamed or missing
            // field throws here and fails every test at once, instead of letting an earlier test's
            // value carry over.
            java.lang.reflect.Field adsStarted = myapp.class.getDeclaredField("adsStarted");
            adsStarted.setAccessible(true);
            adsStarted.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Grants both fine and coarse location so screens skip their permission requests;
     * DashboardTest shows that MainActivity asks with code 111 when this is left out.
     */
    protected void grantLocation() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Grants location and puts a last known network fix on the device. */
    protected void lastLocation(double latitude, double longitude) {
        grantLocation();
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        LocationManager manager = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        // The provider is enabled before the fix is simulated, so the fix arrives through a
        // provider that is on and the shadow keeps it as that provider's latest location.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    protected <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views sit in a window before the test touches them.
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static void idle(long millis) {
        // Moves the main looper's clock ahead by millis and runs every task that comes due;
        // idle(0) runs only what is already due.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Waits out a search box's 3 s delay, then for its geocoder lookup, which runs off the UI thread. */
    protected static void idleForSearch() {
        // Runs the search box's delayed task, which hands the lookup to another thread.
        idle(3000);
        ShadowLooper main = shadowOf(android.os.Looper.getMainLooper());
        // Polls every 5 ms, at most 1000 times (about 5 s), while the main looper has nothing
        // queued; the loop ends as soon as the background lookup posts its result, and after the
        // limit the method carries on without it.
        for (int i = 0; i < 1000 && main.isIdle(); i++) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs the posted result so the suggestion views show it before the test asserts.
        ShadowLooper.idleMainLooper();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main looper, such as toasts or started screens,
        // before returning.
        ShadowLooper.idleMainLooper();
    }

    /** The resource a screen's image button shows. */
    protected static int imageOf(android.widget.ImageView view) {
        // The id comes from Robolectric's record of which resource the drawable was inflated from,
        // so a drawable that was not loaded from a resource gives no resource id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The text a started chooser shares. */
    protected static String sharedText(Activity activity) {
        // Pops the next started activity from Robolectric's queue; if nothing was started, this is
        // null and the next line throws a NullPointerException.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share intent sits inside the chooser under EXTRA_INTENT, and its EXTRA_TEXT is what
        // the user would send.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The text of the last toast, whether a plain one or the app's MessageToast. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // No toast yet gives null.
        if (toast == null) {
            return null;
        }
        // A toast with its own view is the app's custom one, whose text lives in
        // toast_txt_message; a plain toast has no view, and its text is read from the shadow.
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(com.obraro.livestreetview.explore.worldmap3D.realtime.R.id.toast_txt_message);
            return message.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts a user sees on the screen, one per visible text view, in layout order. */
    protected static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        // Starts at the decor view so the whole window is read, not only the content layout.
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with everything under it, because the
        // recursion stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views add nothing; every other one adds one line such as "[Button] Save\n",
        // since Button is a TextView subclass.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(view.getClass().getSimpleName()).append("] ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, depth first, which gives the layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
