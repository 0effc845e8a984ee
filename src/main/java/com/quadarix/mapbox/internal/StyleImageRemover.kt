/*
 * Removes an unused image from the style only if the renderer tracked its id, all under the
 * renderer lock.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.StyleImageRemoveUnused

internal fun MapRenderer.removeStyleImage(event: StyleImageRemoveUnused) {
    synchronized(lock) {
        if (styleImageIds.remove(event.imageId)) {
            mapboxAdapter.style?.removeStyleImage(event.imageId)
        }
    }
}
