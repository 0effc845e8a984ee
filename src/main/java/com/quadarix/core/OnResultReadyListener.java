package com.quadarix.core;

import com.quadarix.core.errors.MIError;

/** Hears the end of an operation: null when it succeeded, else the error. */
public interface OnResultReadyListener {
    void onResultReady(MIError error);
}
