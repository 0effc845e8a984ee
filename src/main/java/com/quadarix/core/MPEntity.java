package com.quadarix.core;

import androidx.annotation.NonNull;

import com.quadarix.core.models.MPLatLngBounds;

/**
 * Something with a place on the map: a location, a venue, a building or a floor.
 */
public interface MPEntity {
    /** The point that represents the entity (its anchor). */
    @NonNull
    MPPoint getPosition();

    /** Whether the entity is a single point rather than an area. */
    boolean isPoint();

    @NonNull
    MPLatLngBounds getBounds();
}
