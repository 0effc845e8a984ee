/*
 * Stand-in for MapboxMap of the Mapbox Maps SDK v11 (not served here). No tiles are drawn; the map
 * keeps the style the code builds and a camera the code sets and reads, with the Web Mercator
 * projection (512-pixel tiles, scaled by the screen density, bearing turning the view) for the
 * pixel/coordinate conversions, camera fitting and the rendered-feature query over the style's
 * GeoJSON sources. Pitch is kept but not projected.
 */
package com.mapbox.maps

import android.view.View
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Point
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.tan

class MapboxMap internal constructor(internal val mapView: MapView) {
    private var currentStyle: Style? = null
    private val styleWaiters = ArrayList<Style.OnStyleLoaded>()
    private val cameraSubscribers = CopyOnWriteArrayList<CameraChangedCallback>()

    @Volatile private var camera = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
    @Volatile private var bounds = CameraBounds(null, DEFAULT_MAX_ZOOM, 0.0)

    /** The loaded style, or null before one is loaded. */
    @get:JvmName("getStyleOrNull")
    val style: Style? get() = currentStyle

    fun getStyle(): Style? = currentStyle

    /** Runs [onStyleLoaded] with the style now, or once one is loaded. */
    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        val style = synchronized(styleWaiters) {
            currentStyle ?: null.also { styleWaiters.add(onStyleLoaded) }
        }
        style?.let { onStyleLoaded.onStyleLoaded(it) }
    }

    /** Replaces the style with a new, empty one of [styleUri] and hands it to the waiters. */
    @JvmOverloads
    fun loadStyle(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        val style = Style(styleUri).also { it.isStyleLoaded = true }
        val waiters = synchronized(styleWaiters) {
            currentStyle = style
            styleWaiters.toList().also { styleWaiters.clear() }
        }
        onStyleLoaded?.onStyleLoaded(style)
        waiters.forEach { it.onStyleLoaded(style) }
    }

    val cameraState: CameraState get() = camera

    /** Applies the set fields of [options], kept within the camera bounds, and tells the subscribers. */
    fun setCamera(options: CameraOptions) {
        val c = camera
        val zoom = (options.zoom ?: c.zoom).coerceIn(bounds.minZoom, bounds.maxZoom)
        var center = options.center ?: c.center
        bounds.bounds?.let { box ->
            center = Point.fromLngLat(
                center.longitude().coerceIn(box.southwest.longitude(), box.northeast.longitude()),
                center.latitude().coerceIn(box.southwest.latitude(), box.northeast.latitude()),
            )
        }
        camera = CameraState(center, options.padding ?: c.padding, zoom, normalizeBearing(options.bearing ?: c.bearing), options.pitch ?: c.pitch)
        cameraChanged()
    }

    internal fun cameraChanged() {
        val event = CameraChanged(camera, Date())
        cameraSubscribers.forEach { it.run(event) }
        mapView.viewAnnotationManager.reposition()
    }

    fun subscribeCameraChanged(cameraChangedCallback: CameraChangedCallback): Cancelable {
        cameraSubscribers.add(cameraChangedCallback)
        return Cancelable { cameraSubscribers.remove(cameraChangedCallback) }
    }

    /** Sets the camera limits the options carry (unset ones stay) and brings the camera within them. */
    fun setBounds(options: CameraBoundsOptions): Expected<String, None> {
        val minZoom = options.minZoom ?: bounds.minZoom
        val maxZoom = options.maxZoom ?: bounds.maxZoom
        if (minZoom > maxZoom) return Expected.error("minZoom $minZoom is greater than maxZoom $maxZoom")
        bounds = CameraBounds(options.bounds ?: bounds.bounds, maxZoom, minZoom)
        setCamera(CameraOptions.Builder().build())
        return Expected.value(None.getInstance())
    }

    fun getBounds(): CameraBounds = bounds

    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate = pixelFor(camera, coordinate)

    fun coordinateForPixel(pixel: ScreenCoordinate): Point = coordinateFor(camera, pixel)

    /**
     * The camera showing all [coordinates] inside the view less [coordinatesPadding], at the
     * bearing and pitch of [camera] (the current ones where unset; its center is ignored), zoomed
     * no further than [maxZoom].
     */
    fun cameraForCoordinates(
        coordinates: List<Point>,
        camera: CameraOptions,
        coordinatesPadding: EdgeInsets?,
        maxZoom: Double?,
        offset: ScreenCoordinate?,
    ): CameraOptions {
        val bearing = camera.bearing ?: this.camera.bearing
        val builder = CameraOptions.Builder().bearing(bearing).pitch(camera.pitch ?: this.camera.pitch)
        if (coordinates.isEmpty()) return builder.build()
        val padding = coordinatesPadding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0)
        val rotated = coordinates.map { rotate(project(it), -bearing) }
        val minX = rotated.minOf { it[0] }
        val maxX = rotated.maxOf { it[0] }
        val minY = rotated.minOf { it[1] }
        val maxY = rotated.maxOf { it[1] }
        val width = mapView.width - padding.left - padding.right
        val height = mapView.height - padding.top - padding.bottom
        val fitZoom = if (width <= 0 || height <= 0) {
            this.camera.zoom
        } else {
            val scale = min(
                if (maxX > minX) width / ((maxX - minX) * tileSize()) else Double.MAX_VALUE,
                if (maxY > minY) height / ((maxY - minY) * tileSize()) else Double.MAX_VALUE,
            )
            if (scale == Double.MAX_VALUE) bounds.maxZoom else log2(scale)
        }
        val zoom = min(fitZoom, maxZoom ?: bounds.maxZoom).coerceIn(bounds.minZoom, bounds.maxZoom)
        val world = tileSize() * 2.0.pow(zoom)
        // The box's center is drawn at the padded area's center (and the offset); the camera
        // center sits that far from it.
        val shiftX = ((padding.left - padding.right) / 2 + (offset?.x ?: 0.0)) / world
        val shiftY = ((padding.top - padding.bottom) / 2 + (offset?.y ?: 0.0)) / world
        val center = rotate(doubleArrayOf((minX + maxX) / 2 - shiftX, (minY + maxY) / 2 - shiftY), bearing)
        return builder.center(unproject(center)).zoom(zoom).build()
    }

    /** As the other cameraForCoordinates, handing the result to [result] once the view has a size. */
    fun cameraForCoordinates(
        coordinates: List<Point>,
        camera: CameraOptions,
        coordinatesPadding: EdgeInsets?,
        maxZoom: Double?,
        offset: ScreenCoordinate?,
        result: (CameraOptions) -> Unit,
    ) {
        if (mapView.width > 0 && mapView.height > 0) {
            result(cameraForCoordinates(coordinates, camera, coordinatesPadding, maxZoom, offset))
            return
        }
        mapView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                if (v.width <= 0 || v.height <= 0) return
                v.removeOnLayoutChangeListener(this)
                result(cameraForCoordinates(coordinates, camera, coordinatesPadding, maxZoom, offset))
            }
        })
    }

    /** The longitude/latitude box the view shows with [camera] applied to the current camera. */
    fun coordinateBoundsForCamera(camera: CameraOptions): CoordinateBounds {
        val c = this.camera
        val state = CameraState(camera.center ?: c.center, camera.padding ?: c.padding, camera.zoom ?: c.zoom, camera.bearing ?: c.bearing, camera.pitch ?: c.pitch)
        val w = mapView.width.toDouble()
        val h = mapView.height.toDouble()
        val corners = listOf(ScreenCoordinate(0.0, 0.0), ScreenCoordinate(w, 0.0), ScreenCoordinate(0.0, h), ScreenCoordinate(w, h))
            .map { coordinateFor(state, it) }
        return CoordinateBounds(
            Point.fromLngLat(corners.minOf { it.longitude() }, corners.minOf { it.latitude() }),
            Point.fromLngLat(corners.maxOf { it.longitude() }, corners.maxOf { it.latitude() }),
        )
    }

    /**
     * The features drawn at the queried pixel, top layer first: the features of the queried
     * layers' GeoJSON sources whose geometry lies under the pixel and that pass the layer's and
     * the options' filters. The result is handed over before this returns.
     */
    fun queryRenderedFeatures(
        geometry: RenderedQueryGeometry,
        options: RenderedQueryOptions,
        callback: QueryRenderedFeaturesCallback,
    ): Cancelable {
        val style = currentStyle
        val found = if (style == null) {
            emptyList()
        } else {
            FeatureQuery(this, style, camera).query(geometry.screenCoordinate, options)
        }
        callback.run(Expected.value(found))
        return Cancelable { }
    }

    internal fun density(): Double = mapView.resources.displayMetrics.density.toDouble()

    private fun tileSize(): Double = TILE_SIZE * density()

    internal fun pixelFor(state: CameraState, coordinate: Point): ScreenCoordinate {
        val world = tileSize() * 2.0.pow(state.zoom)
        val p = project(coordinate)
        val c = project(state.center)
        val v = rotate(doubleArrayOf((p[0] - c[0]) * world, (p[1] - c[1]) * world), -state.bearing)
        val origin = viewCenter(state)
        return ScreenCoordinate(origin[0] + v[0], origin[1] + v[1])
    }

    internal fun coordinateFor(state: CameraState, pixel: ScreenCoordinate): Point {
        val world = tileSize() * 2.0.pow(state.zoom)
        val origin = viewCenter(state)
        val v = rotate(doubleArrayOf(pixel.x - origin[0], pixel.y - origin[1]), state.bearing)
        val c = project(state.center)
        return unproject(doubleArrayOf(c[0] + v[0] / world, c[1] + v[1] / world))
    }

    /** Where the camera center is drawn: the middle of the view less the camera padding. */
    private fun viewCenter(state: CameraState): DoubleArray = doubleArrayOf(
        (state.padding.left + mapView.width - state.padding.right) / 2,
        (state.padding.top + mapView.height - state.padding.bottom) / 2,
    )

    internal companion object {
        const val TILE_SIZE = 512.0
        const val DEFAULT_MAX_ZOOM = 22.0
        private const val MAX_LATITUDE = 85.051128779807

        /** Web Mercator, 0..1 on both axes, y down. */
        fun project(point: Point): DoubleArray {
            val lat = Math.toRadians(point.latitude().coerceIn(-MAX_LATITUDE, MAX_LATITUDE))
            return doubleArrayOf((point.longitude() + 180) / 360, (1 - ln(tan(lat) + 1 / cos(lat)) / PI) / 2)
        }

        fun unproject(p: DoubleArray): Point = Point.fromLngLat(
            p[0] * 360 - 180,
            Math.toDegrees(2 * atan(exp(PI * (1 - 2 * p[1]))) - PI / 2),
        )

        /** Turns [v] clockwise by [degrees] (screen axes, y down). */
        fun rotate(v: DoubleArray, degrees: Double): DoubleArray {
            val r = Math.toRadians(degrees)
            return doubleArrayOf(v[0] * cos(r) - v[1] * sin(r), v[0] * sin(r) + v[1] * cos(r))
        }

        fun normalizeBearing(bearing: Double): Double = ((bearing % 360) + 360) % 360
    }
}
