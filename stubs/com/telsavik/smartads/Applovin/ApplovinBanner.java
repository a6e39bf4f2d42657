// Stand-in for the ad library's AppLovin banner adapter. No ad network here: preload does nothing.
package com.telsavik.smartads.Applovin;

import android.app.Activity;

public class ApplovinBanner {

    public static void preloadBannerAd(Activity activity, String adId) {
    }
}
