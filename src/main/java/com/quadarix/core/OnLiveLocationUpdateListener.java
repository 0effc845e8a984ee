package com.quadarix.core;

/** Hears a location whose live data changed. */
public interface OnLiveLocationUpdateListener {
    void onLiveLocationUpdate(MPLocation location);
}
