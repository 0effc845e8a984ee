package com.quadarix.core;

/** How the camera turns when it fits a route: towards the end, the first step, north, or not at all. */
public enum MPCameraViewFitMode {
    START_TO_END_ALIGNED,
    FIRST_STEP_ALIGNED,
    NORTH_ALIGNED,
    NONE,
}
