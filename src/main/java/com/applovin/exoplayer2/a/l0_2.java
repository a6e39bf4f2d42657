package com.applovin.exoplayer2.a;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.livestreetview.explore.worldmap3d.realtime.shareaddress_module;

/**
 * A long press on the share screen's map hides the marker detail.
 */
public final class l0_2 implements GoogleMap.OnMapLongClickListener {
    public final shareaddress_module c;

    public l0_2(shareaddress_module shareaddress) {
        this.c = shareaddress;
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        c.markerDetailLayout.setVisibility(View.GONE);
    }
}
