// Stand-in for the UMP consent SDK's consent-information interface and its update listeners (obfuscated names as the app calls them).
package i7;

public interface c_2 {

    interface b_2 {
        void onConsentInfoUpdateSuccess();
    }

    interface a_2 {
        void onConsentInfoUpdateFailure(e_2 formError);
    }
}
