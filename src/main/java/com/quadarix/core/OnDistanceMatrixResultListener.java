package com.quadarix.core;

import com.quadarix.core.errors.MIError;

/** Hears a distance matrix, or why there is none. */
public interface OnDistanceMatrixResultListener {
    void onDistanceMatrixResult(MPDistanceMatrixResponse response, MIError error);
}
