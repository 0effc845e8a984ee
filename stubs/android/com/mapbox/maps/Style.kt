/*
 * Stand-in for the style of the Mapbox Maps SDK v11 (not served here). There is no renderer: the
 * style keeps what the code adds (layers in stack order, sources, images, 3D models, layer
 * properties, import config) so the code, the rendered-feature query and the view annotations
 * can read it back.
 */
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source
import java.nio.ByteBuffer

open class MapboxStyleManager internal constructor() {
    private val layers = ArrayList<Layer>()
    private val sources = LinkedHashMap<String, Source>()
    private val images = LinkedHashMap<String, Image>()
    private val models = LinkedHashMap<String, String>()
    private val stretches = LinkedHashMap<String, Triple<List<ImageStretches>, List<ImageStretches>, ImageContent?>>()
    private val importConfig = LinkedHashMap<String, Value>()

    var isStyleLoaded: Boolean = false
        internal set

    /** The layers, bottom first. */
    val styleLayers: List<StyleObjectInfo>
        @Synchronized get() = layers.map { StyleObjectInfo(it.layerId, it.type) }

    val styleSources: List<StyleObjectInfo>
        @Synchronized get() = sources.values.map { StyleObjectInfo(it.sourceId, it.type) }

    @Synchronized fun styleLayerExists(layerId: String): Boolean = layers.any { it.layerId == layerId }

    @Synchronized fun styleSourceExists(sourceId: String): Boolean = sources.containsKey(sourceId)

    @Synchronized
    fun removeStyleLayer(layerId: String): Expected<String, None> =
        if (layers.removeAll { it.layerId == layerId }) done() else Expected.error("Layer $layerId is not in style")

    /** A source still drawn by a layer cannot be removed. */
    @Synchronized
    fun removeStyleSource(sourceId: String): Expected<String, None> = when {
        !sources.containsKey(sourceId) -> Expected.error("Source $sourceId is not in style")
        layers.any { it.sourceId == sourceId } -> Expected.error("Source $sourceId is in use, cannot remove")
        else -> done().also { sources.remove(sourceId) }
    }

    @Synchronized
    fun setStyleLayerProperty(layerId: String, property: String, value: Value): Expected<String, None> {
        val layer = layers.firstOrNull { it.layerId == layerId } ?: return Expected.error("Layer $layerId is not in style")
        // The property name and value are stored as given, with no check. The SDK instead returns
        // an error when the layer type does not support the property or the value does not fit it.
        layer.setProperty(property, value)
        return done()
    }

    @Synchronized
    fun setStyleImportConfigProperty(importId: String, config: String, value: Value): Expected<String, None> {
        importConfig["$importId/$config"] = value
        return done()
    }

    @Synchronized
    fun addImage(imageId: String, bitmap: Bitmap): Expected<String, None> {
        val pixels = ByteBuffer.allocate(bitmap.width * bitmap.height * 4)
        bitmap.copy(Bitmap.Config.ARGB_8888, false).copyPixelsToBuffer(pixels)
        images[imageId] = Image(bitmap.width, bitmap.height, pixels.array())
        return done()
    }

    /** A stretchable image (for label backgrounds): the stretch ranges and content box are kept with it. */
    @Synchronized
    fun addStyleImage(imageId: String, scale: Float, bitmap: Bitmap, sdf: Boolean, stretchX: List<ImageStretches>, stretchY: List<ImageStretches>, content: ImageContent?): Expected<String, None> {
        // The scale and sdf arguments are dropped, and only the pixels and stretches are kept. The
        // SDK keeps the image's pixel ratio, and its sdf flag makes the image a
        // signed-distance-field icon that can be recoloured.
        addImage(imageId, bitmap)
        stretches[imageId] = Triple(stretchX, stretchY, content)
        return done()
    }

    @Synchronized fun getStyleImageStretches(imageId: String) = stretches[imageId]

    @Synchronized fun getStyleImage(imageId: String): Image? = images[imageId]

    @Synchronized fun hasStyleImage(imageId: String): Boolean = images.containsKey(imageId)

    @Synchronized
    fun removeStyleImage(imageId: String): Expected<String, None> =
        if (images.remove(imageId) != null) done() else Expected.error("Image $imageId is not in style")

    @Synchronized
    fun addStyleModel(modelId: String, modelUri: String): Expected<String, None> {
        models[modelId] = modelUri
        return done()
    }

    @Synchronized
    fun removeStyleModel(modelId: String): Expected<String, None> =
        if (models.remove(modelId) != null) done() else Expected.error("Model $modelId is not in style")

    @Synchronized internal fun layerById(layerId: String): Layer? = layers.firstOrNull { it.layerId == layerId }

    @Synchronized internal fun sourceById(sourceId: String): Source? = sources[sourceId]

    /** The layers, top first. */
    @Synchronized internal fun layersTopFirst(): List<Layer> = layers.asReversed().toList()

    /** Puts [layer] in the stack at [position]; returns the error, or null. */
    @Synchronized
    internal fun insertLayer(layer: Layer, position: LayerPosition?): String? {
        if (styleLayerExists(layer.layerId)) return "Layer ${layer.layerId} already exists"
        val index = when {
            position?.above != null -> layers.indexOfFirst { it.layerId == position.above }.let { if (it < 0) return "Layer ${position.above} is not in style" else it + 1 }
            position?.below != null -> layers.indexOfFirst { it.layerId == position.below }.let { if (it < 0) return "Layer ${position.below} is not in style" else it }
            position?.at != null -> position.at.coerceIn(0, layers.size)
            else -> layers.size
        }
        layers.add(index, layer)
        return null
    }

    @Synchronized
    internal fun insertSource(source: Source): String? {
        if (sources.containsKey(source.sourceId)) return "Source ${source.sourceId} already exists"
        sources[source.sourceId] = source
        return null
    }

    private fun done(): Expected<String, None> = Expected.value(None.getInstance())
}

/** A loaded style of [styleURI]. */
class Style internal constructor(val styleURI: String) : MapboxStyleManager() {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
