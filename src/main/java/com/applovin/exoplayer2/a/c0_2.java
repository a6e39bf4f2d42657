package com.applovin.exoplayer2.a;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;

/**
 * A tap on the share screen's marker redraws it with its detail toggled, as the location button
 * does.
 */
public final class c0_2 implements GoogleMap.OnMarkerClickListener {
    public final shareaddress_module c;

    public c0_2(shareaddress_module shareaddress) {
        this.c = shareaddress;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        c.toggleMarkerDetail();
        return true;
    }
}
