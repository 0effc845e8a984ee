package com.quadarix.core;

import com.quadarix.core.errors.MIError;

/** Hears a data loader's result: the data (null when none could be had) and the error, if any. */
interface LoadCallback {
    void onLoaded(Object result, MIError error);
}
