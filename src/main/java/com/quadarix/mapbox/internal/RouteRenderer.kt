/*
 * Draws a route on the Mapbox style as two GeoJSON line layers: a wide static line in the primary
 * colour and a narrower line in the secondary colour that a ValueAnimator grows from the route's
 * start to its end. apply() creates or recolours the layers through ensureRouteLayers, fills the
 * static source, passes markers to the map provider and starts the animator. Each animator update
 * computes a partial line on the IO dispatcher and writes it on the main dispatcher, and sequence
 * numbers drop stale frames. clear() stops the animator and empties both sources. moveCamera()
 * fits the camera to points with a bearing chosen by fit mode, widening the bounds when the
 * configured automated zoom limit would otherwise be exceeded.
 */
package com.quadarix.mapbox.internal

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.animation.AccelerateDecelerateInterpolator
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.extension.style.layers.addLayerAt
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.getLayerAs
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.quadarix.core.MPCameraViewFitMode
import com.quadarix.core.MPFastSphericalUtils
import com.quadarix.core.MPIRouteRenderer
import com.quadarix.core.MPPoint
import com.quadarix.core.MPStopModel
import com.quadarix.core.QuadaRix
import com.quadarix.mapbox.converters.toPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

/**
 * Registers itself as the animator's update listener, so each animation frame arrives in
 * onAnimationUpdate.
 */
