package com.applovin.exoplayer2.a;

import com.google.android.gms.maps.GoogleMap;
import com.obraro.livestreetview.explore.worldmap3d.realtime.routefinder_module;

import app.location.weather.LocationHelper;

/**
 * The route finder hides the keyboard while its map moves.
 */
public final class v0_2 implements GoogleMap.OnCameraMoveListener {
    public final routefinder_module c;

    public v0_2(routefinder_module routefinder) {
        this.c = routefinder;
    }

    @Override
    public final void onCameraMove() {
        LocationHelper.hideKeyboard(c);
    }
}
