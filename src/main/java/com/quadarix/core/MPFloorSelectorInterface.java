package com.quadarix.core;

import android.view.View;

import java.util.List;

/** A floor selector the map control shows: it lists a building's floors and reports the user's pick. */
public interface MPFloorSelectorInterface {
    View getView();

    void setFloors(List<MPFloor> floors);

    void setOnFloorSelectionChangedListener(FloorSelectorListener listener);

    void setSelectedFloor(MPFloor floor);

    void setSelectedFloorByZIndex(int floorIndex);

    void show(boolean show, boolean animated);

    void zoomLevelChanged(float zoom);

    boolean isAutoFloorChangeEnabled();

    void setUserPositionFloor(int floorIndex);
}
