/*
 * Turns the SDK's view makers into GeoJSON features in one source and adds style layers that pick
 * those features out with boolean property filters. renderViewModels builds the features and
 * decodes new icon bitmaps in the caller's coroutine context. Then, on the main dispatcher, it
 * registers the images, replaces the source's collection, syncs the 3D models, updates wall
 * opacity, sets collision on two symbol layers and restores the selected marker's info window.
 * Each add*Layer method skips an id the style already has. lock guards styleImageIds, the ids of
 * images already handed to the style.
 */
package com.quadarix.mapbox.internal

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.gson.JsonObject
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.ImageContent
import com.mapbox.maps.ImageStretches
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.light.generated.AmbientLight
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.addLayerAt
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.quadarix.core.MPCollisionHandling
import com.quadarix.core.MPFloorPlanViewMaker
import com.quadarix.core.MPGeometry
import com.quadarix.core.MPMapRendererConfig
import com.quadarix.core.MPMultiPolygonGeometry
import com.quadarix.core.MPPoint
import com.quadarix.core.MPPolygonGeometry
import com.quadarix.core.MPReadyListener
import com.quadarix.core.MPViewMaker
import com.quadarix.core.models.MPLatLng
import com.quadarix.mapbox.MPLight
import com.quadarix.mapbox.attributes.GeneralAttributes
import com.quadarix.mapbox.converters.toPoint
import em.e_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Draws the view makers the SDK gives into the style: every location becomes features of one
 * GeoJSON source (a marker point with its icon and label, its area, walls, extrusion and models),
 * each carrying the properties the style's layers read; the layers are added when the style loads.
 */
