// Stand-in for the Google Maps Android API's marker on the map.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final Runnable onRemove;

    public Marker(MarkerOptions options, Runnable onRemove) {
        this.position = options.getPosition();
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        onRemove.run();
    }
}
