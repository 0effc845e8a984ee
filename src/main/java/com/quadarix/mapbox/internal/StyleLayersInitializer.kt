/*
 * Builds the renderer's layer set each time it is invoked on a Style: a custom layer with a new
 * id, a background layer, then a fixed sequence of named fill, line, model, label, route,
 * extrusion, POI and positioning layers, and finally the standard 3D lights. Each renderer method
 * receives the style and a string argument. The calls run in this fixed order, so moving a line
 * changes the order in which layers reach the style.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.CustomLayer
import com.quadarix.mapbox.MPLight

internal class StyleLayersInitializer(private val renderer: MapRenderer) : (Style) -> Unit {
    private fun Style.addLayers() {
        // The uuid is turned into a fresh string each time a style is initialized and passed, with
        // "notImportant", to CustomLayer.
        val idVersion = MapProvider.uuid.toString()
        renderer.safeAddLayer(this, CustomLayer(idVersion, "notImportant"))
        // The background layer is the only call here that passes null instead of a string.
        renderer.addBackgroundLayer(this, null)
        renderer.addAreaFillLayer(this, "clipLayer")
        renderer.addFillLayer(this, "areaFillLayer")
        renderer.addAreaLineLayer(this, "areaLineLayer")
        renderer.addFloorplanFillLayer(this, "floorplanFillLayer")
        renderer.addFloorplanLineLayer(this, "floorplanLineLayer")
        renderer.addModel2DLayer(this, "model2DLayer")
        renderer.addFlatLabelLayer(this, "flatLabelLayer")
        renderer.addAnimatedRouteLineLayer(this, "staticRouteLayer")
        renderer.addAnimatedRouteLayer(this, "animatedRouteLayer")
        renderer.addModel3DLayer(this, "model3DLayer")
        renderer.addWallLayer(this, "wallLayer")
        renderer.addExtrusionLayer(this, "extrusionLayer")
        renderer.addElevatedModel2DLayer(this, "elevatedModel2DLayer")
        // The same "poiLayer" string is passed to e_2's member e in DirectionalLightConfigurer.
        renderer.addPoiLayer(this, "poiLayer")
        renderer.addGraphicLabelLayer(this, "graphicLabelLayer")
        renderer.addPoiNoCollisionLayer(this, "poiNoCollisionLayer")
        renderer.addGraphicLabelNoCollisionLayer(this, "graphicLabelNoCollisionLayer")
        renderer.addRouteMarkerLayer(this, "routeMarkerLayer")
        renderer.addPositioningCircleLayer(this, "PositioningCircleLayer")
        // Lights are created last, after every layer, from MPLight.standard rather than from a
        // caller-supplied light.
        renderer.create3DLights(this, MPLight.standard)
    }

    override fun invoke(style: Style) {
        style.addLayers()
    }
}
