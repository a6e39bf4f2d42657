// Stand-in for the Google Mobile Ads SDK's start-up task on the second executor (obfuscated names as the app calls them).
package a3;

import android.content.Context;

import a4.s2_2;

public final class z implements Runnable {
    private final s2_2 mobileAds;
    private final Context context;

    public z(s2_2 mobileAds, Context context) {
        this.mobileAds = mobileAds;
        this.context = context;
    }

    @Override
    public void run() {
        mobileAds.d(context);
    }
}
