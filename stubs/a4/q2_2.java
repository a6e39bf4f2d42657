// Stand-in for the Google Mobile Ads SDK's background start-up task (obfuscated names as the app calls them).
package a4;

import android.content.Context;

public final class q2_2 implements Runnable {
    private final s2_2 mobileAds;
    private final Context context;

    public q2_2(s2_2 mobileAds, Context context) {
        this.mobileAds = mobileAds;
        this.context = context;
    }

    @Override
    public void run() {
        mobileAds.d(context);
    }
}
