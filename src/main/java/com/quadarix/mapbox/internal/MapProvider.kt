/*
 * Adapts a Mapbox map and its view to MPIMapProvider by translating Mapbox gestures, camera
 * animations and clicks into the library's listener callbacks, and by owning the camera operator,
 * position presenter, map renderer and route renderer built around them. Construction optionally
 * loads the style, installs the MapRenderer, subscribes to camera changes and caps the maximum
 * zoom when QuadaRix is ready. Each camera change re-applies a zoom transition that fades basemap
 * buildings and toggles basemap labels around quadaRixTransitionLevel. A click runs four
 * rendered-feature queries on mainDispatcher, waits on a CountDownLatch on ioDispatcher, then
 * notifies one listener by priority. Most map mutations are posted to mainDispatcher; the
 * companion uuid marks the instance clear() treats as current, and destroyMap cancels the camera
 * subscriptions collected in cancelables.
 */
package com.quadarix.mapbox.internal

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import com.google.gson.JsonObject
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.bindgen.Value
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.Image
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.Style
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationAnchorConfig
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.animation.CameraAnimationsLifecycleListener
import com.mapbox.maps.plugin.animation.CameraAnimatorType
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.gestures.removeOnMapClickListener
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.viewannotation.geometry
import com.quadarix.core.MPDebugLog
import com.quadarix.core.MPDirectionsServiceExternalInterface
import com.quadarix.core.MPDistanceMatrixServiceInterface
import com.quadarix.core.MPFeatureType
import com.quadarix.core.MPIPositionPresenter
import com.quadarix.core.MPIRouteRenderer
import com.quadarix.core.MPJsonParser
import com.quadarix.core.MPMapRendererConfig
import com.quadarix.core.MPReadyListener
import com.quadarix.core.MPStopModel
import com.quadarix.core.MPViewMaker
import com.quadarix.core.QuadaRix
import com.quadarix.core.models.IInfoWindowAdapter
import com.quadarix.core.models.IOnMapClickListener
import com.quadarix.core.models.MPCameraEvent
import com.quadarix.core.models.MPCameraEventListener
import com.quadarix.core.models.MPICameraOperator
import com.quadarix.core.models.MPIMapProvider
import com.quadarix.core.models.MPITileOverlay
import com.quadarix.core.models.MPMapStyleOptions
import com.quadarix.core.models.MPOnFeatureClickListener
import com.quadarix.core.models.MPOnInfoWindowClickListener
import com.quadarix.core.models.MPOnMarkerClickListener
import com.quadarix.core.models.MPTileOverlayOptions
import com.quadarix.mapbox.attributes.GeneralAttributes
import com.quadarix.mapbox.converters.toPoint
import com.quadarix.mapbox.converters.toMPLatLng
import com.quadarix.mapbox.services.directions.DirectionsService
import com.quadarix.mapbox.services.distancematrix.DistanceMatrixResponse
import com.quadarix.mapbox.services.distancematrix.DistanceMatrixService
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.quadarix.core.TAG
import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedRenderedFeature
import kotlin.jvm.internal.Ref
import vm.ornament

// Max zoom level of the map, depending on whether the solution has zoom 22 enabled.
private const val MAX_ZOOM_LEVEL: Double = 25.0
/**
 * Cap used instead of MAX_ZOOM_LEVEL only when the solution reports isZoom22Enabled as false; a
 * missing solution gets MAX_ZOOM_LEVEL on both init paths.
 */
private const val MAX_ZOOM_LEVEL_NOT_ENABLED: Double = 21.0

/**
 * The map must be non-null at construction, because the cameraOperator initializer dereferences
 * mMap with !! and throws otherwise. A null showMapMarkers or showRoadLabels hands those basemap
 * labels to the zoom transition, while true or false pins them. The three dispatchers are
 * parameters defaulting to Main, Default and IO, and every coroutine in the class is launched on
 * one of them.
 */
