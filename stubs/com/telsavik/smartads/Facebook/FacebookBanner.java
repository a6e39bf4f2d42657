// Stand-in for the ad library's Facebook banner adapter. No ad network here: preload does nothing.
package com.telsavik.smartads.Facebook;

import android.app.Activity;

public class FacebookBanner {

    public static void preLoadBannerAd(Activity activity, String adId) {
    }
}
