// Stand-in for the UMP consent SDK's request parameters and their builder (obfuscated names as the app calls them).
package i7;

public class d_2 {
    public final boolean tagForUnderAgeOfConsent;
    public final i7.a_2 debugSettings;

    public d_2(a_2 builder) {
        this.tagForUnderAgeOfConsent = builder.a;
        this.debugSettings = builder.b;
    }

    public static class a_2 {
        public boolean a;
        public i7.a_2 b;
    }
}
