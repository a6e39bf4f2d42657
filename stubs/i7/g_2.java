// Stand-in for the UMP consent SDK's form-load success listener (obfuscated names as the app calls them).
package i7;

public interface g_2 {
    void onConsentFormLoadSuccess(b_2 form);
}
