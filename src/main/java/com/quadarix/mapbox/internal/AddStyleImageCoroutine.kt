/*
 * Adds the bitmap to the map style under the label; when there is no style, nothing is added and
 * the call returns null.
 */
package com.quadarix.mapbox.internal

import android.graphics.Bitmap

internal fun MapRenderer.addStyleImage(label: String, bitmap: Bitmap) =
    mapView.style?.addImage(label, bitmap)
