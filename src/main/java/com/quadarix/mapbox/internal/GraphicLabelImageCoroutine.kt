/*
 * Converts the view maker's X stretch points, Y stretch points and content area into image
 * metadata, then registers the bitmap as a graphic label image with them. A missing field or any
 * exception raised in the block is logged and not rethrown.
 */
package com.quadarix.mapbox.internal

import com.quadarix.core.TAG
import android.graphics.Bitmap
import com.quadarix.core.MPDebugLog
import com.quadarix.core.MPViewMaker
import kotlinx.coroutines.CoroutineScope

internal suspend fun  CoroutineScope.GraphicLabelImageCoroutine(
    mapRenderer: MapRenderer,
    squareImageName: String,
    bitmap: Bitmap,
    labelContent: MPViewMaker)
{
    try {
        // Each run block returns the converted value or throws when the field is null, jumping to
        // the catch below.
        val stretchX = run {
            labelContent.graphicStretchX?.let { mapRenderer.arrayToImageStretch(it) }
                ?: throw IllegalArgumentException("A graphic label requires stretch points on the X axis")
        }
        val stretchY = run {
            labelContent.graphicStretchY?.let { mapRenderer.arrayToImageStretch(it) }
                ?: throw IllegalArgumentException("A graphic label requires stretch points on the Y axis")
        }
        val contentMask =  run {
            labelContent.graphicContent?.let { mapRenderer.arrayToImageContent(it) }
                ?: throw IllegalArgumentException("A graphic label requires a content area")
        }
        // Reached only after all three values were converted.
        mapRenderer.addGraphicLabelImage(squareImageName, bitmap, stretchX, stretchY, contentMask)
    }
    catch (e : Exception) {
        // Falls back to a generic message when the exception has none.
        MPDebugLog.LogE(TAG, e.message ?: "An unknown error occurred when creating Graphic Label Image" )
    }
}
