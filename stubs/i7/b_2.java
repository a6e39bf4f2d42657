// Stand-in for the UMP consent SDK's consent-form interface and its dismiss listener (obfuscated names as the app calls them).
package i7;

public interface b_2 {

    interface a_2 {
        void onConsentFormDismissed(e_2 formError);
    }
}
