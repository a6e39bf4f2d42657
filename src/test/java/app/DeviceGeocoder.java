package app;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The device's geocoder as the tests set it: the address of the current place and the places
 * that names resolve to. Robolectric's own geocoder keeps answers per instance, and the app makes
 * a new one for every lookup.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    private static Address here;
    private static final Map<String, Address> places = new HashMap<>();
    /** Whether the last lookup by name ran on the UI thread. */
    public static boolean lastNameLookupOnUiThread;

    public static void setHere(Address address) {
        here = address;
    }

    public static Address place(String name, double latitude, double longitude, String line) {
        Address address = new Address(Locale.US);
        address.setFeatureName(name);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setAddressLine(0, line);
        address.setSubLocality(name);
        address.setSubAdminArea("County");
        return address;
    }

    /** Makes a search for {@code query} find the place. */
    public static void setPlace(String query, Address address) {
        places.put(query, address);
    }

    @Resetter
    public static void reset() {
        here = null;
        places.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return here == null ? new ArrayList<Address>() : new ArrayList<>(Collections.singletonList(here));
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        lastNameLookupOnUiThread = Looper.myLooper() == Looper.getMainLooper();
        Address address = places.get(locationName);
        return address == null ? new ArrayList<Address>() : new ArrayList<>(Collections.singletonList(address));
    }
}
