/*
 * Copies the configured wall and extrusion opacities onto the "wallLayer" and "extrusionLayer"
 * fill-extrusion layers once the renderer's adapter hands back the style; update() only requests
 * it, and applyOpacities runs in that callback.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.quadarix.core.MPMapRendererConfig

internal class WallExtrusionOpacityUpdater(
    private val renderer: MapRenderer,
    private val config: MPMapRendererConfig,
) {
    fun update() {
        renderer.mapboxAdapter.getStyle { style -> applyOpacities(config, style) }
    }

    private fun applyOpacities(config: MPMapRendererConfig, style: Style) {
        (style.getLayer("wallLayer") as FillExtrusionLayer?)?.fillExtrusionOpacity(config.wallOpacity.toDouble())

        (style.getLayer("extrusionLayer") as FillExtrusionLayer?)?.fillExtrusionOpacity(config.extrusionOpacity.toDouble())
    }
}
