/*
 * Stand-in for the view annotations of the Mapbox Maps SDK v11 (not served): Android views pinned
 * to a geometry of the map. The manager adds each as a child of the MapView and keeps it placed at
 * its geometry's pixel, per its first anchor and offsets, whenever the camera or its size changes.
 */
package com.mapbox.maps

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon

enum class ViewAnnotationAnchor(internal val x: Double, internal val y: Double) {
    TOP(0.5, 0.0), LEFT(0.0, 0.5), BOTTOM(0.5, 1.0), RIGHT(1.0, 0.5), CENTER(0.5, 0.5),
    TOP_LEFT(0.0, 0.0), TOP_RIGHT(1.0, 0.0), BOTTOM_LEFT(0.0, 1.0), BOTTOM_RIGHT(1.0, 1.0),
}

/** Which point of the view sits on the geometry, moved right by offsetX and up by offsetY pixels. */
class ViewAnnotationAnchorConfig private constructor(
    val anchor: ViewAnnotationAnchor,
    val offsetX: Double,
    val offsetY: Double,
) {
    class Builder {
        private var anchor = ViewAnnotationAnchor.CENTER
        private var offsetX = 0.0
        private var offsetY = 0.0

        fun anchor(anchor: ViewAnnotationAnchor) = apply { this.anchor = anchor }
        fun offsetX(offsetX: Double) = apply { this.offsetX = offsetX }
        fun offsetY(offsetY: Double) = apply { this.offsetY = offsetY }
        fun build() = ViewAnnotationAnchorConfig(anchor, offsetX, offsetY)
    }
}

class ViewAnnotationOptions private constructor(
    val geometry: Geometry?,
    val variableAnchors: List<ViewAnnotationAnchorConfig>,
    val allowOverlap: Boolean,
) {
    class Builder {
        private var geometry: Geometry? = null
        private var variableAnchors: List<ViewAnnotationAnchorConfig> = emptyList()
        private var allowOverlap = false

        internal fun annotatedGeometry(geometry: Geometry) = apply { this.geometry = geometry }
        fun variableAnchors(anchors: List<ViewAnnotationAnchorConfig>) = apply { variableAnchors = anchors.toList() }
        fun allowOverlap(allowOverlap: Boolean) = apply { this.allowOverlap = allowOverlap }
        fun build() = ViewAnnotationOptions(geometry, variableAnchors, allowOverlap)
    }
}

class ViewAnnotationManager internal constructor(private val mapView: MapView) {
    private val annotations = LinkedHashMap<View, ViewAnnotationOptions>()
    private val relayout = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> place(v) }

    /** Adds [view] to the map at the options' geometry; a view can be added once. */
    fun addViewAnnotation(view: View, options: ViewAnnotationOptions) {
        require(view !in annotations) { "View is already added as a view annotation" }
        require(options.geometry != null) { "View annotation options have no geometry" }
        annotations[view] = options
        mapView.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        view.addOnLayoutChangeListener(relayout)
        place(view)
    }

    fun removeViewAnnotation(view: View): Boolean {
        if (annotations.remove(view) == null) return false
        view.removeOnLayoutChangeListener(relayout)
        mapView.removeView(view)
        return true
    }

    fun getViewAnnotationOptions(view: View): ViewAnnotationOptions? = annotations[view]

    internal fun reposition() {
        annotations.keys.toList().forEach(::place)
    }

    private fun place(view: View) {
        val options = annotations[view] ?: return
        val point = anchorPoint(options.geometry ?: return) ?: return
        val config = options.variableAnchors.firstOrNull() ?: ViewAnnotationAnchorConfig.Builder().build()
        val pixel = mapView.mapboxMap.pixelForCoordinate(point)
        view.translationX = (pixel.x - config.anchor.x * view.width + config.offsetX).toFloat()
        view.translationY = (pixel.y - config.anchor.y * view.height - config.offsetY).toFloat()
    }

    private fun anchorPoint(geometry: Geometry): Point? = when (geometry) {
        is Point -> geometry
        is MultiPoint -> geometry.coordinates().firstOrNull()
        is LineString -> geometry.coordinates().let { it.getOrNull(it.size / 2) }
        is Polygon -> geometry.outer()?.coordinates()?.let { ring ->
            Point.fromLngLat(ring.map { it.longitude() }.average(), ring.map { it.latitude() }.average())
        }
        else -> null
    }
}
