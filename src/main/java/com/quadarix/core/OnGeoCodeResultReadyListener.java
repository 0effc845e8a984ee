package com.quadarix.core;

import com.quadarix.core.models.MPGeoCodeResult;

/** Hears the places holding a point. */
public interface OnGeoCodeResultReadyListener {
    void onGeoCodeResultReady(MPGeoCodeResult result);
}
