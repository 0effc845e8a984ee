package com.quadarix.core;

/** Hears that a location was selected (null when the selection was cleared). */
public interface OnLocationSelectedListener {
    boolean onLocationSelected(MPLocation location);
}
