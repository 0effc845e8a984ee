/*
 * Groups locations shown as one marker, computing at construction the bounds of their points,
 * whose centre is the cluster's centre.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPLatLngBounds;

import java.util.Collections;
import java.util.List;

/** Locations near each other on screen, drawn as one marker; its id contains "MPCluster". */
public class MPCluster {
    private final String id;
    private final List<MPLocation> locations;
    private final MPLatLngBounds bounds;

    MPCluster(@NonNull String id, @NonNull List<MPLocation> locations) {
        this.id = id;
        // Wraps rather than copies the list, so changes the caller makes to it afterwards show
        // through getLocations, though the bounds do not follow.
        this.locations = Collections.unmodifiableList(locations);
        MPLatLngBounds.Builder builder = new MPLatLngBounds.Builder();
        // Uses each location's point, not its shape, so a large area counts only by its point.
        for (MPLocation location : locations) builder.include(location.getPoint().getLatLng());
        this.bounds = builder.build();
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public List<MPLocation> getLocations() {
        return locations;
    }

    public int getSize() {
        return locations.size();
    }

    @NonNull
    public MPLatLngBounds getBounds() {
        return bounds;
    }

    @NonNull
    public MPLatLng getCenter() {
        return bounds.getCenter();
    }
}
