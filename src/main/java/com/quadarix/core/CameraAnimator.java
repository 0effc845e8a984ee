/*
 * Builds a camera target for a map provider and hands it to the provider's camera operator, either
 * animated or as an instant move. It can also pass a bounds fit on to MapRenderer.
 * animateToPosition keeps the current bearing and tilt, so only the centre and zoom change, and it
 * posts the camera call through MPThreadManager.runOnUiThread.
 */
package com.quadarix.core;

import com.quadarix.core.models.MPCameraPosition;
import com.quadarix.core.models.MPIMapProvider;
import com.quadarix.core.models.MPLatLngBounds;

/** Moves a map's camera to a point (at a zoom) or onto bounds (up to a zoom). */
final class CameraAnimator {
    private CameraAnimator() {
    }

    static void animateToPosition(MPIMapProvider provider, MPCameraPosition current, MPPoint position,
                                  boolean animate, float zoom, int durationMs, com.quadarix.core.models.MPCameraEventListener listener) {
        // A null provider or point makes the call do nothing, so the listener is never called.
        if (provider == null || position == null) return;
        // With no current position the bearing and tilt fall back to 0.
        float bearing = current != null ? current.getBearing() : 0f;
        float tilt = current != null ? current.getTilt() : 0f;
        MPCameraPosition target = new MPCameraPosition(position.getLatLng(), zoom, bearing, tilt);
        MPThreadManager.runOnUiThread(() -> {
            if (animate) {
                provider.getCameraOperator().animateCamera(target, durationMs, listener);
            } else {
                provider.getCameraOperator().moveCamera(target);
            }
        });
    }

    static void animateToBounds(MPIMapProvider provider, MPLatLngBounds bounds, boolean animate, int durationMs, Double maxZoom) {
        if (provider == null || bounds == null) return;
        // No thread switch happens here; the call to MapRenderer.moveCamera is made on the
        // caller's thread.
        MapRenderer.moveCamera(provider, bounds, 0, animate, durationMs, true, maxZoom, null);
    }
}
