// Stand-in for the ad library's Applovin interstitial adapter. No ad network here: preload does nothing, show finishes at once. Show calls are written to the log.
package com.telsavik.smartads.Applovin;

import android.app.Activity;
import android.util.Log;

public class ApplovinInterstitial {

    public static void preLoadInterstitialAd(Activity activity, String adId) {
    }

    public static void showInterstitialAd(Activity activity, String adId, boolean reload, boolean showLoading, Runnable onFinish) {
        Log.d("ApplovinInterstitial", "show " + adId);
        if (onFinish != null) {
            onFinish.run();
        }
    }
}
