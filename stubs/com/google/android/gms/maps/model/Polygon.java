// Stand-in for the Google Maps Android API's polygon on the map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * No setters here, unlike the real Polygon: points and clickability stay as built.
 */
public final class Polygon {
    private final List<LatLng> points;
    private final boolean clickable;
    private final Runnable onRemove;

    public Polygon(PolygonOptions options, Runnable onRemove) {
        points = new ArrayList<>(options.getPoints());
        clickable = options.isClickable();
        this.onRemove = onRemove;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public boolean isClickable() {
        return clickable;
    }

    public void remove() {
        onRemove.run();
    }
}