class RouteRenderer(
    private val mMap: MapProvider,
    private val mIoDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mMainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : MPIRouteRenderer, ValueAnimator.AnimatorUpdateListener {

    private var routeMarkerListener: MPIRouteRenderer.MPOnRouteMarkerClickedListener? = null
    /**
     * Holds the list reference passed to apply(). Animation frames read it from the IO dispatcher
     * and copy it before walking it.
     */
    private var routePoints = mutableListOf<MPPoint>()
    private var primaryColor = Color.BLUE
    private var secondaryColor = Color.MAGENTA
    private var animated = true
    /**
     * A single animator is reused across apply() calls. Its 0 to 1 value is the fraction of the
     * route length to draw.
     */
    private var animator = ValueAnimator.ofFloat(0f, 1f)
    private var animationDuration = 1000L
    private var animatedWidth = 0
    /**
     * Incremented on each animation update, so frames computed concurrently can be ordered.
     */
    private var frameSequence = 0L
    /**
     * Number of the newest frame written to the map, or the value of frameSequence at the last
     * clear(). Frames numbered at or below it are discarded.
     */
    private var drawnSequence = 0L

    /**
     * Creates each source and layer that is missing, or recolours the ones present, so repeated
     * apply() calls keep one set of layers. Nothing happens while the style is null. The widths 8
     * and 5 apply only to newly created layers, and apply() overrides them afterwards.
     */
    private fun ensureRouteLayers() {
        mMap.style?.let { style ->
            // Ensure static source
            if (style.getSource("ROUTE_STATIC_POLYLINE_GEOJSON_SOURCE") == null) {
                style.addSource(geoJsonSource("ROUTE_STATIC_POLYLINE_GEOJSON_SOURCE"))
            }

            // Ensure static line layer
            if (style.getLayer("staticRouteLayer") == null) {
                val layer = LineLayer("staticRouteLayer", "ROUTE_STATIC_POLYLINE_GEOJSON_SOURCE")
                layer.lineColor(primaryColor)
                layer.lineWidth(8.0)
                layer.lineJoin(LineJoin.ROUND)
                layer.lineCap(LineCap.ROUND)
                // Position above flatLabelLayer
                val route = LayerPosition("flatLabelLayer", null, null)
                // LayerPosition takes (above, below, index), so the static line goes directly
                // above flatLabelLayer.
                style.addLayerAt(layer, route)
            } else {
                // Update static color if layer exists
                (style.getLayer("staticRouteLayer") as LineLayer?)?.lineColor(primaryColor)
            }

            // Ensure animated source
            if (style.getSource("ROUTE_ANIMATED_POLYLINE_GEOJSON_SOURCE") == null) {
                style.addSource(geoJsonSource("ROUTE_ANIMATED_POLYLINE_GEOJSON_SOURCE"))
            }

            // Ensure animated line layer
            if (style.getLayer("animatedRouteLayer") == null) {
                val layer = LineLayer("animatedRouteLayer", "ROUTE_ANIMATED_POLYLINE_GEOJSON_SOURCE")
                layer.lineColor(secondaryColor)
                layer.lineWidth(5.0)
                layer.lineJoin(LineJoin.ROUND)
                layer.lineCap(LineCap.ROUND)
                layer.visibility(Visibility.VISIBLE)
                // Position above staticRouteLayer
                val route = LayerPosition("staticRouteLayer", null, null)
                // Placed above the static layer, so the narrower progress line draws on top of the
                // wider background line.
                style.addLayerAt(layer, route)
            } else {
                // Update animated color and show the layer if it exists
                (style.getLayer("animatedRouteLayer") as LineLayer?)?.let { lineLayer ->
                    lineLayer.lineColor(secondaryColor)
                    // The layer must be shown again because clear() hides it rather than removing
                    // it.
                    lineLayer.visibility(Visibility.VISIBLE)
                }
            }
        }
    }

    override fun apply(
            points: MutableList<MPPoint>,
            primaryColor: Int,
            secondaryColor: Int,
            bgWidth: Int,
            fgWidth: Int,
            animated: Boolean,
            repeat: Boolean,
            animationDuration: Long,
            startViewModel: MPStopModel?,
            endViewModel: MPStopModel?,
            stopIcons: MutableList<MPStopModel>?
    ) {
        this.routePoints = points
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.animated = animated
        this.animationDuration = animationDuration

        // Ensure layers exist before provider calls
        ensureRouteLayers()
        // Runs after ensureRouteLayers, so on the first call the layer exists to receive bgWidth.
        mMap.style?.getLayerAs<LineLayer>("staticRouteLayer")?.lineWidth(bgWidth.toDouble())

        val routePointsGeoJson = mutableListOf<Point>()
        // Each MPPoint is converted through toPoint, and the static line keeps the input order.
        points.forEach { point -> routePointsGeoJson.add(toPoint(point.latLng)) }

        // Set static polyline
        (mMap.style?.getSource("ROUTE_STATIC_POLYLINE_GEOJSON_SOURCE") as GeoJsonSource?)?.apply {
            val lineString = LineString.fromLngLats(routePointsGeoJson)
            val feature = Feature.fromGeometry(lineString)
            feature(feature)
        }

        mMap.addRouteMarkers(startViewModel, endViewModel, stopIcons)

        if (this.animated) {
            // The stored width is applied to the animated layer.
            animatedWidth = fgWidth
            mMap.style?.getLayerAs<LineLayer>("animatedRouteLayer")?.lineWidth(animatedWidth.toDouble())
            animator.apply {
                // The duration follows the animationDuration stored above.
                duration = animationDuration
                interpolator = AccelerateDecelerateInterpolator()
                // clear() removes all listeners, so a later apply() registers the renderer again
                // here.
                addUpdateListener(this@RouteRenderer)
                if (repeat) {
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                } else {
                    // Setting the count explicitly resets an INFINITE count left by an earlier
                    // repeating call, so the animation plays once.
                    repeatCount = 0
                }
            }
            // ValueAnimator needs a Looper thread. Starting it on mMainDispatcher delivers updates
            // there, where frameSequence is incremented.
            CoroutineScope(mMainDispatcher).launch { animator.start() }
        }
    }

    /**
     * Cancels the animator before touching the sources. Copying frameSequence into drawnSequence
     * makes every frame still being computed on IO fail its sequence check, so none can redraw the
     * animated line after it is emptied.
     */
    override fun clear() {
        animator.removeAllUpdateListeners()
        animator.cancel()
        drawnSequence = frameSequence

        // Clear data
        (mMap.style?.getSourceAs<GeoJsonSource>("ROUTE_ANIMATED_POLYLINE_GEOJSON_SOURCE"))?.data("")
        (mMap.style?.getSourceAs<GeoJsonSource>("ROUTE_STATIC_POLYLINE_GEOJSON_SOURCE"))?.data("")

        // Hide animated layer
        (mMap.style?.getLayerAs<LineLayer>("animatedRouteLayer"))?.visibility(Visibility.NONE)

        // Clear markers
        mMap.addRouteMarkers(null, null, null)
    }

    override fun moveCamera(
            points: List<MPPoint>,
            animate: Boolean,
            durationMs: Int,
            tilt: Float,
            fitMode: MPCameraViewFitMode,
            top: Int,
            bottom: Int,
            start: Int,
            end: Int
    ) {
        val pointList = mutableListOf<Point>()
        points.forEach { point -> pointList.add(Point.fromLngLat(point.lng, point.lat)) }
        val bounds = boundsOfPoints(pointList)

        // Defaults to the current camera bearing. With zero or one point, no fit-mode bearing is
        // computed, and NONE does not return early.
        var bearing: Double? = mMap.map?.cameraState?.bearing
        if (points.size > 1) {
            val util = MPFastSphericalUtils(points.first().lat)
            val firstPt = points.first()
            // nextPt starts as the second point. The loop replaces it with the first point whose
            // util.distance from the start exceeds 1, so tiny first steps don't decide the
            // FIRST_STEP_ALIGNED bearing. The first point itself measures 0 and never matches.
            var nextPt = points[1]
            for (point in points) {
                if (util.distance(firstPt.latLng, point.latLng) > 1) {
                    nextPt = point
                    break
                }
            }
            val lastPt = points.last()
            bearing = when (fitMode) {
                MPCameraViewFitMode.START_TO_END_ALIGNED ->
                        util.bearing(firstPt.latLng, lastPt.latLng)
                MPCameraViewFitMode.FIRST_STEP_ALIGNED ->
                        util.bearing(firstPt.latLng, nextPt.latLng)
                MPCameraViewFitMode.NORTH_ALIGNED -> 0.0
                // For multi-point input, NONE returns before any camera call, leaving the camera
                // untouched.
                MPCameraViewFitMode.NONE -> return
            }
        }

        // EdgeInsets takes top, left, bottom, right, so start pads the left edge and end pads the
        // right.
        val edgeInsets =
                EdgeInsets(top.toDouble(), start.toDouble(), bottom.toDouble(), end.toDouble())

        // Check For Automated Zoom Limit
        val automatedZoomLimit: Double? = QuadaRix.getSolution()?.config?.automatedZoomLimit

        // Nothing moves while the map is null. The map view's height and width are passed in
        // pixels and converted to density-independent units inside getZoomAdjustedBounds.
        mMap.map?.let { mapboxMap ->
            // Get map zoom from automated zoom limit setting.
            val limitedBounds =
                    bounds.getZoomAdjustedBounds(
                            automatedZoomLimit,
                            mMap.mapView.height,
                            mMap.mapView.width,
                            mMap.mapView.context.resources.displayMetrics.density
                    )

            // Get coordinates for the new bounds
            val coords = cornerPoints(limitedBounds)

            val cameraOptions = CameraOptions.Builder().bearing(bearing).build()

            // Computes a camera that fits the two corners inside the insets at the chosen bearing.
            // The result is applied inside the callback, either eased over durationMs or set
            // immediately.
            mapboxMap.cameraForCoordinates(
                    coords,
                    cameraOptions,
                    edgeInsets,
                    null, // maxZoom - not used
                    null // offset - not used
            ) { targetCameraOptions ->
                // Move camera to target position
                if (animate) {
                    mMap.map?.easeTo(
                            targetCameraOptions,
                            MapAnimationOptions.mapAnimationOptions {
                                duration(durationMs.toLong())
                            }
                    )
                } else {
                    mMap.map?.setCamera(targetCameraOptions)
                }
            }
        }
    }

    /**
     * Builds bounds around the input's centre that a view of width by height would show at the
     * given zoom. The half-spans are width*180/(2^zoom*tileSize) in longitude and
     * height*cos(lat)*180/(2^zoom*tileSize) in latitude.
     */
    private fun boundsAtZoom(
            bounds: CoordinateBounds,
            zoom: Double,
            height: Int,
            width: Int,
            tileSize: Int = 512
    ): CoordinateBounds {

        val center = bounds.center()

        val scale: Double = 2.0.pow(zoom) // 2^zoom

        // The cosine of the centre latitude carried here ends up as a factor in latitudeRange.
        val zoomHeight =
                (cos(Math.toRadians(center.latitude())) * 4.007501668557849E7) / (scale * tileSize)

        val zoomWidth =
                4.007501668557849E7 / (scale * tileSize)

        // The circumference constant cancels, so longitudeRange is width / (2^zoom * 512) *
        // 180; for width 400 and zoom 20 that is about 0.000134 degrees each side of
        // centre.
        val longitudeRange: Double = width * zoomWidth / 4.007501668557849E7 * 360 / 2.0
        // For height 600, zoom 20 and centre latitude 60, this gives 600*0.5*180/(1048576*512),
        // about 0.0001 degrees each side of centre.
        val latitudeRange: Double = height * zoomHeight / 4.007501668557849E7 * 360 / 2.0

        return CoordinateBounds(
                Point.fromLngLat(
                        center.longitude() - longitudeRange,
                        center.latitude() - latitudeRange
                ),
                Point.fromLngLat(
                        center.longitude() + longitudeRange,
                        center.latitude() + latitudeRange
                )
        )
    }

    /**
     * Returns the bounds unchanged when no positive limit is set or when they fit at a zoom below
     * maxZoom. Otherwise it returns bounds around the same centre, sized for zoom maxZoom - 1,
     * which the camera fit then zooms out to show. For example, maxZoom 21 with bounds fitting at
     * zoom 22 yields bounds for zoom 20.
     */
    fun CoordinateBounds.getZoomAdjustedBounds(
            maxZoom: Double?,
            mapViewHeight: Int,
            mapViewWidth: Int,
            density: Float
    ): CoordinateBounds {

        if (maxZoom == null || maxZoom <= 0) {
            return this
        }

        val maxZoomOnIndoorBounds = maxZoom - 1

        // Dividing by density gives density-independent sizes, and toInt truncates them.
        val height = (mapViewHeight / density).toInt()
        val width = (mapViewWidth / density).toInt()

        // Bounds that already stay below the zoom limit are kept as they are
        val boundsZoom = calculateZoom(this, height, width)
        // When all points coincide, both deltas are zero and calculateZoom returns positive
        // infinity. That fails this test, so the bounds are replaced by boundsAtZoom.
        if (boundsZoom < maxZoom) {
            return this
        }

        return boundsAtZoom(
                this,
                maxZoomOnIndoorBounds,
                height,
                width
        )
    }

    /** Animates the route line onto the map progressively. */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The number is assigned on the animator thread before handing off, so it follows update
        // order even if coroutines finish out of order.
        val sequence = ++frameSequence
        val fraction = animation.animatedValue as Float

        CoroutineScope(mIoDispatcher).launch {
            val routeLine = mutableListOf<Point>()

            // Calculate total length of the line
            var totalDistance = 0.0
            var lastPoint: MPPoint? = null
            // The snapshot keeps the walk stable if routePoints is reassigned by apply() during
            // the computation.
            val pointsCopy = ArrayList(routePoints)
            pointsCopy.forEach { point ->
                if (lastPoint != null) {
                    // Sums distanceTo over consecutive pairs. With zero or one point, the total
                    // stays 0.
                    totalDistance += lastPoint!!.distanceTo(point).toDouble()
                }
                lastPoint = point
            }

            // Find where our fraction should place us on the line
            val distanceToTarget = totalDistance * fraction
            var distance = 0.0

            lastPoint = null
            // At fraction exactly 1, the distance checks are skipped and every point is added.
            // Otherwise segments are added until the one that would pass the target distance,
            // which is cut short.
            for (index in 0 until pointsCopy.size) {
                val point = pointsCopy[index]
                // Add whole segments that should be visible
                if (index == 0 || fraction == 1.0f) {
                    // Add first point or all points if fully animated
                    routeLine.add(Point.fromLngLat(point.lng, point.lat))
                } else {
                    // For subsequent points, interpolate if needed
                    val prevPoint = pointsCopy[index - 1]
                    val segmentLength = prevPoint.distanceTo(point).toDouble()
                    val newDistance = distance + segmentLength

                    // With segments of 100 and 100 and fraction 0.75, the target is 150. The first
                    // segment reaches 100 and its end point is added. The second would reach 200,
                    // so the line ends at a point 50 along it from its start.
                    if (newDistance > distanceToTarget) {
                        // Need to interpolate between the two points to reach target distance
                        val remainingDist = distanceToTarget - distance

                        // computeOffset converts the angle with toRadians, so angleBetween must
                        // yield degrees. It divides remainingDist by its radius, so distanceTo
                        // must measure in that radius's units.
                        val interpolatedPoint = computeOffset(
                            Point.fromLngLat(prevPoint.lng, prevPoint.lat),
                            remainingDist,
                            prevPoint.angleBetween(point)
                        )

                        routeLine.add(interpolatedPoint)
                        // We've reached our target distance, stop adding points
                        break
                    } else {
                        // Add the current point and continue
                        routeLine.add(Point.fromLngLat(point.lng, point.lat))
                        distance = newDistance
                    }
                }
            }

            // Update the animated polyline source
            withContext(mMainDispatcher) {
                // Frames older than the last drawn one, or started before clear(), are dropped.
                if (sequence <= drawnSequence) return@withContext
                // Recording the frame here makes any slower, older frame that arrives later fail
                // the check above.
                drawnSequence = sequence
                mMap.style?.let { style ->
                    val source = style.getSourceAs<GeoJsonSource>("ROUTE_ANIMATED_POLYLINE_GEOJSON_SOURCE")
                    val lineString = LineString.fromLngLats(routeLine)
                    val feature = Feature.fromGeometry(lineString)
                    source?.feature(feature)
                }
            }
        }
    }

    /**
     * Only one listener is held, and passing null stops the callbacks.
     */
    override fun setOnRouteMarkerClickedListener(listener: MPIRouteRenderer.MPOnRouteMarkerClickedListener?) {
        this.routeMarkerListener = listener
    }

    fun onStartMarkerClick() {
        routeMarkerListener?.onRouteMarkerClicked("START_MARKER")
    }

    fun onEndMarkerClick() {
        routeMarkerListener?.onRouteMarkerClicked("END_MARKER")
    }

    fun stopClicked(feature: Feature?) {
        // Reads legIndex as a number and truncates it to Int. A null feature or a missing property
        // sends no callback.
        val stopCount: Int? = feature?.getNumberProperty("legIndex")?.toInt()
        stopCount?.let { routeMarkerListener?.onStopClicked(it) }
    }

    override fun setRouteStops(stops: MutableList<MPStopModel>) {
        // Passes only the stops, with no start or end models.
        mMap.addRouteMarkers(null, null, stops)
    }

    // ========== HELPER FUNCTIONS ==========

    private fun computeOffset(from: Point, distance: Double, bearing: Double): Point {
        // Moves along a great circle on a sphere of this radius. With angular distance d, lat2 =
        // asin(sin lat1 cos d + cos lat1 sin d cos θ) and lon2 = lon1 + atan2(sin θ sin d cos
        // lat1, cos d − sin lat1 sin lat2).
        val radius = 6_378_137.0
        val dn = distance / radius // Angular Distance covered

        val radianBearing = Math.toRadians(bearing)

        val initialLatitude = Math.toRadians(from.latitude())
        val initialLongitude = Math.toRadians(from.longitude())

        val cosDn = cos(dn)
        val sinDn = sin(dn)

        val initialLatSin = sin(initialLatitude)
        val initialLatCos = cos(initialLatitude)

        val z = sinDn * initialLatCos
        val zcosBearing = z * cos(radianBearing)
        // x is the sine of the destination latitude and is reused in the longitude term below.
        val x = cosDn * initialLatSin + zcosBearing

        val sinBearing = z * sin(radianBearing)
        val cosDnAmount = cosDn - initialLatSin * x
        // The value stored in `latitude` is the destination longitude, and `longitude` holds the
        // destination latitude. The return passes them to fromLngLat in that lng, lat order.
        val latitude = initialLongitude + atan2(sinBearing, cosDnAmount)
        val longitude = asin(x)

        return Point.fromLngLat(Math.toDegrees(latitude), Math.toDegrees(longitude))
    }

    /**
     * Takes the minimum and maximum of longitude and latitude. For an empty list, the infinities
     * stay in the result.
     */
    private fun boundsOfPoints(pointList: List<Point>): CoordinateBounds {
        var minY = Double.POSITIVE_INFINITY
        var maxY = Double.NEGATIVE_INFINITY
        var minX = Double.POSITIVE_INFINITY
        var maxX = Double.NEGATIVE_INFINITY

        for (point in pointList) {
            minY = minY.coerceAtMost(point.latitude())
            minX = minX.coerceAtMost(point.longitude())
            maxY = maxY.coerceAtLeast(point.latitude())
            maxX = maxX.coerceAtLeast(point.longitude())
        }

        return CoordinateBounds(
                Point.fromLngLat(minX, minY),
                Point.fromLngLat(maxX, maxY)
        )
    }

    /**
     * Returns the smaller of the zooms at which each span fills the view. With width 400, lngDelta
     * 0.001, height 800, latDelta 0.001 and latitude 0, the zooms are log2(281250) ≈ 18.10 and
     * log2(562500) ≈ 19.10, so the result is 18.10.
     */
    private fun calculateZoom(bounds: CoordinateBounds, height: Int, width: Int): Double {
        val tileSize = 512

        val latDelta: Double = bounds.northeast.latitude() - bounds.southwest.latitude()
        val lngDelta: Double = bounds.northeast.longitude() - bounds.southwest.longitude()
        val latCenter = bounds.center().latitude()

        val latZoom = log2(height * 360 / latDelta / tileSize / cos(Math.toRadians(latCenter)))
        val lngZoom = log2(width * 360 / lngDelta / tileSize)

        return min(latZoom, lngZoom)
    }

    /**
     * The south-west and north-east corners are the two points handed to cameraForCoordinates.
     */
    private fun cornerPoints(bounds: CoordinateBounds): List<Point> {
        return listOf(bounds.southwest, bounds.northeast)
    }
}
