/*
 * Keeps its own copy of the building list and answers lookups by id, venue, bounds and contained
 * point by scanning it in order, so the first matching building wins where several qualify.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPLatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The buildings of the solution.
 */
public class MPBuildingCollection {
    final List<MPBuilding> buildings;

    public MPBuildingCollection(@NonNull List<MPBuilding> buildings) {
        // Copied so later changes to the caller's list do not alter the collection.
        this.buildings = new ArrayList<>(buildings);
    }

    @NonNull
    public List<MPBuilding> getBuildings() {
        return Collections.unmodifiableList(buildings);
    }

    @Nullable
    public MPBuilding getBuildingById(@Nullable String id) {
        if (id == null) return null;
        for (MPBuilding building : buildings) {
            // Matches either the id or the administrative id.
            if (Objects.equals(building.getId(), id) || Objects.equals(building.getAdministrativeId(), id)) {
                return building;
            }
        }
        return null;
    }

    /** The buildings of one venue (by venue id). */
    @NonNull
    public List<MPBuilding> getBuildingsOfVenue(@Nullable String venueId) {
        List<MPBuilding> found = new ArrayList<>();
        for (MPBuilding building : buildings) {
            // A null venue id selects the buildings that have no venue id.
            if (Objects.equals(building.getVenueId(), venueId)) found.add(building);
        }
        return found;
    }

    @NonNull
    public List<MPBuilding> getBuildingsInBounds(@NonNull MPLatLngBounds bounds) {
        List<MPBuilding> found = new ArrayList<>();
        for (MPBuilding building : buildings) {
            if (building.getBounds().intersects(bounds)) found.add(building);
        }
        return found;
    }

    /** The building whose outline holds the point, or null. */
    @Nullable
    public MPBuilding getBuildingContaining(@NonNull MPLatLng point) {
        for (MPBuilding building : buildings) {
            // Buildings without an outline never match.
            if (building.contains(point)) return building;
        }
        return null;
    }

    boolean contentEquals(@Nullable MPBuildingCollection other) {
        // Order matters: the same buildings in another order are not equal; each pair is compared
        // with MPBuilding.equals.
        return other != null && other.buildings.equals(buildings);
    }
}