class MapRenderer(
    val mapboxMap: MapboxMap,
    val mapProvider: MapProvider,
    private val mainDispatcher: CoroutineDispatcher,
) {
    /**
     * Read through the provider on every access rather than cached.
     */
    val mapView: MapView get() = mapProvider.getMapView()

    /** The map whose style the renderer writes to. */
    val mapboxAdapter: MapboxMap get() = mapboxMap

    /**
     * Guards styleImageIds and the image additions that both renderViewModels and
     * addGraphicLabelImage make inside style callbacks.
     */
    val lock = Any()
    /**
     * markerFeature and model2DFeature skip decoding a bitmap whose id is already in this set.
     */
    val styleImageIds = HashSet<String>()
    /**
     * The ids in this set that no current view maker names are passed to syncStyleModels on each
     * render.
     */
    val model3DIds = HashSet<String>()

    /**
     * Volatile, so other threads see the collection last put into the source; only
     * renderViewModels sets it.
     */
    @Volatile
    var mCurrentFeatureCollection: FeatureCollection? = null
        private set

    /**
     * Null until create3DLights fills it.
     */
    var lights: Pair<AmbientLight, e_2>? = null
        private set

    /**
     * The selected marker feature from the last render, read by showInfoWindow.
     */
    private var selectedFeature: Feature? = null

    init {
        // The callback runs once the style is loaded, so setup happens whether the style is ready
        // now or later.
        mapboxMap.getStyle(Style.OnStyleLoaded { style -> StyleLayersInitializer(this).invoke(style) })
    }

    /** Draws the view makers; the listener hears when the source holds them. */
    suspend fun renderViewModels(views: List<MPViewMaker>, config: MPMapRendererConfig, listener: MPReadyListener?) {
        // Stored first so processViewMaker can reuse it; it stays set even if the style callback
        // below never runs.
        currentConfig = config
        // The capacity guesses about two features per view maker; the list grows as needed.
        val features = ArrayList<Feature>(views.size * 2)
        // Keyed by style image id, so view makers that share an icon path queue one bitmap.
        val images = LinkedHashMap<String, Bitmap>()
        views.forEach { features.addAll(featuresOf(it, config, images)) }
        val collection = FeatureCollection.fromFeatures(features)
        // Style calls are made on the main dispatcher, after the features and bitmaps are already
        // built.
        withContext(mainDispatcher) {
            mapboxMap.getStyle { style ->
                synchronized(lock) {
                    // An image is added when its id is new to the set, or when the set has the id
                    // but the style lacks the image.
                    images.forEach { (id, bitmap) ->
                        if (styleImageIds.add(id) || !style.hasStyleImage(id)) style.addImage(id, bitmap)
                    }
                }
                // The first render creates the source; later ones replace its whole collection, so
                // a feature not rebuilt this time disappears.
                val source = style.getSourceAs<GeoJsonSource>(SOURCE_ID)
                if (source == null) style.addSource(geoJsonSource(SOURCE_ID) { featureCollection(collection) })
                else source.featureCollection(collection)
                mCurrentFeatureCollection = collection
                // The first argument is the known 3D model ids that no current view maker names;
                // the second is the view makers whose 3D model is visible.
                syncStyleModels(model3DIds - views.mapNotNull { it.model3DId }.toSet(), views.filter { it.isModel3DVisible }, this@MapRenderer)
                WallExtrusionOpacityUpdater(this@MapRenderer, config).update()
                (style.getLayer("poiLayer") as? SymbolLayer)?.let { applyOverlap(it, config.collisionHandling) }
                (style.getLayer("graphicLabelLayer") as? SymbolLayer)?.let { applyOverlap(it, config.collisionHandling) }
                // Only marker features carry ISFEATURE, so this finds the selected location's
                // marker, not its area or model. It is null when nothing selected has a marker.
                selectedFeature = features.firstOrNull { it.getBooleanProperty("isSelected") == true && it.getBooleanProperty(GeneralAttributes.ISFEATURE.attribute) == true }
                // The pair's second value decides the info window; otherwise any open info window
                // is removed.
                if (mapProvider.selectedLocation?.second == true) showInfoWindow() else mapProvider.removeInfoWindow()
                // Called last, after the source, models and info window are up to date.
                listener?.onResult()
            }
        }
    }

    /** The features of one view maker (and the images its icon needs). */
    internal fun featuresOf(vm: MPViewMaker, config: MPMapRendererConfig, images: MutableMap<String, Bitmap>): List<Feature> {
        val features = ArrayList<Feature>(3)
        val id = vm.id
        // Building outlines and floor plans give one feature each. Other kinds can give a marker,
        // area, wall, extrusion, 2D model and 3D model.
        when (vm.kind) {
            "buildingOutline" -> vm.geometry?.let { features.add(areaFeature(vm, "$id-outline", it, isOutline = true, config)) }
            "floorPlan" -> (vm as MPFloorPlanViewMaker).floorPlan.geometry?.let { geometry ->
                features.add(Feature.fromGeometry(toGeometry(geometry), base(vm).apply { addProperty("isFloorPlan", true) }, "$id-floorplan"))
            }
            else -> {
                // A clip shape gives only its clip feature, and nothing else of the view maker is
                // drawn.
                if (vm.isClipMapModels()) {
                    vm.geometry?.let { features.add(Feature.fromGeometry(toGeometry(it), base(vm).apply { addProperty(GeneralAttributes.ISCLIPLAYER.attribute, true) }, "$id-clip")) }
                    return features
                }
                // A visible badge needs the marker feature even when the icon is hidden, because
                // the badge properties live on it.
                if (vm.hasMarker || vm.isBadgeVisible) features.add(markerFeature(vm, images))
                // A selected location that is not a point shows its area even when the polygon is
                // hidden, so areaFeature's highlight shows.
                if (vm.isPolygonVisible || (vm.isSelected && !vm.location.isPoint)) {
                    vm.geometry?.let { features.add(areaFeature(vm, "$id-area", it, isOutline = false, config)) }
                }
                // Comparing with == true treats a null setting as off.
                if (config.wallsEnabled == true) vm.wallGeometry?.geometry?.let { features.add(extrusion(vm, "$id-wall", it, vm.wallHeight, vm.wallColor, "isWall")) }
                if (config.extrusionsEnabled == true) vm.extrusionGeometry?.geometry?.let { features.add(extrusion(vm, "$id-extrusion", it, vm.extrusionHeight, vm.extrusionColor, "isExtrusion")) }
                if (vm.isModel2DVisible) features.add(model2DFeature(vm, images))
                // The model sits at the view maker's point. Its rotation is stored as a
                // comma-joined string, e.g. values a, b, c become "a,b,c".
                if (vm.isModel3DVisible) features.add(Feature.fromGeometry(vm.point.toPoint(), base(vm).apply {
                    addProperty(GeneralAttributes.IS3DFEATURE.attribute, true)
                    addProperty("model3DId", vm.model3DId)
                    addProperty("model3DScale", vm.model3DScale)
                    addProperty("model3DRotation", vm.model3DRotation.joinToString(","))
                    addProperty("model3DClickable", true)
                }, "$id-model3d"))
            }
        }
        return features
    }

    /**
     * Every feature of a location shares these properties, so a filter or a lookup by locationId
     * reaches all of them.
     */
    private fun base(vm: MPViewMaker) = JsonObject().apply {
        addProperty(GeneralAttributes.LOCATIONID.attribute, vm.id)
        addProperty(GeneralAttributes.SELECTABLE.attribute, vm.location.isSelectable)
        addProperty("floorIndex", vm.location.floorIndex)
        addProperty("isSelected", vm.isSelected)
        addProperty("isHighlighted", vm.isHighlighted)
        addProperty("sortKey", vm.sortKey)
    }

    private fun markerFeature(vm: MPViewMaker, images: MutableMap<String, Bitmap>): Feature {
        val properties = base(vm).apply {
            addProperty(GeneralAttributes.ISFEATURE.attribute, true)
            addProperty("clickable", true)
            // A selected marker gets hasCollision false, which the no-collision layers' filters
            // pick up.
            addProperty("hasCollision", !vm.isSelected)
            addProperty("hasMarker", vm.isIconVisible)
            addProperty("iconPlacement", vm.iconPlacement.convertToString())
            addProperty("iconScale", vm.iconScale)
            // The label properties are left out when the label is hidden, so layers that read them
            // find no text.
            if (vm.isLabelVisible) {
                addProperty("formattedLabel", vm.label)
                addProperty("labelType", vm.labelType.typeValue)
                addProperty("labelSize", vm.labelSize)
                addProperty("labelColor", vm.labelColor)
                addProperty("labelOpacity", vm.labelOpacity)
                addProperty("labelHaloColor", vm.labelHaloColor)
                addProperty("labelHaloWidth", vm.labelHaloWidth)
                addProperty("labelHaloBlur", vm.labelHaloBlur)
                addProperty("labelMaxWidth", vm.labelMaxWidth)
                addProperty("labelBearing", vm.labelBearing)
                // The enum name is lowercased, e.g. TOP becomes "top".
                addProperty("labelPosition", vm.labelPosition.name.lowercase())
            }
            if (vm.isBadgeVisible) {
                // A null badge position is written as JSON null by Gson's addProperty.
                addProperty("badgePosition", vm.badgePosition?.name)
                addProperty("badgeColor", vm.badgeFillColor)
                addProperty("badgeRadius", vm.badgeRadius)
            }
        }
        // A hidden icon gives an empty path, which skips both the iconId and the decode.
        val path = if (vm.isIconVisible) vm.iconPath else ""
        if (path.isNotEmpty()) {
            // The id is the path's hash as unsigned hex, e.g. a hash of -1 gives "icon-ffffffff".
            val imageId = "icon-" + path.hashCode().toUInt().toString(16)
            properties.addProperty("iconId", imageId)
            // decodeFile returns null for a file it cannot read, and then no image is queued.
            if (imageId !in styleImageIds) BitmapFactory.decodeFile(path)?.let { images[imageId] = it }
        }
        // Only the marker uses the bare view maker id as its feature id; the other kinds add a
        // suffix such as -area.
        return Feature.fromGeometry(vm.point.toPoint(), properties, vm.id)
    }

    private fun areaFeature(vm: MPViewMaker, id: String, geometry: MPGeometry, isOutline: Boolean, config: MPMapRendererConfig): Feature {
        // Only a selected location takes the highlight rule, and each null value in the rule falls
        // back to the view maker's own.
        val highlight = if (vm.isSelected) config.selectionHighlightRule else null
        val properties = base(vm).apply {
            addProperty(GeneralAttributes.ISPOLYGON.attribute, true)
            addProperty("isOutline", isOutline)
            addProperty("fillColor", highlight?.polygonFillColor ?: vm.polygonFillColor)
            // An outline never fills: its opacity is 0 whatever the highlight says.
            addProperty("fillOpacity", if (isOutline) 0f else highlight?.polygonFillOpacity ?: vm.polygonFillOpacity)
            addProperty("strokeColor", highlight?.polygonStrokeColor ?: vm.polygonStrokeColor)
            addProperty("strokeOpacity", highlight?.polygonStrokeOpacity ?: vm.polygonStrokeOpacity)
            addProperty("strokeWidth", highlight?.polygonStrokeWidth ?: vm.polygonStrokeWidth)
        }
        return Feature.fromGeometry(toGeometry(geometry), properties, id)
    }

    /**
     * Shared by walls and extrusions. flag is isWall or isExtrusion, so each of the two
     * fill-extrusion layers picks up only its own features.
     */
    private fun extrusion(vm: MPViewMaker, id: String, geometry: MPGeometry, height: Float, color: String, flag: String): Feature =
        Feature.fromGeometry(toGeometry(geometry), base(vm).apply {
            addProperty(GeneralAttributes.IS3DFEATURE.attribute, true)
            addProperty(flag, true)
            addProperty("height", height)
            addProperty("color", color)
            addProperty("clickable", true)
        }, id)

    private fun model2DFeature(vm: MPViewMaker, images: MutableMap<String, Bitmap>): Feature {
        // The same hashed-id scheme as icons, with a model2d- prefix.
        val imageId = "model2d-" + vm.model2DImagePath.hashCode().toUInt().toString(16)
        if (imageId !in styleImageIds) BitmapFactory.decodeFile(vm.model2DImagePath)?.let { images[imageId] = it }
        return Feature.fromGeometry(vm.point.toPoint(), base(vm).apply {
            addProperty(GeneralAttributes.IS2DFEATURE.attribute, true)
            addProperty("is2DModel", true)
            addProperty("model2DClickable", true)
            addProperty("model2DImageId", imageId)
            addProperty("model2DBearing", vm.model2DBearing)
            // The width in meters is stored under the model2DScale key.
            addProperty("model2DScale", vm.model2DWidthMeters)
        }, "${vm.id}-model2d")
    }

    /**
     * Points, polygons and multipolygons convert ring by ring; any other geometry falls back to
     * its position point.
     */
    private fun toGeometry(geometry: MPGeometry): Geometry = when (geometry) {
        is MPPoint -> geometry.toPoint()
        is MPPolygonGeometry -> Polygon.fromLngLats(geometry.rings.map { ring -> ring.map { it.toPoint() } })
        is MPMultiPolygonGeometry -> MultiPolygon.fromPolygons(geometry.polygons.map { p -> Polygon.fromLngLats(p.rings.map { ring -> ring.map { it.toPoint() } }) })
        else -> geometry.position.toPoint()
    }

    /**
     * The same longitude-first order as the converters, declared as a member extension so it takes
     * precedence inside this class.
     */
    private fun MPLatLng.toPoint(): Point = Point.fromLngLat(lng, lat)

    // Helpers the renderer's coroutines call.

    fun createViewMaker(viewMaker: MPViewMaker): List<Feature> = processViewMaker(viewMaker)

    /**
     * Like createViewMaker and handleViewMaker, this only calls processViewMaker.
     */
    fun applyViewMaker(viewMaker: MPViewMaker): List<Feature> = processViewMaker(viewMaker)

    fun handleViewMaker(viewMaker: MPViewMaker): List<Feature> = processViewMaker(viewMaker)

    /** The features of a view maker without touching the style. */
    fun processViewMaker(viewMaker: MPViewMaker): List<Feature> {
        // Returns an empty list until a render has stored a config.
        val config = currentConfig ?: return emptyList()
        // A fresh image map is passed in and then dropped, so no bitmap reaches the style, though
        // icons not yet in styleImageIds are still decoded.
        return featuresOf(viewMaker, config, HashMap())
    }

    /**
     * Joins the listed fields' string forms with "|" to make a key; nothing is hashed and nothing
     * suspends.
     */
    suspend fun calculateElevatedViewModelHash(viewMaker: MPViewMaker): String =
        listOf(viewMaker.id, viewMaker.model2DImagePath, viewMaker.model2DBearing, viewMaker.model2DWidthMeters).joinToString("|")

    /**
     * The same join, over extrusion and wall heights and colours.
     */
    suspend fun calculateExtrusionViewModelHash(viewMaker: MPViewMaker): String =
        listOf(viewMaker.id, viewMaker.extrusionHeight, viewMaker.extrusionColor, viewMaker.wallHeight, viewMaker.wallColor).joinToString("|")

    suspend fun calculate3DViewModelHash(viewMaker: MPViewMaker): String =
        listOf(viewMaker.id, viewMaker.model3DUri, viewMaker.model3DScale, viewMaker.model3DRotation).joinToString("|")

    /**
     * Set by renderViewModels and read by processViewMaker.
     */
    private var currentConfig: MPMapRendererConfig? = null

    /** Lets icons and labels of the layer overlap, or not, as the solution's collision handling says. */
    fun applyOverlap(layer: SymbolLayer, collisionHandling: MPCollisionHandling) {
        // REMOVE_LABEL_FIRST makes the text optional, so the icon survives a collision.
        // REMOVE_ICON_FIRST does the reverse, and REMOVE_ICON_AND_LABEL hides both together.
        when (collisionHandling) {
            MPCollisionHandling.ALLOW_OVERLAP -> layer.iconAllowOverlap(true).textAllowOverlap(true)
            MPCollisionHandling.REMOVE_LABEL_FIRST -> layer.iconAllowOverlap(false).textAllowOverlap(false).textOptional(true).iconOptional(false)
            MPCollisionHandling.REMOVE_ICON_FIRST -> layer.iconAllowOverlap(false).textAllowOverlap(false).iconOptional(true).textOptional(false)
            MPCollisionHandling.REMOVE_ICON_AND_LABEL -> layer.iconAllowOverlap(false).textAllowOverlap(false).iconOptional(false).textOptional(false)
        }
    }

    /** Shows the info window of the selected location's marker. */
    fun showInfoWindow() {
        // Any missing piece (no selection, id, icon id or geometry) returns without showing
        // anything.
        val feature = selectedFeature ?: return
        val id = feature.getStringProperty(GeneralAttributes.LOCATIONID.attribute) ?: return
        val imageId = feature.getStringProperty("iconId") ?: return
        // Placement defaults to center when the property is absent.
        mapProvider.showInfoWindow(id, imageId, feature.geometry() ?: return, feature.getStringProperty("iconPlacement") ?: "center")
    }

    /**
     * Each inner array needs at least a start and an end, e.g. [[4, 28]] gives one stretch from 4
     * to 28.
     */
    fun arrayToImageStretch(ranges: Array<IntArray>): List<ImageStretches> =
        ranges.map { ImageStretches(it[0].toFloat(), it[1].toFloat()) }

    /**
     * Needs four values, read as left, top, right and bottom.
     */
    fun arrayToImageContent(content: IntArray): ImageContent =
        ImageContent(content[0].toFloat(), content[1].toFloat(), content[2].toFloat(), content[3].toFloat())

    fun addGraphicLabelImage(name: String, bitmap: Bitmap, stretchX: List<ImageStretches>, stretchY: List<ImageStretches>, content: ImageContent) {
        // The name is recorded under lock before the add, so renders do not queue it again; the
        // image is added at scale 1 and is not an SDF.
        mapboxMap.getStyle { style ->
            synchronized(lock) {
                styleImageIds.add(name)
                style.addStyleImage(name, 1f, bitmap, false, stretchX, stretchY, content)
            }
        }
    }

    // Layers

    fun safeAddLayer(style: Style, layer: Layer) {
        // An existing id is left alone, so repeated setup is harmless; a null position puts the
        // new layer on top.
        if (!style.styleLayerExists(layer.layerId)) style.addLayerAt(layer, null)
    }

    private fun ensureSource(style: Style) {
        // Creates an empty source, so layers can refer to it before the first render fills it.
        if (!style.styleSourceExists(SOURCE_ID)) style.addSource(geoJsonSource(SOURCE_ID))
    }

    private fun styleLayer(style: Style, id: String, type: String, filter: Expression?) {
        ensureSource(style)
        // A null filter lets the layer show every feature of the source.
        safeAddLayer(style, RendererLayer(id, type, SOURCE_ID).also { layer -> filter?.let { layer.setProperty("filter", it) } })
    }

    /**
     * Passes only when the property is the boolean true; a feature without the property fails.
     */
    private fun flag(name: String) = Expression.eq { get { literal(name) }; literal(true) }

    fun addBackgroundLayer(style: Style, id: String?) = safeAddLayer(style, RendererLayer(id ?: "backgroundLayer", "background", null))
    /**
     * This fill layer selects the clip features (isClipLayer), not the polygons that addFillLayer
     * selects.
     */
    fun addAreaFillLayer(style: Style, id: String) = styleLayer(style, id, "fill", flag(GeneralAttributes.ISCLIPLAYER.attribute))
    fun addFillLayer(style: Style, id: String) = styleLayer(style, id, "fill", flag(GeneralAttributes.ISPOLYGON.attribute))
    fun addAreaLineLayer(style: Style, id: String) = styleLayer(style, id, "line", flag(GeneralAttributes.ISPOLYGON.attribute))
    fun addFloorplanFillLayer(style: Style, id: String) = styleLayer(style, id, "fill", flag("isFloorPlan"))
    fun addFloorplanLineLayer(style: Style, id: String) = styleLayer(style, id, "line", flag("isFloorPlan"))
    fun addModel2DLayer(style: Style, id: String) = styleLayer(style, id, "symbol", flag("is2DModel"))
    fun addElevatedModel2DLayer(style: Style, id: String) = styleLayer(style, id, "symbol", flag("elevated2DModel"))
    fun addFlatLabelLayer(style: Style, id: String) = styleLayer(style, id, "symbol", Expression.eq { get { literal("labelType") }; literal("flat") })
    /**
     * Both route-layer calls add nothing.
     */
    fun addAnimatedRouteLineLayer(style: Style, id: String) = Unit
    fun addAnimatedRouteLayer(style: Style, id: String) = Unit
    /**
     * Selects 3D model features by model3DClickable, which only those features carry.
     */
    fun addModel3DLayer(style: Style, id: String) = styleLayer(style, id, "model", flag("model3DClickable"))
    fun addWallLayer(style: Style, id: String) {
        ensureSource(style)
        safeAddLayer(style, FillExtrusionLayer(id, SOURCE_ID).also { it.setProperty("filter", flag("isWall")) })
    }
    fun addExtrusionLayer(style: Style, id: String) {
        ensureSource(style)
        safeAddLayer(style, FillExtrusionLayer(id, SOURCE_ID).also { it.setProperty("filter", flag("isExtrusion")) })
    }
    fun addPoiLayer(style: Style, id: String) = symbolLayer(style, id, AllLayerFilterExpression)
    fun addGraphicLabelLayer(style: Style, id: String) = symbolLayer(style, id, Expression.eq { get { literal("labelType") }; literal("graphic") })
    /**
     * Selects markers whose hasCollision is false, which markerFeature sets for selected
     * locations.
     */
    fun addPoiNoCollisionLayer(style: Style, id: String) =
        symbolLayer(style, id, Expression.all { eq { get { literal(GeneralAttributes.ISFEATURE.attribute) }; literal(true) }; eq { get { literal("hasCollision") }; literal(false) } })
    fun addGraphicLabelNoCollisionLayer(style: Style, id: String) =
        symbolLayer(style, id, Expression.all { eq { get { literal("labelType") }; literal("graphic") }; eq { get { literal("hasCollision") }; literal(false) } })
    fun addRouteMarkerLayer(style: Style, id: String) {
        // Route markers and the positioning circle draw from their own sources, not the
        // renderer's.
        if (!style.styleSourceExists("MIRouteMarkerSource")) style.addSource(geoJsonSource("MIRouteMarkerSource"))
        safeAddLayer(style, SymbolLayer(id, "MIRouteMarkerSource"))
    }
    fun addPositioningCircleLayer(style: Style, id: String) {
        if (!style.styleSourceExists(PositionPresenter.SOURCE_ID)) style.addSource(geoJsonSource(PositionPresenter.SOURCE_ID))
        safeAddLayer(style, RendererLayer(id, "circle", PositionPresenter.SOURCE_ID))
    }

    private fun symbolLayer(style: Style, id: String, filter: Expression) {
        ensureSource(style)
        safeAddLayer(style, SymbolLayer(id, SOURCE_ID).also { it.setProperty("filter", filter) })
    }

    /** Sets up the map's 3D lights from [light]. */
    fun create3DLights(style: Style, light: MPLight) {
        // Builds both lights from light and stores them in lights.
        lights = AmbientLight().also { AmbientLightConfigurer(light).invoke(it) } to e_2().also { DirectionalLightConfigurer(light).invoke(it) }
    }

    /** A layer of the renderer's source, of any kind. */
    private class RendererLayer(id: String, override val type: String, private val source: String?) : Layer(id) {
        /**
         * The given source id, which is null for the background layer.
         */
        override val sourceId: String? get() = source
    }

    companion object {
        /**
         * The one source that every location feature goes into and every renderer layer reads.
         */
        const val SOURCE_ID = "MIGeoJsonSource"

        /** Markers that collide: features flagged as such, with a marker or a floating label. */
        private val AllLayerFilterExpression: Expression = Expression.all(AllLayerFilter::invoke)
    }
}
