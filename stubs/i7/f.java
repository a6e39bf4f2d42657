// Stand-in for the UMP consent SDK's form-load failure listener (obfuscated names as the app calls them).
package i7;

public interface f {
    void onConsentFormLoadFailure(e_2 formError);
}
