package com.quadarix.core;

/** Hears which building the camera looks at (null for none). */
public interface OnBuildingFoundAtCameraTargetListener {
    void onBuildingFoundAtCameraTarget(MPBuilding building);
}
