/*
 * Represents a building read from JSON by Gson, whose floors arrive in a keyed map that getFloors
 * turns, on first use, into a list sorted by floor index and cached. getDefaultFloor,
 * getFloorCount and getFloorByIndex all go through that cached list, and release clears it so the
 * next call rebuilds it. Position prefers an anchor point over the outline's position; bounds come
 * from the outline, or from the position when there is none.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.quadarix.core.models.MPLatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A building of a venue, with its floors.
 */
public class MPBuilding implements MPEntity {
    @SerializedName("id")
    private String id;
    @SerializedName("administrativeId")
    private String administrativeId;
    @SerializedName("venueId")
    private String venueId;
    @SerializedName("name")
    private String name;
    @SerializedName("defaultFloor")
    private Integer defaultFloor;
    @SerializedName("geometry")
    private MPGeometry geometry;
    @SerializedName("anchor")
    private MPGeometry anchor;
    @SerializedName("floors")
    private Map<String, MPFloor> floorsByKey;

    /**
     * Transient, so Gson neither reads nor writes it; it is built from floorsByKey on demand.
     */
    private transient List<MPFloor> floors;

    public MPBuilding() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getBuildingId() {
        return id;
    }

    @Nullable
    public String getAdministrativeId() {
        return administrativeId;
    }

    @Nullable
    public String getVenueId() {
        return venueId;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public int getDefaultFloor() {
        // Without a set default, the lowest floor is used: floors 2, 0 and -1 give -1, and no
        // floors give 0.
        if (defaultFloor != null) return defaultFloor;
        List<MPFloor> f = getFloors();
        return f.isEmpty() ? 0 : f.get(0).getFloorIndex();
    }

    @Nullable
    public MPGeometry getGeometry() {
        return geometry;
    }

    /** The floors, lowest first. */
    @NonNull
    public synchronized List<MPFloor> getFloors() {
        // Synchronized so concurrent first calls build the list once; building it also stamps each
        // floor with this building's id.
        if (floors == null) {
            List<MPFloor> list = new ArrayList<>();
            if (floorsByKey != null) {
                for (MPFloor floor : floorsByKey.values()) {
                    floor.setBuildingId(id);
                    list.add(floor);
                }
            }
            // The map's order is not relied on; the floors are sorted by index here.
            list.sort(Comparator.comparingInt(MPFloor::getFloorIndex));
            floors = Collections.unmodifiableList(list);
        }
        return floors;
    }

    public int getFloorCount() {
        return getFloors().size();
    }

    @Nullable
    public MPFloor getFloorByIndex(int floorIndex) {
        for (MPFloor floor : getFloors()) {
            if (floor.getFloorIndex() == floorIndex) return floor;
        }
        return null;
    }

    public boolean hasFloorIndex(int floorIndex) {
        return getFloorByIndex(floorIndex) != null;
    }

    /** The building as a location (for its outline). */
    @NonNull
    public MPLocation getMPLocation() {
        return new MPLocation(id, name, MPLocationBaseType.BUILDING, venueId, administrativeId, null, geometry);
    }

    @NonNull
    @Override
    public MPPoint getPosition() {
        // An anchor that is a point wins over the outline; with neither, the position is 0,0.
        if (anchor instanceof MPPoint) return (MPPoint) anchor;
        return geometry != null ? geometry.getPosition() : new MPPoint(0, 0);
    }

    @Override
    public boolean isPoint() {
        // Reports a point whenever there is no outline, even if an anchor is set.
        return geometry == null;
    }

    @NonNull
    @Override
    public MPLatLngBounds getBounds() {
        return geometry != null ? geometry.getBounds() : getPosition().getBounds();
    }

    /** Whether the building's outline holds the point. */
    public boolean contains(@NonNull com.quadarix.core.models.MPLatLng point) {
        return geometry != null && geometry.isInside(point);
    }

    /** Drops the floors worked out from the data, so a reload builds them again. */
    synchronized void release() {
        // Synchronized with getFloors, so a release cannot interleave with a rebuild.
        floors = null;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when id, name and the set of floor keys match; floor contents are not compared.
        // hashCode uses only the id, which equal buildings share.
        return o instanceof MPBuilding && Objects.equals(((MPBuilding) o).id, id)
                && Objects.equals(((MPBuilding) o).name, name)
                && Objects.equals(((MPBuilding) o).floorsByKey == null ? null : ((MPBuilding) o).floorsByKey.keySet(),
                floorsByKey == null ? null : floorsByKey.keySet());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
