// Stand-in for the Facebook Audience Network SDK's initializer; keeps the context it is given.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static Context context;

    public static void initialize(Context context) {
        AudienceNetworkAds.context = context;
    }
}
