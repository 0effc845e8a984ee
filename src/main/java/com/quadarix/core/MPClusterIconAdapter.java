package com.quadarix.core;

import android.graphics.Bitmap;

/** Draws the icon of a cluster of locations. */
public interface MPClusterIconAdapter {
    Bitmap getImage(MPCluster cluster);
}
