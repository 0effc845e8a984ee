package com.quadarix.core;

import com.quadarix.core.errors.MIError;

/** Hears that the SDK has its data: null when it loaded, else the error. */
public interface OnQuadaRixReadyListener {
    void onQuadaRixReady(MIError error);
}
