package com.quadarix.core.models;

/**
 * What the map camera is doing: moves started by a gesture, the SDK or the app, moving, idle,
 * cancelled or finished animations.
 */
public enum MPCameraEvent {
    MOVE_STARTED_GESTURE,
    MOVE_STARTED_API_ANIMATION,
    MOVE_STARTED_DEVELOPER_ANIMATION,
    ON_MOVE,
    MOVE_CANCELLED,
    IDLE,
    FINISHED,
}
