// Stand-in for the ad library's Admob app-open ad manager. No ad network here: it keeps its ad id and shows nothing.
package com.telsavik.smartads.Admob;

import android.app.Application;

public class AppOpenManager {
    private final String adId;

    public AppOpenManager(Application application, String adId) {
        this.adId = adId;
    }
}
