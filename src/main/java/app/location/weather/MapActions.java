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
    public static String selectedCity = "";
    public static String selectedCountry = "";
    public static String selectedState = "";
    public static String selectedAddress = "";
    public static boolean zoomedFlag = false;
    public static boolean rateShown = false;
    public static boolean premiumChecked = false;
    public static boolean shareEnabled = false;
    public static boolean navigateEnabled = false;

    /**
     * Builds Google Maps URL with query parameter and launches it via default app.
     **/
    public static void openInMaps(Activity activity, String finalAddress) {
        // Concatenate static URL and the encoded query
        String main2 = "https://www.google.com/maps/search/?api=1&query=" + Uri.encode(finalAddress);
        Uri uri = Uri.parse(main2);
        Intent mapsIntent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(mapsIntent);
    }


    public static void resetMapOptions(GoogleMap map) {
        boolean zoomed = MapActions.zoomedFlag;

        map.setBuildingsEnabled(false);
        if (!zoomed) {
            MapActions.zoomedFlag = true;
            map.setBuildingsEnabled(false);
        }

        map.setTrafficEnabled(false);
        map.setMapType(1);
        map.setMapStyle(null);
    }

    public static void applyActivityOptions(GoogleMap mMap, AppCompatActivity activity) {
        boolean premium = MapActions.premiumChecked;
        if (!premium) {
            MapActions.premiumChecked = true;
        }

        mMap.setMapType(1);
        mMap.setMapStyle(MapStyleHelper.loadDarkStyle(activity));
    }

    public static void applyMapModeTwo(GoogleMap mMap) {
        boolean rate = MapActions.rateShown;
        if (!rate) {
            MapActions.rateShown = true;
        }

        mMap.setMapType(2);
    }

    public static void applyMapModeThree(GoogleMap mMap) {
        boolean nav = MapActions.navigateEnabled;
        if (!nav) {
            MapActions.navigateEnabled = true;
        }

        mMap.setBuildingsEnabled(true);
    }

    public static void applyMapModeFour(GoogleMap mMap) {
        boolean share = MapActions.shareEnabled;
        if (!share) {
            MapActions.shareEnabled = true;
        }

        mMap.setTrafficEnabled(true);
    }

    public static void shareAddress(AppCompatActivity activity) {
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
            activity.startActivityForResult(intent, 111);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
