// Stand-in for the ad library's Admob native adapter. No ad network here: preload does nothing, show hides the container.
package com.telsavik.smartads.Admob;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public class AdmobNative {

    public static void preLoadNativeAd(Activity activity, String adId, Runnable onLoaded) {
    }

    public static void showNativeAd(Activity activity, FrameLayout container, String adId, boolean showMedia, boolean reload) {
        container.setVisibility(View.GONE);
    }

    public static void showNativeAd(Activity activity, FrameLayout container, String adId, boolean showMedia, boolean reload, boolean isbtnup) {
        container.setVisibility(View.GONE);
    }
}
