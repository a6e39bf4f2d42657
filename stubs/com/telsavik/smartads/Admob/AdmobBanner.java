// Stand-in for the ad library's Admob banner adapter. No ad network here: preload does nothing, show hides the container. Show calls are written to the log.
package com.telsavik.smartads.Admob;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class AdmobBanner {

    public static void preLoadBannerAd(Activity activity, String adId) {
    }

    public static void showBannerAd(Activity activity, FrameLayout container, String adId, boolean reload) {
        Log.d("AdmobBanner", "show " + adId);
        container.setVisibility(View.GONE);
    }
}
