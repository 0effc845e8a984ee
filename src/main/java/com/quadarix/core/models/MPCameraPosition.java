/*
 * An immutable snapshot of the map camera: the four values are fixed at construction and only read
 * back through getters, so a changed view needs a new instance.
 */
package com.quadarix.core.models;

import androidx.annotation.NonNull;

/**
 * The map camera: its target, zoom, bearing (degrees clockwise from north) and tilt.
 */
public class MPCameraPosition {
    private final MPLatLng target;
    private final float zoom;
    private final float bearing;
    private final float tilt;

    /**
     * Values are stored as given; zoom, bearing and tilt are not range-checked.
     */
    public MPCameraPosition(@NonNull MPLatLng target, float zoom, float bearing, float tilt) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = bearing;
        this.tilt = tilt;
    }

    @NonNull
    public MPLatLng getTarget() {
        return target;
    }

    public float getZoom() {
        return zoom;
    }

    public float getBearing() {
        return bearing;
    }

    public float getTilt() {
        return tilt;
    }
}
