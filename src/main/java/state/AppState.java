package state;

/**
 * Values shared by the screens: the chosen language and the addresses last looked up.
 */
public final class AppState {
    public static String languageCode;
    /** Address line of the last known location, or of the last searched place. */
    public static String address;
    /** Address line of the current location, offered when a new address is added. */
    public static String currentAddress;
    /** Address line of the place last picked from the search suggestions. */
    public static String selectedAddress;
    /** Address line of the place the weather is shown for. */
    public static String addressLine;
}
