/*
 * Static helpers for map and sharing actions. They switch the GoogleMap between normal,
 * dark-styled, satellite, building and traffic views, open a place in maps through a search URL
 * and share the last known position with the selected address as text. They also start speech
 * recognition. All members are static, and shared state is read from LocationHelper and AppState.
 */
package app.location.weather;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;

import state.AppState;
import styles.MapStyleHelper;

public final class MapActions extends Activity {

    // Public variables
    public static String travelMode = "";
    public static String selectedLatitude = "";
    public static String selectedLongitude = "";
    public static String selectedAddress = "";

    /**
     * Builds Google Maps URL with query parameter and launches it via default app.
     **/
    public static void openInMaps(Activity activity, String finalAddress) {
        // Concatenate static URL and the encoded query
        String main2 = "https://www.google.com/maps/search/?api=1&query=" + Uri.encode(finalAddress);
        Uri uri = Uri.parse(main2);
        // ACTION_VIEW with an https URI lets the system pick an app that handles the link, such as
        // a maps app or a browser.
        Intent mapsIntent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(mapsIntent);
    }


    /**
     * Undoes every toggle the show methods set (buildings, traffic, map type and custom style), so
     * calling it before a show method leaves only that one view active.
     */
    public static void resetMapOptions(GoogleMap map) {
        map.setBuildingsEnabled(false);

        map.setTrafficEnabled(false);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        map.setMapStyle(null);
    }

    public static void showNightStyle(GoogleMap mMap, AppCompatActivity activity) {
        // A custom style only applies to the normal map type, so the type is set back first in
        // case satellite was on.
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.setMapStyle(MapStyleHelper.loadDarkStyle(activity));
    }

    public static void showSatellite(GoogleMap mMap) {
        mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
    }

    public static void showBuildings(GoogleMap mMap) {
        mMap.setBuildingsEnabled(true);
    }

    public static void showTraffic(GoogleMap mMap) {
        mMap.setTrafficEnabled(true);
    }

    public static void shareAddress(AppCompatActivity activity) {
        // Without a known position there is nothing to link to, so sharing does nothing.
        if (LocationHelper.lastLatLng == null) return;

        // Build Google Maps URL
        String mapQuery = "https://www.google.com/maps/search/?api=1&query=" +
                LocationHelper.lastLatLng.latitude + "," + LocationHelper.lastLatLng.longitude;

        // Build message including address and map link
        String shareMessage = new StringBuilder()
                .append("Address:\n")
                .append(AppState.selectedAddress).append("\n")
                .append("------------------------------\n")
                .append("Click to navigate:\n")
                .append(mapQuery).append("\n")
                .append("------------------------------\n")
                .append("Let me recommend you this application\n")
                .append("https://play.google.com/store/apps/details?id=com.obraro.livestreetview.explore.worldmap3D.realtime")
                .toString();

        // Create share intent
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        intent.setType("text/plain");

        // Launch share dialog
        activity.startActivity(Intent.createChooser(intent, "Choose one"));


    }

    public static void startVoiceSearch(Activity activity) {
        try {
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            // Request code 111 identifies the speech result in the activity's onActivityResult.
            // The catch covers devices with no app for the speech intent, where starting it
            // throws.
            activity.startActivityForResult(intent, 111);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
