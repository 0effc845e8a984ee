package com.quadarix.core;

/** Hears the floor selector's picks. */
public interface FloorSelectorListener {
    void onFloorChanged(MPFloor floor);
}
