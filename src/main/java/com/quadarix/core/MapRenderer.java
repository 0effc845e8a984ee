/*
 * Static helpers that move a map provider's camera onto a bounds, with or without animation. The
 * camera either fits the bounds with padding or only recentres on them. All camera work is posted
 * through MPThreadManager.runOnUiThread. When fitting, the zoom is clamped to a maximum once the
 * camera settles, and only then does the listener hear the event.
 */
package com.quadarix.core;

import com.quadarix.core.models.MPCameraEvent;
import com.quadarix.core.models.MPCameraEventListener;
import com.quadarix.core.models.MPCameraPosition;
import com.quadarix.core.models.MPIMapProvider;
import com.quadarix.core.models.MPLatLngBounds;

/** Camera moves the map control makes for groups of locations. */
final class MapRenderer {
    private MapRenderer() {
    }

    /**
     * Moves the camera onto the bounds: fitted to them (with {@code padding}) and never closer than
     * {@code maxZoom}, or just centred on them; the listener hears when the move ends.
     */
    static void moveCamera(MPIMapProvider map, MPLatLngBounds bounds, int padding, boolean animate, int durationMs,
                           boolean fitToBounds, Double maxZoom, MPCameraEventListener listener) {
        MPThreadManager.runOnUiThread(() -> {
            // Read before any move; only the centring branch uses it, to keep the current zoom,
            // bearing and tilt.
            MPCameraPosition current = map.getCameraOperator().getCameraPosition();
            if (fitToBounds) {
                if (animate) {
                    // The clamp runs in the animation's callback, after the fit, so the listener
                    // hears the event only once the zoom is limited.
                    map.getCameraOperator().animateCamera(bounds, durationMs, padding, event -> {
                        limitZoom(map, maxZoom);
                        if (listener != null) listener.onCameraEvent(event);
                    });
                } else {
                    // Without animation the fit, the clamp and the FINISHED event run one after
                    // another in the same UI-thread task.
                    map.getCameraOperator().moveCamera(bounds, padding);
                    limitZoom(map, maxZoom);
                    if (listener != null) listener.onCameraEvent(MPCameraEvent.FINISHED);
                }
            } else {
                MPCameraPosition target = new MPCameraPosition(bounds.getCenter(), current.getZoom(), current.getBearing(), current.getTilt());
                if (animate) {
                    map.getCameraOperator().animateCamera(target, durationMs, listener);
                } else {
                    map.getCameraOperator().moveCamera(target);
                    // FINISHED is sent right after the move, since nothing is animated.
                    if (listener != null) listener.onCameraEvent(MPCameraEvent.FINISHED);
                }
            }
        });
    }

    private static void limitZoom(MPIMapProvider map, Double maxZoom) {
        MPCameraPosition position = map.getCameraOperator().getCameraPosition();
        // Example: with maxZoom 18 and a fit that left zoom 20.5, the camera jumps to 18 on the
        // same target, bearing and tilt; zoom 16 or a null maxZoom leaves it as it is.
        if (maxZoom != null && position.getZoom() > maxZoom) {
            map.getCameraOperator().moveCamera(new MPCameraPosition(position.getTarget(), maxZoom.floatValue(), position.getBearing(), position.getTilt()));
        }
    }
}
