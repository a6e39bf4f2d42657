package styles;

import android.content.Context;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.obraro.livestreetview.explore.worldmap3D.realtime.R;

/**
 * Loads the night map style from its raw JSON resource.
 */
public final class MapStyleHelper {
    public static MapStyleOptions loadDarkStyle(Context context) {
        return MapStyleOptions.loadRawResourceStyle(context, R.raw.night_map_style);
    }
}
