/*
 * Holds one floor as Gson reads it by the serialized names, plus a building id that Gson skips and
 * that only code in this package can set. getDisplayName falls back from the display name to the
 * name and then to the index as text. getMPLocation packs id, that display name, building id,
 * index and geometry into an MPLocation of base type FLOOR for a venue.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * One floor of a building: its id, index (z order), name and outline.
 */
public class MPFloor {
    @SerializedName("id")
    private String floorId;
    @SerializedName("floorIndex")
    private int floorIndex;
    @SerializedName("name")
    private String name;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("geometry")
    private MPGeometry geometry;

    private transient String buildingId;

    public MPFloor() {
    }

    @NonNull
    public String getFloorId() {
        return floorId;
    }

    public int getFloorIndex() {
        return floorIndex;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @NonNull
    public String getDisplayName() {
        // Example: with no displayName, no name and index 2, the result is "2".
        return displayName != null ? displayName : name != null ? name : String.valueOf(floorIndex);
    }

    @Nullable
    public MPGeometry getGeometry() {
        return geometry;
    }

    @Nullable
    public String getBuildingId() {
        return buildingId;
    }

    void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    /** The floor as a location of the given venue (for its outline and floor plan). */
    @NonNull
    public MPLocation getMPLocation(@Nullable String venueId) {
        return new MPLocation(floorId, getDisplayName(), MPLocationBaseType.FLOOR, venueId, buildingId, floorIndex, geometry);
    }
}
