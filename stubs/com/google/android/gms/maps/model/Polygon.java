// Stand-in for the Google Maps Android API's polygon on the map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<LatLng> points;
    private final boolean clickable;

    public Polygon(PolygonOptions options) {
        points = new ArrayList<>(options.getPoints());
        clickable = options.isClickable();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public boolean isClickable() {
        return clickable;
    }
}
