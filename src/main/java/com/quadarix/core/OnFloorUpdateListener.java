package com.quadarix.core;

/** Hears that the map shows another floor. */
public interface OnFloorUpdateListener {
    void onFloorUpdate(MPBuilding building, int floorIndex);
}
