package com.quadarix.core;

import com.quadarix.core.models.MPLatLng;

import java.util.List;

/** Hears taps on a cluster; returns true to replace the default zoom-in. */
public interface OnLocationClusterClickListener {
    boolean onLocationClusterClick(List<MPLocation> locations, MPLatLng center);
}
