package com.quadarix.core;

/** Hears that something is ready. */
public interface MPReadyListener {
    void onResult();
}
