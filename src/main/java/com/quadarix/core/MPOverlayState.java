package com.quadarix.core;

import com.quadarix.core.models.MPIMapProvider;
import com.quadarix.core.models.MPLatLng;

import java.util.List;

/** The map as a tap on it sees it: the renderer, the locations drawn, and the last tap. */
public class MPOverlayState {
    private final MapState mapState;
    private volatile MPLatLng lastClick;

    MPOverlayState(MapState mapState) {
        this.mapState = mapState;
    }

    MPIMapProvider getMap() {
        return mapState.getMapControlLimits().getMapProvider();
    }

    /** Where the map was last tapped, and the solution's locations to look for there. */
    ClickedArea getLocations() {
        return new ClickedArea(lastClick, QuadaRix.getLocations(), mapState.getFloorIndex());
    }

    static final class ClickedArea {
        final MPLatLng point;
        final List<MPLocation> candidates;
        final int floorIndex;

        ClickedArea(MPLatLng point, List<MPLocation> candidates, int floorIndex) {
            this.point = point;
            this.candidates = candidates;
            this.floorIndex = floorIndex;
        }
    }

    void onMapClick(MPLatLng latLng) {
        lastClick = latLng;
    }

    MPLatLng getLastClick() {
        return lastClick;
    }
}
