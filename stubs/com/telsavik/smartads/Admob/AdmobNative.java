// Stand-in for the ad library's Admob native adapter. No ad network here: preload does nothing, show hides the container. Show calls are written to the log.
package com.telsavik.smartads.Admob;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class AdmobNative {

    public static void preLoadNativeAd(Activity activity, String adId, Runnable onLoaded) {
    }

    public static void showNativeAd(Activity activity, FrameLayout container, String adId, boolean showMedia, boolean reload) {
        Log.d("AdmobNative", "show " + adId);
        container.setVisibility(View.GONE);
    }

    public static void showNativeAd(Activity activity, FrameLayout container, String adId, boolean showMedia, boolean reload, boolean isbtnup) {
        Log.d("AdmobNative", "show " + adId);
        container.setVisibility(View.GONE);
    }
}
