// Stand-in for the Google Maps Android API's polygon options.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only points and clickability of the real builder's options.
 */
public final class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    private boolean clickable;

    public PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolygonOptions clickable(boolean value) {
        clickable = value;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public boolean isClickable() {
        return clickable;
    }
}
