// Stand-in for the Google Maps Android API's camera update (opaque; applies itself to a camera).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final float zoomBy;

    CameraUpdate(LatLng target, Float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    CameraPosition applyTo(CameraPosition camera) {
        LatLng newTarget = target != null ? target : camera.target;
        float newZoom = (zoom != null ? zoom : camera.zoom) + zoomBy;
        // Fixed 2–21 clamp; real map zoom limits vary by map type and location.
        newZoom = Math.max(2f, Math.min(21f, newZoom));
        return CameraPosition.fromLatLngZoom(newTarget, newZoom);
    }
}
