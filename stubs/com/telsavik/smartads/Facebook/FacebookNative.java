// Stand-in for the ad library's Facebook native adapter. No ad network here: preload does nothing.
package com.telsavik.smartads.Facebook;

import android.app.Activity;

public class FacebookNative {

    public static void preLoadNativeAd(Activity activity, String adId, Runnable onLoaded) {
    }
}
