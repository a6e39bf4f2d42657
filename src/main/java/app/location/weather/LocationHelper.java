/*
 * Static helpers and shared map state used by the search and map screens. fetchLastLocation and
 * searchAddress fill the static lastLatLng (plus currentLatLng or selectedAddress) and the shared
 * AppState.address. addMarker then shows a point on a GoogleMap with the custom icon and reads
 * AppState.address for its label, so a lookup has to run first for the label to match the point.
 * addSearchWatcher wires a search field to AddressSearchWatcher, and hideKeyboard closes the soft
 * keyboard. The fields are static and unsynchronized, so they hold whatever the most recent caller
 * wrote.
 */
package app.location.weather;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;
import com.obraro.livestreetview.explore.worldmap3d.realtime.land_areameasure_activity;

import state.AppState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class LocationHelper {
    /**
     * Static state shared across screens; each field starts as null and keeps its last written
     * value for the life of the process.
     */
    public static LocationManager locationManager;
    public static LatLng lastLatLng;
    public static LatLng currentLatLng;
    public static LatLng navigationLatLng;
    public static Address selectedAddress;

    public static void addMarker(GoogleMap googleMapWrapper, LatLng latLng,Activity activity) {
        // With a null map the method returns at once, and the label is left untouched as well.
        if (googleMapWrapper == null) return;
        // Any activity other than land_areameasure_activity must contain a TextView with id
        // custommarker_address, or findViewById returns null and setText throws.
        if (activity.getClass() != land_areameasure_activity.class){
            ((TextView) (activity.findViewById(R.id.custommarker_address))).setText(AppState.address);
        }
        // clear() removes every marker and shape already on the map, so afterwards only the new
        // marker is shown.
        googleMapWrapper.clear();
        // 120 px of top padding moves the camera's centre point and the map controls below the top
        // strip of the map view.
        googleMapWrapper.setPadding(0, 120, 0, 0);
        MarkerOptions markerOptionsBuilder = new MarkerOptions();
        markerOptionsBuilder.position(latLng);
        int intrinsicWidth;
        Drawable drawable = ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.marker_icon);
        Objects.requireNonNull(drawable);
        // A marker icon has to be a BitmapDescriptor, so the drawable is drawn at its intrinsic
        // size into a fresh ARGB_8888 bitmap.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        Preconditions.checkNotNull(bitmap, "image must not be null");
        markerOptionsBuilder.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        Objects.requireNonNull(googleMapWrapper.addMarker(markerOptionsBuilder));
        LatLng loc = new LatLng(latLng.latitude, latLng.longitude);
        // The camera animates to a close zoom of 18 rather than jumping there.
        googleMapWrapper.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 18));
    }

    /**
     * Returns lastLatLng after trying to refresh it from the network provider's cached fix. When
     * that provider is off, a dialog is shown; when permission is missing, it is requested with
     * code 10. In both cases, and when no fix is cached, the previous lastLatLng is returned,
     * which is null on first use. Permission results arrive later in the activity, so a granted
     * request needs another call to this method.
     */
    public static LatLng fetchLastLocation(Activity activity) {
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean isProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!isProviderEnabled) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String message = "Your GPS seems to be disabled, you may not be able to use all features.\n" +
                        "Do you want to enable it?";
                // Not cancelable, so back or an outside tap cannot dismiss it; it closes only
                // through its Yes or No button.
                builder.setMessage(message).setCancelable(false).setPositiveButton("Yes",
                        new LocationSettingsClickListener(activity)).setNegativeButton("No",
                        new FinishOnClickListener(activity));
                AlertDialog alert = builder.create();
                alert.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Permission is requested only when both fine and coarse are denied; coarse alone is
            // enough to go on to getLastKnownLocation.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
            } else {
                // getLastKnownLocation returns a cached fix without waiting for a new one, and
                // that fix may be null.
                Location locationNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (locationNetwork != null) {
                    lastLatLng = new LatLng(locationNetwork.getLatitude(), locationNetwork.getLongitude());
                    currentLatLng = new LatLng(locationNetwork.getLatitude(), locationNetwork.getLongitude());
                    // Reverse geocoding blocks on the calling thread; an IOException is logged and
                    // leaves AppState.address as it was.
                    Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
                    try {
                        List<Address> listAddresses = geocoder.getFromLocation(lastLatLng.latitude, lastLatLng.longitude, 1);
                        // the geocoder may find no address for the location
                        if (listAddresses != null && !listAddresses.isEmpty()) {
                            AppState.address = listAddresses.get(0).getAddressLine(0);
                            String featureName = listAddresses.get(0).getSubLocality();
                            String subAdminArea = listAddresses.get(0).getSubAdminArea();
                            String mCountry = listAddresses.get(0).getFeatureName();
                            String subLocality = listAddresses.get(0).getSubLocality();
                            String subAdmin = listAddresses.get(0).getSubAdminArea();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return lastLatLng;
    }

    /**
     * The place's sub-locality and sub-admin area, each falling back to the wider locality or admin
     * area, with what the geocoder still leaves out dropped.
     */
    public static String placeName(Address address) {
        // Example: sub-locality null, locality Riverside, sub-admin area North County gives
        // "Riverside, North County". If sub-admin and admin area are both null, the result is just
        // "Riverside". With all four null, it is an empty string.
        ArrayList<String> parts = new ArrayList<>();
        for (String part : new String[]{address.getSubLocality() != null ? address.getSubLocality() : address.getLocality(),
                address.getSubAdminArea() != null ? address.getSubAdminArea() : address.getAdminArea()}) {
            if (part != null) parts.add(part);
        }
        return TextUtils.join(", ", parts);
    }

    public static void hideKeyboard(Activity activity) {
        // The focused view's window token is needed to close the soft keyboard; with nothing
        // focused the method does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void addSearchWatcher(Activity activity, View rootView, ProgressBar progressBar, TextView titleView, TextView subtitleView, AppCompatEditText searchField, CardView resultCard, GoogleMap googleMapWrapper) {
        // Each call adds another watcher, so calling it twice on one field posts two tasks per
        // edit.
        searchField.addTextChangedListener(new AddressSearchWatcher(activity, rootView, progressBar, titleView, subtitleView, searchField, resultCard, googleMapWrapper));
    }

    /**
     * Keeps the first match in selectedAddress and its position in lastLatLng. An empty result
     * makes get(0) throw, which is caught and leaves the previous values in place.
     */
    public static void searchAddress(Activity activity, String address) {
       try {
           Geocoder geocoder = new Geocoder(activity);
           // getFromLocationName blocks on I/O in the calling thread and may return null, which
           // the catch handles the same way as an empty list.
           selectedAddress = (Address) geocoder.getFromLocationName(address, 1).get(0);
           AppState.address = selectedAddress.getAddressLine(0);
           lastLatLng = new LatLng(selectedAddress.getLatitude(), selectedAddress.getLongitude());
       } catch (Exception e) {
           e.printStackTrace();
       }
    }
}
