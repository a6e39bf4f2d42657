// Stand-in for the ad library's Applovin native adapter. No ad network here: preload does nothing.
package com.telsavik.smartads.Applovin;

import android.app.Activity;

public class ApplovinNative {

    public static void preLoadNativeAd(Activity activity, String adId, Runnable onLoaded) {
    }
}
