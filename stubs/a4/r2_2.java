// Stand-in for the Google Mobile Ads SDK's start-up listener for one start-up state (obfuscated names as the app calls them).
package a4;

public final class r2_2 {
    private final s2_2 mobileAds;

    public r2_2(s2_2 mobileAds) {
        this.mobileAds = mobileAds;
    }
}
