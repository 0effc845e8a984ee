package com.quadarix.core.models;

/** Hears taps on markers; returns whether the tap was handled. */
public interface MPOnMarkerClickListener {
    boolean onMarkerClick(MPIMarker marker);

    /** A tap on the marker of the given id. */
    default boolean onMarkerClick(String markerId) {
        return onMarkerClick(() -> markerId);
    }
}
