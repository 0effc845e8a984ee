package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.models.MPIMapProvider;
import com.quadarix.core.models.MPMapStyle;

/**
 * The base map of a map control: its map style and tile fading, the floor its tiles show, and
 * moving to a venue.
 */
public class FloorController {
    private final String apiKey;
    private MPIMapProvider mapProvider;
    private MPMapStyle mapStyle;
    private boolean tileFadeIn = true;
    private int currentFloor;

    FloorController(String apiKey, MPIMapProvider mapProvider) {
        this.apiKey = apiKey;
        this.mapProvider = mapProvider;
    }

    @Nullable
    MPMapStyle getMapStyle() {
        return mapStyle;
    }

    void setMapStyle(@Nullable MPMapStyle mapStyle) {
        this.mapStyle = mapStyle;
    }

    void setTileFadeIn(boolean fadeIn) {
        tileFadeIn = fadeIn;
    }

    boolean isTileFadeIn() {
        return tileFadeIn;
    }

    void setCurrentFloor(int floorIndex) {
        currentFloor = floorIndex;
    }

    int getCurrentFloor() {
        return currentFloor;
    }

    /** Makes the venue the map's venue and moves the camera over it. */
    void selectVenue(MPVenue venue) {
        MapControl control = QuadaRix.isInitialized() ? QuadaRix.getInstance().getActiveMapControlInstance() : null;
        if (control != null) {
            MPThreadManager.runOnUiThread(() -> control.selectVenue(venue, true));
        }
    }

    void destroy() {
        mapProvider = null;
        mapStyle = null;
    }
}
