package com.quadarix.core;

import androidx.annotation.NonNull;

import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPLatLngBounds;

/**
 * The geometry of an entity: a point, a polygon or a multi-polygon (GeoJSON shapes).
 */
public abstract class MPGeometry {
    /** The point that represents the geometry (its own point, or the centre of its bounds). */
    @NonNull
    public abstract MPPoint getPosition();

    @NonNull
    public abstract MPLatLngBounds getBounds();

    /** Whether {@code point} lies inside the geometry. */
    public abstract boolean isInside(@NonNull MPLatLng point);

    /** Area in square metres. */
    public abstract double getArea();

    public boolean isPoint() {
        return this instanceof MPPoint;
    }
}
