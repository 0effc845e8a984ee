package com.quadarix.core;

import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPVisibleRegion;

import android.graphics.Point;

/**
 * Converts between map coordinates and screen pixels for the current camera.
 */
public interface MPIProjection {
    MPVisibleRegion getVisibleRegion();

    float getZoom();

    Point toScreenLocation(MPLatLng latLng);

    MPLatLng fromScreenLocation(Point point);
}
