/*
 * Registers a bitmap as a style image under imageId, yielding null when the adapter has no style
 * loaded.
 */
package com.quadarix.mapbox.internal

import android.graphics.Bitmap

internal suspend fun MapRenderer.AddStyleImageCoroutine2(imageId: String, bitmap: Bitmap) =
    mapboxAdapter.style?.addImage(imageId, bitmap)
