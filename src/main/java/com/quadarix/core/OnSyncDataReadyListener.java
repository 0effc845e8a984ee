package com.quadarix.core;

import com.quadarix.core.errors.MIError;

/** Hears the end of a data sync: null when it succeeded, else the error. */
public interface OnSyncDataReadyListener {
    void onSyncReady(MIError error);
}
