/*
 * The camera contract a map renderer implements: it reads the current camera and projection, and
 * moves the camera to a position or to fit bounds, either at once or animated.
 */
package com.quadarix.core.models;

import com.quadarix.core.MPIProjection;

/**
 * Moves the map camera and reads where it is.
 */
public interface MPICameraOperator {
    MPCameraPosition getCameraPosition();

    MPIProjection getProjection();

    void moveCamera(MPLatLngBounds bounds, int padding);

    void moveCamera(MPCameraPosition position);

    void animateCamera(MPLatLngBounds bounds, int padding);

    void animateCamera(MPLatLngBounds bounds, int durationMs, int padding, MPCameraEventListener listener);

    void animateCamera(MPCameraPosition position, int durationMs, MPCameraEventListener listener);
}
