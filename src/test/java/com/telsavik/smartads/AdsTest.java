/*
 * Robolectric tests of AdManager. Tests set the static Placements and AdManager.IS_PREMIUM
 * directly, pass onFinish as the callback and count its runs in finished. Which network adapter
 * showed an ad is read from ShadowLog, where each adapter logs "show <ad id>" under its own tag.
 * They also cover SDK start-up in myapp.init and the consent flow.
 */
package com.telsavik.smartads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import app.AppTestCase;

import com.obraro.livestreetview.explore.worldmap3d.realtime.globel_classes.myapp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends AppTestCase {
    /**
     * Count of onFinish runs; every ad call in these tests must run it once, even when no ad is
     * shown.
     */
    private final int[] finished = new int[1];
    private final Runnable onFinish = new Runnable() {
        @Override
        public void run() {
            finished[0]++;
        }
    };

    @Test
    public void withoutAPlacementCallbacksRunAtOnceAndContainersHide() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.IS_PREMIUM = false;
        // No placement is registered for this name here, so the callback runs at once.
        AdManager.showInterstitialAd(activity, "DASHBOARD_GPSNAV_CLICK", onFinish);
        assertEquals(1, finished[0]);
        // Forms 0, 1 and 2 try a banner, a native ad and a native ad with the extra flag; each
        // container must end hidden.
        for (int form = 0; form < 3; form++) {
            FrameLayout container = new FrameLayout(activity);
            if (form == 0) {
                AdManager.showBannerAd(activity, container, "DASHBOARD_BANNER_PLACEMENT");
            } else if (form == 1) {
                AdManager.showNativeAd(activity, container, "DASHBOARD_NATIVE_PLACEMENT", true);
            } else {
                AdManager.showNativeAd(activity, container, "INTRO_NATIVE_PLACEMENT", false, true);
            }
            assertEquals(View.GONE, container.getVisibility());
        }
    }

    @Test
    public void eachNetworkNameRoutesToItsAdapterAndPremiumUsersGetNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Placements.INTERSTITIAL_ID_ADMOB = new Ad_ID("admob-inter", false);
        Placements.INTERSTITIAL_ID_APPLOVIN = new Ad_ID("applovin-inter", false);
        Placements.INTERSTITIAL_ID_FACEBOOK = new Ad_ID("facebook-inter", false);
        Placements.BANNER_ID_ADMOB = new Ad_ID("admob-banner", false);
        Placements.PLACEMENTS.put("A", new Placement("AdMob", "0", false, false));
        Placements.PLACEMENTS.put("L", new Placement("applovin", "0", false, false));
        Placements.PLACEMENTS.put("F", new Placement("facebook", "0", false, false));
        AdManager.IS_PREMIUM = false;

        AdManager.showInterstitialAd(activity, "A", onFinish);
        AdManager.showInterstitialAd(activity, "L", onFinish);
        AdManager.showInterstitialAd(activity, "F", onFinish);
        // Each of the three routed interstitials still ran onFinish.
        assertEquals(3, finished[0]);
        assertShown("AdmobInterstitial", "admob-inter");
        assertShown("ApplovinInterstitial", "applovin-inter");
        assertShown("FacebookInterstitial", "facebook-inter");

        FrameLayout banner = new FrameLayout(activity);
        AdManager.showBannerAd(activity, banner, "A");
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The AdMob banner's log is checked only after idling 1000 ms.
        idle(1000);
        assertShown("AdmobBanner", "admob-banner");
        FrameLayout applovinBanner = new FrameLayout(activity);
        AdManager.showBannerAd(activity, applovinBanner, "L");
        // The AppLovin placement's banner container ends hidden while the AdMob one stays visible.
        assertEquals(View.GONE, applovinBanner.getVisibility());

        AdManager.IS_PREMIUM = true;
        // Clears earlier logs so the empty check below sees only the premium call.
        ShadowLog.reset();
        AdManager.showInterstitialAd(activity, "A", onFinish);
        assertEquals(4, finished[0]);
        assertTrue(ShadowLog.getLogsForTag("AdmobInterstitial").isEmpty());
    }

    @Test
    public void theAdSdksStartOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        myapp.init(activity);
        myapp.init(activity);
        // Two init calls produce a single AppLovin start-up log.
        assertEquals(1, ShadowLog.getLogsForTag("AppLovinSdk").size());
        // d is the flag that s2_2.d(Context) sets true, so start-up has reached that call.
        assertTrue(a4.s2_2.b().d);
    }

    @Test
    public void aConsentFormDismissedWithoutConsentStillGoesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.loadconsent(activity, onFinish);
        g5.n_2 loader = g5.t_2.a(activity).c();
        SharedPreferences consent = g5.t_2.a(activity).b().a.b;
        // Overrides the consent loader and stored status with test values before the consent
        // dialog runs.
        loader.c.set(new g5.o_2());
        consent.edit().putInt("consent_status", 2).commit();
        AdManager.showconsentDialogAndProceed(activity, onFinish);
        ((g5.m_2) AdManager.consentForm).j.get().onConsentFormDismissed(null);
        // Restores both so later tests don't start with them.
        loader.c.set(null);
        consent.edit().remove("consent_status").commit();
        // Both consent calls ran onFinish.
        assertEquals(2, finished[0]);
    }

    private static void assertShown(String adapter, String adId) {
        // Reads the first log under the adapter's tag, so an earlier show for the same adapter
        // would be the one compared.
        assertEquals("show " + adId, ShadowLog.getLogsForTag(adapter).get(0).msg);
    }
}
