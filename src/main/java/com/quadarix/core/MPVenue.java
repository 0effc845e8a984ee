/*
 * Holds one venue as filled by Gson, seen as an MPEntity. Its geometry drives position, bounds and
 * point containment. A venue without geometry counts as a point. hasGraph reads the route graph of
 * the shared QuadaRix instance, if there is one.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPLatLngBounds;

import java.util.Objects;

/**
 * A venue of the solution: a site holding buildings.
 */
public class MPVenue implements MPEntity {
    @SerializedName("id")
    private String id;
    @SerializedName("administrativeId")
    private String administrativeId;
    @SerializedName("name")
    private String name;
    @SerializedName("defaultFloor")
    private int defaultFloor;
    @SerializedName("geometry")
    private MPGeometry geometry;
    /**
     * Read only by getPosition, and only when it is an MPPoint.
     */
    @SerializedName("anchor")
    private MPGeometry anchor;

    public MPVenue() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getAdministrativeId() {
        return administrativeId;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public int getDefaultFloor() {
        return defaultFloor;
    }

    @Nullable
    public MPGeometry getGeometry() {
        return geometry;
    }

    /** The venue as a location (for its clip layer). */
    @NonNull
    public MPLocation getMPLocation() {
        // Builds a new MPLocation on every call from the venue's fields.
        return new MPLocation(id, name, MPLocationBaseType.VENUE, administrativeId, null, null, geometry);
    }

    @NonNull
    @Override
    public MPPoint getPosition() {
        // Order: the anchor if it is a point, then the geometry's own position, then the fallback
        // (0, 0).
        if (anchor instanceof MPPoint) return (MPPoint) anchor;
        return geometry != null ? geometry.getPosition() : new MPPoint(0, 0);
    }

    @Override
    public boolean isPoint() {
        // True only when there is no geometry, even if an anchor is set.
        return geometry == null;
    }

    @NonNull
    @Override
    public MPLatLngBounds getBounds() {
        // Without geometry, falls back to the bounds of getPosition, which may be the (0, 0)
        // point.
        return geometry != null ? geometry.getBounds() : getPosition().getBounds();
    }

    public boolean contains(@NonNull MPLatLng point) {
        // False without geometry, so a point venue never contains any point and getVenueContaining
        // skips it.
        return geometry != null && geometry.isInside(point);
    }

    /** Whether routes can be found here: the solution's route network has a node inside the venue. */
    public boolean hasGraph() {
        // Returns false when the SDK has no instance yet or no route graph is loaded.
        QuadaRixInternal quadaRix = QuadaRix.instanceOrNull();
        PathGraph graph = quadaRix != null ? quadaRix.getRouteGraph() : null;
        return graph != null && graph.hasNodeInside(this);
    }

    @Override
    public boolean equals(Object o) {
        // Equal only if id, name and default floor all match. hashCode uses only the id, which
        // stays consistent because equal venues share an id.
        return o instanceof MPVenue && Objects.equals(((MPVenue) o).id, id)
                && Objects.equals(((MPVenue) o).name, name)
                && ((MPVenue) o).defaultFloor == defaultFloor;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
