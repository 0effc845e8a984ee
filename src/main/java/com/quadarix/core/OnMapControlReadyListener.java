package com.quadarix.core;

import com.quadarix.core.errors.MIError;

/** Hears that a map control is ready (or why it could not be made). */
public interface OnMapControlReadyListener {
    void onMapControlReady(MapControl mapControl, MIError error);
}
