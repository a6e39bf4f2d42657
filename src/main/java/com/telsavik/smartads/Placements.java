package com.telsavik.smartads;

import java.util.HashMap;
import java.util.Map;

/**
 * Ad placements by name and the ad unit IDs of each network. Nothing fills them in this build, so
 * every show call falls through to its callback or hides its container.
 */
public class Placements {
    public static final Map<String, Placement> PLACEMENTS = new HashMap<>();
    public static Ad_ID APP_OPEN_ID;
    public static Ad_ID INTERSTITIAL_ID_ADMOB;
    public static Ad_ID NATIVE_ID_ADMOB;
    public static Ad_ID BANNER_ID_ADMOB;
    public static Ad_ID INTERSTITIAL_ID_FACEBOOK;
    public static Ad_ID NATIVE_ID_FACEBOOK;
    public static Ad_ID BANNER_ID_FACEBOOK;
    public static Ad_ID INTERSTITIAL_ID_APPLOVIN;
    public static Ad_ID NATIVE_ID_APPLOVIN;
    public static Ad_ID BANNER_ID_APPLOVIN;

    public static Placement getPlacementByName(String placementName) {
        return PLACEMENTS.get(placementName);
    }
}
