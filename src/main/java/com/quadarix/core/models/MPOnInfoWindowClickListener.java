package com.quadarix.core.models;

/** Hears taps on (or the closing of) a marker's info window. */
public interface MPOnInfoWindowClickListener {
    void onInfoWindowClick(MPIMarker marker);
}