@SuppressLint("SetTextI18n", "InflateParams")
class MapProvider(
    private var mMap: MapboxMap?,
    private val mMapView: MapView,
    context: Context,
    private val mApiKeyPublic: String,
    useQuadaRixStyle: Boolean = true,
    private val quadaRixTransitionLevel: Double,
    internal val showMapMarkers: Boolean?,
    internal val showRoadLabels: Boolean?,
    private val hiddenFeatures: List<MPFeatureType>?,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : MPIMapProvider, OnMapClickListener, OnMoveListener, CameraAnimationsLifecycleListener {

    /* Listeners */
    internal var markerClickListener: MPOnMarkerClickListener? = null
    /**
     * Receives the id of the first feature hit in model2DLayer by onMapClick, but only when no
     * marker was hit at the same point.
     */
    internal var groundOverlayClickListener: MPOnFeatureClickListener? = null
    /**
     * Lowest priority of the feature listeners: onMapClick calls it only when the marker,
     * model2DLayer and model3DLayer queries all came back without an id.
     */
    internal var extrusionClickListener: MPOnFeatureClickListener? = null
    /**
     * Called by onMapClick with the model3DLayer hit when neither a marker nor a model2DLayer
     * feature was found at the point.
     */
    internal var model3DClickListener: MPOnFeatureClickListener? = null
    /**
     * Called from the click handler that showInfoWindow attaches to the adapter's view, with a
     * supplier returning the id passed to that showInfoWindow call.
     */
    private var infoWindowClickListener: MPOnInfoWindowClickListener? = null
    /**
     * Called by removeInfoWindow right after it removes the view annotation, with a supplier of
     * the currently selected location id.
     */
    private var infoWindowCloseListener: MPOnInfoWindowClickListener? = null
    /**
     * Target of every camera event this class translates; setting it also registers or unregisters
     * this provider for move gestures and camera animation callbacks.
     */
    private var cameraEventListener: MPCameraEventListener? = null
    /**
     * Fallback for clicks that hit none of the four queried layers; whether it is null also
     * decides whether this provider is registered as a Mapbox click listener.
     */
    internal var mapClickListener: IOnMapClickListener? = null

    /**
     * Created in initMapView only when a map is present, and nulled on destroy; setViewModels and
     * the pick helpers read it, so they do nothing useful while it is null.
     */
    internal var mapRenderer: MapRenderer? = null

    /** The map and its view under the names the renderer's helpers use. */
    internal var mapboxMap: MapboxMap?
        @JvmName("mapboxMapProperty") get() = mMap
        /**
         * Writing here replaces mMap itself, so setting null, as the destroy handler in
         * initMapView does, turns every mMap-guarded call in this class into a no-op.
         */
        @JvmName("setMapboxMapProperty") set(value) {
            mMap = value
        }
    internal val mapView: MapView
        @JvmName("mapViewProperty") get() = mMapView
    internal val map: MapboxMap?
        @JvmName("mapProperty") get() = mMap
    /**
     * Read from the map on every access, so it becomes null as soon as mMap is cleared.
     */
    internal val style: Style?
        @JvmName("styleProperty") get() = mMap?.getStyle()
    /**
     * Replaced by a fresh RouteRenderer on every getRouteRenderer call.
     */
    internal var routeRenderer: RouteRenderer? = null

    /**
     * Ids of the current route's start and end stops, set or reset to null by each addRouteMarkers
     * call.
     */
    internal var startMarkerId: String? = null
    internal var endMarkerId: String? = null

    // Camera
    private val cameraOperator: CameraOperator = CameraOperator(mMap!!, mMapView, this)

    // Position
    private val positionPresenter: PositionPresenter = PositionPresenter(this)

    // InfoWindow
    private var infoWindowAdapter: IInfoWindowAdapter? = null
    /**
     * The view currently handed to the view annotation manager; showInfoWindow returns early while
     * it still has annotation options, and it is reset by deselectLocation or when adding the
     * annotation fails.
     */
    private var infoWindow: View? = null
    /**
     * Pair of the selected location id and its show flag; removeInfoWindow does nothing while it
     * or its id is null.
     */
    internal var selectedLocation: Pair<String, Boolean>? = null
    private var viewAnnotationManager = mMapView.viewAnnotationManager

    /**
     * Kept in Mapbox EdgeInsets order (top, left, bottom, right), which setPadding fills from its
     * start, top, end, bottom arguments.
     */
    internal var padding: EdgeInsets = EdgeInsets(0.0, 0.0, 0.0, 0.0)
    /**
     * Attribution margin captured once at construction, so setPadding adds padding to the original
     * value and repeated calls don't stack: with 10 captured, setPadding(20, …) gives 30 each
     * time, never 50.
     */
    private val attributionMarginLeft = mMapView.attribution.marginLeft

    /**
     * Compared with the companion uuid in clear() to tell whether a newer provider has been
     * constructed since this one.
     */
    private val instanceId = UUID.randomUUID()
    /**
     * Built on defaultDispatcher; setViewModels hands renderer work to it instead of rendering on
     * the caller's thread.
     */
    private val dispatchQueue = DispatchQueue(defaultDispatcher)

    /**
     * Camera-change subscriptions made by init and configureStyleImport; destroyMap cancels each
     * one and empties the list.
     */
    internal var cancelables = ArrayList<Cancelable>(2)
    /**
     * Copied from the constructor list, so later edits to the caller's list don't reach it;
     * setHiddenFeatures either empties this list in place or replaces it.
     */
    internal var mHiddenFeatures: ArrayList<MPFeatureType> =
        if (hiddenFeatures != null) ArrayList(hiddenFeatures) else ArrayList()

    companion object {
        // Shared by all instances and overwritten by each constructor, so only the most recently
        // constructed provider matches it in clear().
        lateinit var uuid: UUID

        // Compares the current thread with the main looper's thread; addTileOverlay relies on it
        // because runBlocking on mainDispatcher from the main thread would wait on itself.
        internal fun isOnMainThread() = Looper.getMainLooper().thread == Thread.currentThread()
    }

    /**
     * Shows or hides each QuadaRix layer by feature type: MODEL_2D controls two model layers,
     * WALLS_2D both floorplan layers, and EXTRUSION_3D, MODEL_3D and WALLS_3D one layer each.
     * Types not in the list are set to visible explicitly, so removing a type from the hidden list
     * restores its layers.
     */
    private fun applyLayerVisibility(style: Style) {
        style.setStyleLayerProperty(
            "model2DLayer",
            "visibility",
            Value.valueOf(if (mHiddenFeatures.contains(MPFeatureType.MODEL_2D)) "none" else "visible")
        )
        style.setStyleLayerProperty(
            "elevatedModel2DLayer", "visibility",
            Value.valueOf(if (mHiddenFeatures.contains(MPFeatureType.MODEL_2D)) "none" else "visible")
        )
        style.setStyleLayerProperty(
            "extrusionLayer",
            "visibility",
            Value.valueOf(if (mHiddenFeatures.contains(MPFeatureType.EXTRUSION_3D)) "none" else "visible")
        )
        style.setStyleLayerProperty(
            "model3DLayer",
            "visibility",
            Value.valueOf(if (mHiddenFeatures.contains(MPFeatureType.MODEL_3D)) "none" else "visible")
        )
        style.setStyleLayerProperty(
            "floorplanFillLayer",
            "visibility",
            Value.valueOf(if (mHiddenFeatures.contains(MPFeatureType.WALLS_2D)) "none" else "visible")
        )
        style.setStyleLayerProperty(
            "floorplanLineLayer",
            "visibility",
            Value.valueOf(if (mHiddenFeatures.contains(MPFeatureType.WALLS_2D)) "none" else "visible")
        )
        style.setStyleLayerProperty(
            "wallLayer",
            "visibility",
            Value.valueOf(if (mHiddenFeatures.contains(MPFeatureType.WALLS_3D)) "none" else "visible")
        )

        // A hidden EXTRUDED_BUILDINGS sets basemap buildings opacity to 0 and returns before the
        // zoom check below, so nothing here can make them reappear.
        if (mHiddenFeatures.contains(MPFeatureType.EXTRUDED_BUILDINGS)) {
            style.setStyleImportConfigProperty("basemap", "buildingsOpacity", Value.valueOf(0))
            return
        }

        // Zoom is shifted down by one before comparing, as in applyTransitionBasedOnZoom, and a
        // null camera state skips both branches. With a transition level of 19, zoom 18.5 becomes
        // 17.5 and takes the first branch, zoom 19.5 becomes 18.5 and takes the second, and zoom
        // 20.5 takes neither.
        val zoom = mMap?.cameraState?.zoom?.minus(1)
        when {
            zoom != null && zoom < quadaRixTransitionLevel - 1 ->
                style.setStyleImportConfigProperty("basemap", "buildingOpacity", Value.valueOf("on"))
            zoom != null && zoom < quadaRixTransitionLevel ->
                style.setStyleImportConfigProperty("basemap", "buildingOpacity", Value.valueOf("transparent"))
        }
    }

    /**
     * The listener is stored at once, but Mapbox registration runs later on mainDispatcher and
     * reads the field inside the coroutine, so quick consecutive calls all act on the latest
     * value.
     */
    override fun setOnMapClickListener(onMapClickListener: IOnMapClickListener?) {
        mapClickListener = onMapClickListener

        CoroutineScope(mainDispatcher).launch {
            if (mapClickListener != null) {
                mMap?.addOnMapClickListener(this@MapProvider)
                return@launch
            }

            mMap?.removeOnMapClickListener(this@MapProvider)
        }
    }

    /**
     * Runs after every property above is initialized, so cameraOperator, positionPresenter,
     * cancelables and mHiddenFeatures exist before initMapView and the subscriptions use them.
     */
    init {
        // Mark this instance as the current provider; clear() compares against it.
        uuid = instanceId
        // Loads the style only when useQuadaRixStyle is true, and installs MapRenderer when mMap
        // is non-null.
        initMapView(useQuadaRixStyle, context)
        // Registers the DistanceMatrixResponse deserializer with the shared MPJsonParser; each
        // construction registers it again.
        MPJsonParser.registerTypeAdapter(
            DistanceMatrixResponse::class.java, DistanceMatrixResponse.DistanceMatrixResponseDeserializer()
        )

        // Keep the basemap buildings in step with the camera zoom.
        CoroutineScope(mainDispatcher).launch {
            // Returns without subscribing if the map was cleared before this coroutine got to run.
            val map = mMap ?: return@launch
            // Subscribes in addition to the subscription configureStyleImport adds after a style
            // load, so with the style loaded here both re-apply the transition on each camera
            // change.
            cancelables.add(map.subscribeCameraChanged { event ->
                getStyle { style ->
                    applyTransitionBasedOnZoom(event.cameraState, style)
                }
            })
        }

        // When QuadaRix is already ready, the cap is set right away on the constructing thread;
        // otherwise it is set on mainDispatcher once the ready listener fires with a null
        // argument, and a non-null argument leaves the bounds unchanged.
        if (QuadaRix.isReady()) {
            mMap?.setBounds(CameraBoundsOptions.Builder().maxZoom(if (QuadaRix.getSolution()?.isZoom22Enabled == false) MAX_ZOOM_LEVEL_NOT_ENABLED else MAX_ZOOM_LEVEL).build())
        } else {
            QuadaRix.addOnQuadaRixReadyListener {
                // Both null-argument paths end in a single setBounds call: isZoom22Enabled equal
                // to false gives 21, and any other value, including a missing solution, gives 25.
                if (it == null) {
                    if (QuadaRix.getSolution()?.isZoom22Enabled == false) {
                        // Keep the map from going beyond zoom level 21 if the solution's zoom 22 isn't enabled.
                        CoroutineScope(mainDispatcher).launch {
                            mMap?.setBounds(CameraBoundsOptions.Builder().maxZoom(MAX_ZOOM_LEVEL_NOT_ENABLED).build())
                        }
                        return@addOnQuadaRixReadyListener
                    }
                }

                if (it == null) {
                    CoroutineScope(mainDispatcher).launch {
                        mMap?.setBounds(CameraBoundsOptions.Builder().maxZoom(MAX_ZOOM_LEVEL).build())
                    }
                }
            }
        }
    }

    /**
     * Builds the overlay on the main thread, directly when already there, otherwise by blocking
     * the calling thread until mainDispatcher has run the constructor and returned the overlay.
     */
    override fun addTileOverlay(tileOverlayOptions: MPTileOverlayOptions): MPITileOverlay {
        return if (isOnMainThread()) {
            // Run on the main thread
            TileOverlay(this@MapProvider, tileOverlayOptions)
        } else {
            runBlocking(mainDispatcher) {
                TileOverlay(this@MapProvider, tileOverlayOptions)
            }
        }
    }

    /**
     * Add StopModels as route markers.
     */
    fun addRouteMarkers(startMarker: MPStopModel?, endMarker: MPStopModel?, stopIcons: List<MPStopModel>?) {
        // Features are collected in end, start, then stop order and passed on with the stop models
        // to updateRouteMarkers once the style is available.
        val points = ArrayList<Feature>()
        if (endMarker != null) {
            endMarkerId = endMarker.id
            points.add(toFeature(endMarker))
        } else {
            endMarkerId = null
        }

        if (startMarker != null) {
            startMarkerId = startMarker.id
            points.add(toFeature(startMarker))
        } else {
            startMarkerId = null
        }

        stopIcons?.forEach {
            points.add(toFeature(it))
        }

        // The Mapbox getStyle callback delivers a loaded style, so the source update waits for
        // style loading; with no map nothing happens, but the marker ids above are already
        // updated.
        getStyle { style ->
            updateRouteMarkers(endMarker, startMarker, stopIcons, points, style)
        }
    }

    /**
     * Captures mMap before launching, so a destroyMap that nulls it right after still clears the
     * old style. If a newer provider exists, only a layer whose id equals this instance's id is
     * removed; otherwise every layer, then every source, is removed, layers first because Mapbox
     * won't remove a source that a layer still uses.
     */
    override fun clear() {
        val map = mMap
        CoroutineScope(mainDispatcher).launch {
            val style = map?.getStyle()
            if (style != null) {
                if (uuid.toString() != instanceId.toString()) {
                    if(style.styleLayerExists(instanceId.toString())) {
                        style.removeStyleLayer(instanceId.toString())
                    }
                    return@launch
                }
                style.styleLayers.forEach {
                    style.removeStyleLayer(it.id)
                }
                style.styleSources.forEach {
                    style.removeStyleSource(it.id)
                }
            }
        }
    }

    /**
     * removeInfoWindow runs before the fields are cleared because it needs the selected id both to
     * decide whether to act and to report it to the close listener.
     */
    override fun deselectLocation() {
        removeInfoWindow()
        selectedLocation = null
        infoWindow = null
    }

    /**
     * The mapView argument is not used. clear() captures the map before mMap is nulled, so its
     * coroutine still works on the old style after this method returns.
     */
    @SuppressLint("Lifecycle")
    override fun destroyMap(mapView: View?) {
        mapRenderer = null
        clear()

        // Unset map related vars/props/etc...
        mMap = null

        // Cancel the subscriptions linked to this provider instance.
        cancelables.forEach { it.cancel() }
        cancelables.clear()
    }

    override fun getCameraOperator(): MPICameraOperator {
        return cameraOperator
    }

    /**
     * Each call returns a new service built with the public key; the same holds for the distance
     * matrix service below.
     */
    override fun getDirectionsService(): MPDirectionsServiceExternalInterface {
        return DirectionsService(mApiKeyPublic)
    }

    override fun getDistanceMatrixService(): MPDistanceMatrixServiceInterface {
        return DistanceMatrixService(mApiKeyPublic)
    }

    fun getMap(): MapboxMap? {
        return mMap
    }

    fun getMapView(): MapView {
        return mMapView
    }

    fun getQuadaRixTransitionLevel(): Double {
        return quadaRixTransitionLevel
    }

    /**
     * Reports the max zoom currently set in the map's bounds, so after the init cap it reads 21 or
     * 25; with no map or no max zoom it returns 0.
     */
    override fun getMaxZoomLevel(): Float {
        return mMap?.getBounds()?.maxZoom?.toFloat() ?: 0f
    }

    override fun getPositionPresenter(): MPIPositionPresenter {
        return positionPresenter
    }

    /**
     * Fixed identifier for the Mapbox-backed provider.
     */
    override fun getProviderName(): String = "mapbox"

    /**
     * Each call discards the previous renderer and stores a new one, so callers need to keep the
     * returned reference to keep working with the same renderer.
     */
    override fun getRouteRenderer(): MPIRouteRenderer {
        routeRenderer = RouteRenderer(this@MapProvider, ioDispatcher, mainDispatcher)
        return routeRenderer!!
    }

    /**
     * Delivers the style through the callback once it is loaded; with no map the callback is never
     * invoked.
     */
    internal fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        mMap?.getStyle(onStyleLoaded)
    }

    /**
     * The four animator callbacks map Mapbox camera animation phases onto MPCameraEvent values;
     * they only fire while a camera event listener is set, because that is when this provider is
     * registered.
     */
    override fun onAnimatorCancelling(
        type: CameraAnimatorType,
        animator: ValueAnimator,
        owner: String?
    ) {
        cameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_CANCELLED)
    }

    /**
     * Reported as FINISHED; IDLE comes only from the end of a move gesture.
     */
    override fun onAnimatorEnding(
        type: CameraAnimatorType,
        animator: ValueAnimator,
        owner: String?
    ) {
        cameraEventListener?.onCameraEvent(MPCameraEvent.FINISHED)
    }

    /**
     * An animation cut short by a newer one is reported the same way as a cancelled one.
     */
    override fun onAnimatorInterrupting(
        type: CameraAnimatorType,
        runningAnimator: ValueAnimator,
        runningAnimatorOwner: String?,
        newAnimator: ValueAnimator,
        newAnimatorOwner: String?,
    ) {
        cameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_CANCELLED)
    }

    override fun onAnimatorStarting(
        type: CameraAnimatorType,
        animator: ValueAnimator,
        owner: String?
    ) {
        cameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_STARTED_API_ANIMATION)
    }

    /**
     * Returns false at once, so Mapbox continues to other click listeners, while a coroutine
     * resolves the hit. The four queries run on mainDispatcher, each storing the first feature id
     * from its layer; the IO side waits for all four before notifying exactly one listener or
     * none.
     */
    override fun onMapClick(point: Point): Boolean {
        val map = mMap ?: return false
        CoroutineScope(ioDispatcher).launch {
            // Four matches the four queries below; each callback counts down exactly once, whether
            // or not it found a feature, so the wait ends only after all have answered.
            val latch = CountDownLatch(4)

            var markerId: String? = null
            var model3DId: String? = null
            var extrusionId: String? = null
            var groundOverlayId: String? = null

            // Query the clickable layers at the clicked point; every query counts down the latch.
            withContext(mainDispatcher) {
                // The clicked coordinate is converted to its screen pixel once and shared by all
                // four queries.
                val queryGeometry = RenderedQueryGeometry(map.pixelForCoordinate(point))
                map.queryRenderedFeatures(queryGeometry, RenderedQueryOptions(listOf("unclusteredPointLayer"), null)) {
                    // Only the first rendered feature counts; a failed query or an empty result
                    // leaves the id null.
                    markerId = it.value?.firstOrNull()?.queriedFeature?.feature?.id()
                    latch.countDown()
                }
                map.queryRenderedFeatures(queryGeometry, RenderedQueryOptions(listOf("model2DLayer"), null)) {
                    groundOverlayId = it.value?.firstOrNull()?.queriedFeature?.feature?.id()
                    latch.countDown()
                }
                map.queryRenderedFeatures(queryGeometry, RenderedQueryOptions(listOf("model3DLayer"), null)) {
                    model3DId = it.value?.firstOrNull()?.queriedFeature?.feature?.id()
                    latch.countDown()
                }
                map.queryRenderedFeatures(queryGeometry, RenderedQueryOptions(listOf("extrusionLayer"), null)) {
                    extrusionId = it.value?.firstOrNull()?.queriedFeature?.feature?.id()
                    latch.countDown()
                }
            }

            // Wait for all queries before notifying any listener of the results.
            withContext(ioDispatcher) {
                // Waiting on ioDispatcher keeps the main thread, which issued the queries, free
                // while their results arrive.
                latch.await()
            }

            when{
                // Priority is marker, then model2DLayer, model3DLayer and extrusionLayer, so a
                // click on a marker drawn over an extrusion reports only the marker. The plain map
                // click listener gets the coordinate only when all four ids are null.
                markerId != null -> withContext(mainDispatcher) {
                    markerClickListener?.onMarkerClick(markerId!!)
                }
                groundOverlayId != null -> withContext(mainDispatcher) {
                    groundOverlayClickListener?.onFeatureClick(groundOverlayId!!)
                }
                model3DId != null -> withContext(mainDispatcher) {
                    model3DClickListener?.onFeatureClick(model3DId!!)
                }
                extrusionId != null -> withContext(mainDispatcher) {
                    extrusionClickListener?.onFeatureClick(extrusionId!!)
                }
                else -> withContext(mainDispatcher) {mapClickListener?.onMapClick(point.toMPLatLng())}
            }
        }

        return false
    }

    /**
     * Returning false leaves the gesture unconsumed so the camera keeps moving; each move step
     * emits ON_MOVE.
     */
    override fun onMove(detector: MoveGestureDetector): Boolean = false.also {
        cameraEventListener?.onCameraEvent(MPCameraEvent.ON_MOVE)
    }

    /**
     * Gesture moves start with MOVE_STARTED_GESTURE, unlike API animations, which report
     * MOVE_STARTED_API_ANIMATION.
     */
    override fun onMoveBegin(detector: MoveGestureDetector) {
        cameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_STARTED_GESTURE)
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {
        cameraEventListener?.onCameraEvent(MPCameraEvent.IDLE)
    }

    /**
     * Removes the info window annotation and notifies the close listener with a supplier of the
     * selected id. Does nothing when no location is selected or no view is shown, and leaves
     * selectedLocation and infoWindow as they were; deselectLocation clears them.
     */
    fun removeInfoWindow() {
        // There's no selected location
        if (selectedLocation?.first == null) {
            return
        }

        if (infoWindow != null) {
            viewAnnotationManager.removeViewAnnotation(infoWindow!!)

            if (infoWindowCloseListener != null) {
                infoWindowCloseListener?.onInfoWindowClick { selectedLocation?.first }
            }
        }
    }

    /**
     * Runs on mainDispatcher. Re-selecting the current id does nothing, a null id keeps the
     * existing selection, and only selectedLocation changes here; no info window is shown by this
     * method.
     */
    override fun selectLocation(locationId: String?, show: Boolean) {
        CoroutineScope(mainDispatcher).launch {
            val currentLocation = selectedLocation
            if (currentLocation?.first == locationId) {
                // The location is already selected
                return@launch
            }
            if (locationId != null) {
                selectedLocation = Pair(locationId, show)
            }
        }
    }

    /**
     * A null list empties the current list in place, while a non-null list replaces it with a
     * copy, so a list previously returned by getHiddenFeatures sees the first change but not the
     * second. Layer visibility is then re-applied once the style is loaded.
     */
    override fun setHiddenFeatures(features: List<MPFeatureType>?) {
        when(features) {
            null -> mHiddenFeatures.clear()
            else -> mHiddenFeatures = ArrayList(features)
        }

        mMap?.getStyle { style ->
            applyLayerVisibility(style = style)
        }
    }

    override fun setInfoWindowAdapter(infoWindowAdapter: IInfoWindowAdapter?) {
        this.infoWindowAdapter = infoWindowAdapter
    }

    override fun setMapStyle(mapStyleOptions: MPMapStyleOptions?): Boolean {
        return true
    }

    /**
     * The field is set at once, but registration runs on mainDispatcher and is decided by the
     * parameter captured by the coroutine, so each launch acts on its own argument.
     */
    override fun setOnCameraEventListener(cameraEventListener: MPCameraEventListener?) {
        this.cameraEventListener = cameraEventListener

        CoroutineScope(mainDispatcher).launch{
            if (cameraEventListener != null) {
                mMapView.gestures.addOnMoveListener(this@MapProvider)
                mMapView.camera.addCameraAnimationsLifecycleListener(this@MapProvider)
            } else {
                mMapView.gestures.removeOnMoveListener(this@MapProvider)
                mMapView.camera.removeCameraAnimationsLifecycleListener(this@MapProvider)
            }
        }
    }

    /**
     * The click listener setters only store the reference; onMapClick reads the field when a click
     * resolves, so a listener swapped during a pending click receives that click.
     */
    override fun setOnExtrusionClickListener(onExtrusionClickListener: MPOnFeatureClickListener?) {
        this.extrusionClickListener = onExtrusionClickListener
    }

    override fun setOnGroundoverlayClickListener(onGroundoverlayClickListener: MPOnFeatureClickListener?) {
        this.groundOverlayClickListener = onGroundoverlayClickListener
    }

    override fun setOnInfoWindowClickListener(onInfoWindowClickListener: MPOnInfoWindowClickListener?) {
        this.infoWindowClickListener = onInfoWindowClickListener
    }

    override fun setOnInfoWindowCloseListener(onInfoWindowCloseListener: MPOnInfoWindowClickListener?) {
        this.infoWindowCloseListener = onInfoWindowCloseListener
    }

    override fun setOnMarkerClickListener(onMarkerClickListener: MPOnMarkerClickListener?) {
        this.markerClickListener = onMarkerClickListener
    }

    override fun setOnModel3DClickListener(onModel3DClickListener: MPOnFeatureClickListener?) {
        this.model3DClickListener = onModel3DClickListener
    }

    /**
     * Converts start, top, end, bottom into EdgeInsets(top, left, bottom, right) and applies the
     * same values as logo and attribution margins; for example setPadding(10, 20, 30, 40) stores
     * EdgeInsets(20, 10, 40, 30).
     */
    override fun setPadding(start: Int, top: Int, end: Int, bottom: Int) {
        padding = EdgeInsets(top.toDouble(), start.toDouble(), bottom.toDouble(), end.toDouble())

        mMapView.logo.apply {
            marginLeft = start.toFloat()
            marginRight = end.toFloat()
            marginTop = top.toFloat()
            marginBottom = bottom.toFloat()
        }

        mMapView.attribution.apply {
            // Only the attribution's left margin keeps its construction-time value on top of the
            // padding; the logo margins are replaced outright.
            marginLeft = start.toFloat() + attributionMarginLeft
            marginRight = end.toFloat()
            marginTop = top.toFloat()
            marginBottom = bottom.toFloat()
        }
    }

    /**
     * Queues rendering through dispatchQueue; mapRenderer is read when the job runs, so if it has
     * been nulled by then, nothing is rendered and the ready listener is not passed on.
     */
    override fun setViewModels(
        views: MutableList<MPViewMaker>,
        config: MPMapRendererConfig,
        listener: MPReadyListener?
    ) {
        dispatchQueue.add {
            mapRenderer?.renderViewModels(views, config, listener)
        }
    }

    /**
     * Shows at most one info window and returns early while the current view still has annotation
     * options. It needs a loaded style that contains imageId, because the icon's size sets the
     * offsets, and a non-null view from the adapter.
     */
    internal fun showInfoWindow(
        id: String,
        imageId: String,
        point: Geometry,
        iconPlacement: String
    ) {
        if (infoWindow != null) {
            val currentOption = viewAnnotationManager.getViewAnnotationOptions(infoWindow!!)
            if (currentOption != null) {
                return
            }
        }

        val style = mMap?.getStyle() ?: return
        if (!style.isStyleLoaded) return

        // Get the icon's dimensions from the image.
        val image: Image? = style.getStyleImage(imageId)
        if (image == null) {
            return
        }
        val height = image.height
        val width = image.width

        var horizontalOffset = 0
        var iconAnchor = parseIconAnchor(iconPlacement)
        // Example: a 40×40 icon gives verticalOffset 45; placement "left" gives horizontalOffset
        // 20 with a CENTER anchor, "right" gives -20, and any other placement keeps offset 0 and
        // its parsed anchor.
        val verticalOffset = height + 5 // add a margin from marker

        // Horizontally anchored info windows are centered and shifted by half the icon width.
        when (iconAnchor) {
            ViewAnnotationAnchor.LEFT -> {
                horizontalOffset = width / 2
                iconAnchor = ViewAnnotationAnchor.CENTER
            }
            ViewAnnotationAnchor.RIGHT -> {
                horizontalOffset = -(width / 2)
                iconAnchor = ViewAnnotationAnchor.CENTER
            }
            else -> {}
        }

        // Create the UI and add it to the map.
        val view = infoWindowAdapter?.getInfoWindow { id }

        if (view != null) {
            view.setOnClickListener {
                infoWindowClickListener?.onInfoWindowClick { id }
            }
            // Stored before the annotation is added, so the early-return check at the top sees it
            // on the next call.
            infoWindow = view
        } else {
            return
        }

        // Only NoSuchElementException is caught, logged and answered by forgetting the view; any
        // other exception leaves infoWindow set and propagates.
        try {

            val paddingConfig = ViewAnnotationAnchorConfig.Builder().anchor(iconAnchor)
                .offsetX(horizontalOffset.toDouble()).offsetY(verticalOffset.toDouble()).build()

            val options = ViewAnnotationOptions.Builder().geometry(point)
                .variableAnchors(listOf(paddingConfig)).allowOverlap(false).build()

            viewAnnotationManager.addViewAnnotation(view, options)
        } catch (e: NoSuchElementException) {
            MPDebugLog.LogW(TAG, "NoSuchElementException caught in showInfoWindow, clearing current feature view for retry")

            // Clear the current feature view so a later call can retry.
            infoWindow = null
        }
    }

    /**
     * Returns the live list, not a copy, so changes to it affect the provider directly.
     */
    override fun getHiddenFeatures(): ArrayList<MPFeatureType> {
        return mHiddenFeatures
    }

    // region: Helper methods
    internal fun getStyle(): Style? {
        return mMap?.getStyle()
    }

    /**
     * Null when the context is not itself an Activity, such as an application context or a
     * wrapper.
     */
    private fun getActivity(context: Context): Activity? = context as? Activity

    /**
     * Convert [MPStopModel] to [Feature] to be added to map through StyleSource.
     */
    private fun toFeature(model: MPStopModel): Feature {
        // Each stop becomes a point feature marked selectable, clickable and a feature, carrying
        // its icon id and placement string; the stop id serves both as the feature id and as the
        // location id property.
        return Feature.fromGeometry(
            model.anchor.toPoint(), JsonObject().apply {
                addProperty(GeneralAttributes.LOCATIONID.attribute, model.id)
                addProperty(GeneralAttributes.SELECTABLE.attribute, true)
                addProperty(GeneralAttributes.ISFEATURE.attribute, true)
                addProperty("clickable", true)
                addProperty("iconId", model.iconId)
                addProperty("iconPlacement", model.iconPlacement.convertToString())
            }, model.id
        )
    }

    /**
     * Add model data to map source.
     */
    private fun updateRouteMarkers(
        end: MPStopModel?,
        start: MPStopModel?,
        icons: List<MPStopModel>?,
        points: ArrayList<Feature>,
        style: Style
    ) {
        // Start and end images use fixed names and are removed before re-adding, so a route whose
        // start or end has no image leaves no stale image from the previous route.
        val startIcon = "START_MARKER"
        val endIcon = "END_MARKER"
        val sourceId = "MIRouteMarkerSource"

        if (style.hasStyleImage(startIcon)) {
            style.removeStyleImage(startIcon)
        }

        if (style.hasStyleImage(endIcon)) {
            style.removeStyleImage(endIcon)
        }

        if (end != null) {
            if (end.image != null) {
                style.addImage(endIcon, end.image!!)
            }
        }

        if (start != null) {
            if (start.image != null) {
                style.addImage(startIcon, start.image!!)
            }
        }

        // Stop images are registered under each stop's own id.
        icons?.forEach { icon ->
            style.addImage(icon.id, icon.image)
        }

        // The first call creates the GeoJSON source with all points; later calls replace its data
        // in place rather than adding a second source.
        val currentSource = style.getSourceAs<GeoJsonSource>(sourceId)

        if (currentSource == null) {
            val source = geoJsonSource(sourceId).data(FeatureCollection.fromFeatures(points as List<Feature>).toJson())
            style.addSource(source)
            return
        }

        currentSource.data(
            FeatureCollection.fromFeatures(points as List<Feature>).toJson()
        )
    }
    // endregion

    /**
     * Maps an icon placement string to the matching view annotation anchor.
     */
    private fun parseIconAnchor(iconPlacement: String): ViewAnnotationAnchor {
        // Matching is exact and case-sensitive, so "Top" or an empty string falls back to CENTER.
        return when (iconPlacement) {
            "bottom" -> ViewAnnotationAnchor.BOTTOM
            "top" -> ViewAnnotationAnchor.TOP
            "left" -> ViewAnnotationAnchor.LEFT
            "right" -> ViewAnnotationAnchor.RIGHT
            else -> ViewAnnotationAnchor.CENTER
        }
    }


    /**
     * Initializes a MapView for this provider instance.
     *
     * This method should be called when a new MapView is obtained from the library.
     * It loads the style, sets up the map renderer, and initializes all required resources.
     *
     * @param loadStyle Whether to load the Mapbox style
     * @param context The context used to find the hosting activity.
     */
    private fun initMapView(loadStyle: Boolean, context: Context) {
        // With loadStyle false no style is loaded here, so configureStyleImport and the camera
        // subscription it adds never run from this provider.
        if (loadStyle) {
            mapboxMap?.loadStyle("mapbox://styles/example-account/STYLE_ID") { it ->
                configureStyleImport(it)
            }
        }
        // Receives a null activity when the context is not an Activity.
        handleOnDestroyed(mapView, getActivity(context)) {
            // Clean up provider-scoped state tied to this MapView lifecycle.
            mapboxMap = null
            mapRenderer = null
        }
        mapView.ornament.setEnabled(false)
        // The renderer is created only while the map is still set and shares mainDispatcher with
        // this provider.
        mapboxMap?.let { map ->
            mapRenderer = MapRenderer(map, this, mainDispatcher)
        }
    }

    /**
     * Configures Mapbox style import settings based on provider state.
     */
    private fun configureStyleImport(style: Style) {
        // True or false pins the POI, transit and place labels, and showRoadLabels pins road
        // labels the same way; null leaves them for applyTransitionBasedOnZoom to switch with the
        // zoom.
        when {
            showMapMarkers == true -> {
                style.setStyleImportConfigProperty(
                    "basemap",
                    "showPointOfInterestLabels",
                    Value.valueOf(true)
                )
                style.setStyleImportConfigProperty(
                    "basemap",
                    "showTransitLabels",
                    Value.valueOf(true)
                )
                style.setStyleImportConfigProperty(
                    "basemap",
                    "showPlaceLabels",
                    Value.valueOf(true)
                )
            }

            showMapMarkers == false -> {
                style.setStyleImportConfigProperty(
                    "basemap",
                    "showPointOfInterestLabels",
                    Value.valueOf(false)
                )
                style.setStyleImportConfigProperty(
                    "basemap",
                    "showTransitLabels",
                    Value.valueOf(false)
                )
                style.setStyleImportConfigProperty(
                    "basemap",
                    "showPlaceLabels",
                    Value.valueOf(false)
                )
            }
        }
        when {
            showRoadLabels == true -> {
                style.setStyleImportConfigProperty(
                    "basemap",
                    "showRoadLabels",
                    Value.valueOf(true)
                )
            }
            showRoadLabels == false -> {
                style.setStyleImportConfigProperty(
                    "basemap",
                    "showRoadLabels",
                    Value.valueOf(false)
                )
            }
        }
        // Subscribes again on every style load and applies the transition once right away, so
        // buildings and labels match the current zoom before the camera moves.
        mapboxMap?.let { map ->
            // Re-apply the zoom based transition whenever the camera changes.
            cancelables.add(map.subscribeCameraChanged { cameraChanged ->
                map.getStyle { currentStyle ->
                    applyTransitionBasedOnZoom(cameraChanged.cameraState, currentStyle)
                }
            })
            applyTransitionBasedOnZoom(map.cameraState, style)
        }
    }

    /**
     * Limits maximum zoom to level 21.
     */
    private fun limitBoundsMaxZoom21() {
        mapboxMap?.let { map ->
            map.setBounds(
                CameraBoundsOptions.Builder()
                    .maxZoom(21.0)
                    .build()
            )
        }
    }

    /**
     * Limits maximum zoom to level 25.
     */
    private fun limitBoundsMaxZoom25() {
        mapboxMap?.let { map ->
            map.setBounds(
                CameraBoundsOptions.Builder()
                    .maxZoom(25.0)
                    .build()
            )
        }
    }
    /**
     * Updates transition layer opacity based on current zoom level.
     * This creates smooth fading effects between map base layer and QuadaRix layers.
     *
     * @param cameraState Current camera state with zoom information
     * @param style Current map style
     */
    private fun applyTransitionBasedOnZoom(cameraState: CameraState, style: Style) {
        // With transition level T and zoom z, the code compares z - 1: above T it hides basemap
        // buildings and unpinned labels, below T - 1 it shows them, and in between opacity is T -
        // (z - 1). With T = 18, z = 19.5 gives opacity 0, z = 18.4 gives 0.6, and z = 17 gives 1;
        // at z - 1 = T or T - 1 the middle formula yields 0 or 1, so the fade has no jumps.
        when {
            // This branch sets opacity 0 even when EXTRUDED_BUILDINGS is hidden, matching the 0
            // that applyLayerVisibility uses; the other branches skip opacity for hidden buildings
            // so they stay at 0.
            cameraState.zoom - 1 > quadaRixTransitionLevel -> {
                style.setStyleImportConfigProperty(
                    "basemap",
                    "buildingsOpacity",
                    Value.valueOf(0)
                )
                if (showMapMarkers == null) {
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "showPointOfInterestLabels",
                        Value.valueOf(false)
                    )
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "showPlaceLabels",
                        Value.valueOf(false)
                    )
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "showTransitLabels",
                        Value.valueOf(false)
                    )
                }
                if (showRoadLabels == null) {
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "showRoadLabels",
                        Value.valueOf(false)
                    )
                }
            }
            cameraState.zoom - 1 < quadaRixTransitionLevel - 1 -> {
                if (!mHiddenFeatures.contains(MPFeatureType.EXTRUDED_BUILDINGS)) {
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "buildingsOpacity",
                        Value.valueOf(1)
                    )
                }
                if (showMapMarkers == null) {
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "showPointOfInterestLabels",
                        Value.valueOf(true)
                    )
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "showPlaceLabels",
                        Value.valueOf(true)
                    )
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "showTransitLabels",
                        Value.valueOf(true)
                    )
                }
                if (showRoadLabels == null) {
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "showRoadLabels",
                        Value.valueOf(true)
                    )
                }
            }
            else -> {
                // Fade the buildings by the distance to the transition level
                if (!mHiddenFeatures.contains(MPFeatureType.EXTRUDED_BUILDINGS)) {
                    // Labels are not touched in this band, so they keep whatever the last outer
                    // branch set.
                    style.setStyleImportConfigProperty(
                        "basemap",
                        "buildingsOpacity",
                        Value.valueOf(quadaRixTransitionLevel - (cameraState.zoom - 1))
                    )
                }

            }
        }
    }

    /**
     * Queries the clickable layers at [point]. Each query counts [latch] down when it is done,
     * and counts it down further when it finds a clickable feature.
     */
    fun queryClickableFeatures(
        map: MapboxMap,
        point: Point,
        latch: CountDownLatch,
        clickableFeature: Ref.ObjectRef<Feature?>,
        clickableLocationId: Ref.ObjectRef<String?>,
        model2DInfo: Ref.ObjectRef<String?>,
        model3DInfo: Ref.ObjectRef<String?>,
        extrusionInfo: Ref.ObjectRef<String?>,
    ) = run {
        // Results go into the ObjectRef holders, which the caller reads after awaitLatch returns.
        // A hit counts the latch down four times and a miss once, so with a latch of 4, one hit
        // releases the waiter at once and four misses release it as well.
        map.queryRenderedFeatures(
            RenderedQueryGeometry(map.pixelForCoordinate(point)),
            RenderedQueryOptions(listOf("poiLayer", "graphicLabelLayer", "graphicLabelNoCollisionLayer", "routeMarkerLayer","poiNoCollisionLayer"), null)
        ) { result ->
            pickClickableFeature(
                result,
                clickableFeature,
                clickableLocationId = clickableLocationId,
                latch
            )
        }
        // The 2D query reads areaFillLayer, and the extrusion query below covers both
        // extrusionLayer and wallLayer.
        map.queryRenderedFeatures(
            RenderedQueryGeometry(map.pixelForCoordinate(point)),
            RenderedQueryOptions(listOf("areaFillLayer"), null)
        ) { result ->
            pickModel2DClickable(
                result,
                clickableLocationId = model2DInfo,
                latch
            )
        }
        map.queryRenderedFeatures(
            RenderedQueryGeometry(map.pixelForCoordinate(point)),
            RenderedQueryOptions(listOf("model3DLayer"), null)
        ) { result ->
            pickModel3DClickable(
                result,
                clickableLocationId = model3DInfo,
                latch
            )
        }


        map.queryRenderedFeatures(
            RenderedQueryGeometry(map.pixelForCoordinate(point)),
            RenderedQueryOptions(listOf("extrusionLayer", "wallLayer"), null)
        ) { result ->
            pickClickableExtrusion(
                result,
                clickableLocationId = extrusionInfo,
                latch
            )
        }

    }

    /**
     * Blocks the calling thread until the count reaches zero, with no timeout.
     */
    fun awaitLatch(latch: CountDownLatch) {
        latch.await() // Wait until the feature queries have counted the latch down
    }

    /**
     * Stores the location id of the first feature that is selectable, has model2DClickable set to
     * true and carries an is2DModel property. A hit counts down three times, leaves only the let,
     * then counts once more; a miss, an empty or failed result, or a missing renderer collection
     * counts once.
     */
    fun pickModel2DClickable(
        features: Expected<String, List<QueriedRenderedFeature>>,
        clickableLocationId: Ref.ObjectRef<String?>,
        latch: CountDownLatch
    ) {
        if ((features.value as? Collection<*>)?.isNotEmpty() == true) {
            mapRenderer?.mCurrentFeatureCollection?.let { collection ->
                (features.value as? List<QueriedRenderedFeature>)?.forEach { feature ->
                    val actualFeature = feature?.queriedFeature?.feature
                    if (actualFeature?.getBooleanProperty(GeneralAttributes.SELECTABLE.attribute) == true && actualFeature.hasProperty("model2DClickable")) {
                        val isClickableModel = actualFeature.getBooleanProperty("model2DClickable") == true
                        if (isClickableModel && actualFeature.hasProperty("is2DModel")) {
                            clickableLocationId.element =
                                actualFeature.getStringProperty(GeneralAttributes.LOCATIONID.attribute)
                            repeat(3) {
                                latch.countDown()
                            }

                            return@let
                        }

                    }
                }
            }
        }
        latch.countDown() // Always signal completion even if no valid selectable feature found
    }

    /**
     * Same pattern as pickModel2DClickable, but a feature only needs to be selectable with
     * model3DClickable set to true.
     */
    fun pickModel3DClickable(
        features: Expected<String, List<QueriedRenderedFeature>>,
        clickableLocationId: Ref.ObjectRef<String?>,
        latch: CountDownLatch
    ) {
        if ((features.value as? Collection<*>)?.isNotEmpty() == true) {
            mapRenderer?.mCurrentFeatureCollection?.let { featureCollection ->
                (features.value as? List<QueriedRenderedFeature>)?.forEach { feature ->
                    val actualFeature = feature?.queriedFeature?.feature
                    if (actualFeature?.getBooleanProperty(GeneralAttributes.SELECTABLE.attribute) == true) {
                        val isClickableModel = actualFeature.getBooleanProperty("model3DClickable") == true
                        if (isClickableModel) {
                            clickableLocationId.element =
                                actualFeature.getStringProperty(GeneralAttributes.LOCATIONID.attribute)
                            repeat(3) {
                                latch.countDown()
                            }

                            return@let
                        }

                    }
                }
            }
        }
        latch.countDown() // Always signal completion even if no valid selectable feature found
    }

    /**
     * Same pattern, matching the first selectable feature whose clickable property is true.
     */
    fun pickClickableExtrusion(
        features: Expected<String, List<QueriedRenderedFeature>>,
        clickableLocationId: Ref.ObjectRef<String?>,
        latch: CountDownLatch
    ) {
        if ((features.value as? Collection<*>)?.isNotEmpty() == true) {
            mapRenderer?.mCurrentFeatureCollection?.let { featureCollection ->
                (features.value as? List<QueriedRenderedFeature>)?.forEach { feature ->
                    val actualFeature = feature?.queriedFeature?.feature
                    if (actualFeature?.getBooleanProperty(GeneralAttributes.SELECTABLE.attribute) == true) {
                        val isExtrusionClickable = actualFeature.getBooleanProperty("clickable") == true
                        if (isExtrusionClickable) {
                            clickableLocationId.element =
                                actualFeature.getStringProperty(GeneralAttributes.LOCATIONID.attribute)
                            repeat(3) {
                                latch.countDown()
                            }

                            return@let
                        }

                    }
                }
            }
        }
        latch.countDown() // Always signal completion even if no valid selectable feature found
    }


    /**
     * Unlike the other pick methods, clickableFeature is overwritten with each inspected feature,
     * so after a miss it holds the last feature examined rather than null; only a hit sets
     * clickableLocationId.
     */
    fun pickClickableFeature(
        features: Expected<String, List<QueriedRenderedFeature>>,
        clickableFeature: Ref.ObjectRef<Feature?>,
        clickableLocationId: Ref.ObjectRef<String?>,
        latch: CountDownLatch
    ) {
        if ((features.value as? Collection<*>)?.isNotEmpty() == true) {
            mapRenderer?.mCurrentFeatureCollection?.let { featureCollection ->
                (features.value as? List<QueriedRenderedFeature>)?.forEach { feature ->
                    clickableFeature.element = feature?.queriedFeature?.feature
                    if ( clickableFeature.element?.getBooleanProperty(GeneralAttributes.SELECTABLE.attribute) == true &&  clickableFeature.element?.getBooleanProperty("clickable")==true
                        ) {
                        clickableLocationId.element =  clickableFeature.element?.getStringProperty(GeneralAttributes.LOCATIONID.attribute)
                        repeat(3) {
                            latch.countDown()
                        }

                        return@let
                    }
                }
            }
        }
        latch.countDown() // Always signal completion even if no valid selectable feature found
    }
}
