package com.quadarix.core;

/** Whether buildings and floors are picked by the camera (automatic) or only by the user (manual). */
public enum MPSelectionMode {
    AUTOMATIC,
    MANUAL,
}
