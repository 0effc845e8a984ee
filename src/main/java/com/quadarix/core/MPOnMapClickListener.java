package com.quadarix.core;

import com.quadarix.core.models.MPLatLng;

import java.util.List;

/** Hears taps on the map: where, and the locations under the tap. Returns whether it was handled. */
public interface MPOnMapClickListener {
    boolean onMapClick(MPLatLng latLng, List<MPLocation> locations);
}
