package com.quadarix.core;

/** Hears that a floor was picked (by index). */
public interface OnFloorSelectedListener {
    void onFloorSelected(int floorIndex);
}
