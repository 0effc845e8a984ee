package com.quadarix.core;

/** Hears the user's positions from a position provider. */
public interface OnPositionUpdateListener {
    void onPositionUpdate(MPPositionResultInterface position);

    default void onPositioningStarted(MPPositionProvider provider) {
    }

    default void onPositionFailed(MPPositionProvider provider) {
    }
}
