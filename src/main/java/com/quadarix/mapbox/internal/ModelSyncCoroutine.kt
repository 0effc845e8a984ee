/*
 * Keeps the style's 3D models in step with the renderer's model3DIds set. The public function asks
 * renderer.mapProvider for the style and passes it to the private overload. That overload first
 * drops each id in toRemove from both the style and the set, then adds models for view makers
 * whose ids are not yet tracked. Because removal runs first, an id in both toRemove and toRender
 * is removed and then added back.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.Style
import com.quadarix.core.MPViewMaker

/** Synchronizes style models */
internal fun syncStyleModels(
    toRemove: Set<String>,
    toRender: List<MPViewMaker?>?,
    renderer: MapRenderer
) {
    // All the work runs inside the callback given to getStyle, on whatever Style that callback
    // receives.
    renderer.mapProvider.getStyle { style ->
        syncStyleModels(toRemove, toRender, renderer, style)
    }
}

/** Synchronizes style models on the given style */
private fun syncStyleModels(
    toRemove: Set<String>,
    toRender: List<MPViewMaker?>?,
    renderer: MapRenderer,
    style: Style
) {
    toRemove.forEach { modelId ->
        with(style) {
            removeStyleModel(modelId)
        }
        // The id also leaves the tracking set, so a later call can add a model with that id again.
        renderer.model3DIds.remove(modelId)
    }

    // A null toRender only skips additions; null entries inside the list are skipped one by one.
    if (toRender != null) {
        toRender.forEach { viewMaker ->
            if (viewMaker != null) {
                // Makers with no model3DId are skipped, as are ids already tracked, including ids
                // added earlier in this same list, so the first maker for an id decides its uri.
                viewMaker.model3DId?.let { model3DId ->
                    if (!renderer.model3DIds.contains(model3DId)) {
                        renderer.model3DIds.add(model3DId)

                        // The style model is added only when the maker also has a model3DUri; the
                        // id stays recorded either way.
                        viewMaker.model3DUri?.let { model3DUri ->
                            style.addStyleModel(model3DId, model3DUri)
                        }
                    }
                }
            }
        }
    }
}
