package com.quadarix.core.models;

/** Hears the map camera's events. */
public interface MPCameraEventListener {
    void onCameraEvent(MPCameraEvent event);
}
