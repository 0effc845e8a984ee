package com.quadarix.mapbox.internal

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.quadarix.core.MPMapRendererConfig
import kotlin.jvm.internal.Ref

/**
 * Applies the collision handling set in the MPMapRendererConfig to the POI and graphic label
 * layers, then shows the info window for the selected location if requested, or removes it.
 */
internal fun OverlapCoroutine(
    renderer: MapRenderer,
    mapRendererConfig: MPMapRendererConfig,
    checkSelect: Ref.BooleanRef
) {

    // Layers are looked up only once the style reaches this callback.
    renderer.mapProvider.getStyle { style ->
        applyOverlapToLayers(
            renderer = renderer,
            mapRendererConfig = mapRendererConfig,
            style = style
        )
    }

    // When checkSelect is false, the info window is always removed below.
    val selectedLocation = if (checkSelect.element) {
        renderer.mapProvider.selectedLocation
    } else null

    // A null selection or a non-true second value removes the info window.
    if (selectedLocation?.second == true) {
        renderer.showInfoWindow()
    } else {
        renderer.mapProvider.removeInfoWindow()
    }
}


private fun applyOverlapToLayers(
    renderer: MapRenderer,
    mapRendererConfig: MPMapRendererConfig,
    style: Style
) {

    // A missing layer is skipped, and a present layer must be a SymbolLayer or the
    // cast throws.
    style.getLayer("poiLayer")?.let { poiLayer ->
        renderer.applyOverlap(
            poiLayer as SymbolLayer,
            mapRendererConfig.collisionHandling
        )
    }
    // Graphic labels get the same collisionHandling as POIs.
    style.getLayer("graphicLabelLayer")?.let { graphicLabelLayer ->
        renderer.applyOverlap(
            graphicLabelLayer as SymbolLayer,
            mapRendererConfig.collisionHandling
        )
    }


}
