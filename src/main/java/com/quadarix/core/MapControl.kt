/*
 * Builds and runs one map instance on top of a supplied map provider and view, and routes the
 * public map API to a set of sub-controllers. create() either builds the control on the UI thread
 * at once or parks the config in pendingConfigs until QuadaRix reports ready. The constructor
 * registers the instance, creates MapState, MapAttributes, ListenerControl, SelectionController,
 * RenderControl and PositionController, links them through four adapters that hold their targets
 * weakly, applies the config, then calls init() to start content sync or initial setup. Public
 * methods use safe calls and fall back to defaults while the controllers are null, and onDestroy
 * tears everything down in a fixed order.
 */
package com.quadarix.core

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.quadarix.core.errors.MIError
import com.quadarix.core.errors.QuadaRixException
import com.quadarix.core.models.IInfoWindowAdapter
import com.quadarix.core.models.MPCameraEvent
import com.quadarix.core.models.MPCameraEventListener
import com.quadarix.core.models.MPCameraPosition
import com.quadarix.core.models.MPIMapProvider
import com.quadarix.core.models.MPIMarker
import com.quadarix.core.models.MPLatLngBounds
import com.quadarix.core.models.MPMapStyle
import com.quadarix.core.models.MPOnInfoWindowClickListener
import com.quadarix.core.models.MPOnMarkerClickListener
import com.quadarix.log.enums.Event
import com.quadarix.log.enums.LogDomain
import com.quadarix.log.model.LogEvent
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Built only through create(), always on the UI thread. The constructor is run for its side
 * effects: the instance registers itself with QuadaRix and is handed out only through the ready
 * listener.
 */
class MapControl private constructor(
    mapConfig: MPIMapConfig,
    uuid: UUID?,
    onMapControlReadyListener: OnMapControlReadyListener
) {
    /**
     * Created lazily on the first enableLiveData call and reset to null in onDestroy, so null here
     * means live data was never enabled for this control.
     */
    private var liveDataManager: LiveDataManager? = null
    /**
     * Held weakly so this control does not keep the activity context alive. It starts empty, is
     * set from mapConfig.context in the constructor and is cleared in onDestroy.
     */
    private var contextRef: WeakReference<Context> = WeakReference(null)
    /**
     * Wall-clock milliseconds at construction. Collaborators read it through MapStateCallbacks,
     * which reports -1 once this control is gone.
     */
    private val creationTime: Long = System.currentTimeMillis()
    /**
     * The four adapters exist even when the init block skips setup. MapStateCallbacks points at
     * this control from the start, while the other three get their targets through attach() in the
     * constructor.
     */
    private val stateCallbacks = MapStateCallbacks(this)
    private val mapCallbacks = MapCallbacksAdapter()
    private val selectionCallbacks = SelectionCallbacksAdapter()
    private val listenerCallbacks = ListenerCallbacksAdapter()
    /**
     * These controller properties stay null when SDK initialization failed or has not happened,
     * and some are reset to null in onDestroy. That is why every public method below uses safe
     * calls.
     */
    var mapState: MapState? = null
        private set
    var mapAttributes: MapAttributes? = null
        private set
    var listenerControl: ListenerControl? = null
        private set
    var selectionController: SelectionController? = null
        private set
    private var renderControl: RenderControl? = null
    var positionController: PositionController? = null
        private set

    /**
     * There are three outcomes. A failed SDK initialization reports MIError 10 with a null control
     * and builds nothing. A false checkInitialized builds nothing and reports nothing here.
     * Otherwise the full object graph is built.
     */
    init {
        if (SdkState.hasFailedInitialization()) {
            onMapControlReadyListener.onMapControlReady(
                null,
                MIError(10, "QuadaRix has failed initialization due to network issues")
            )
        } else if (SdkState.checkInitialized(
                "${MPDebugLog.sGeneralTag}$TAG ERROR Must be called AFTER calling QuadaRix.initialize()"
            )
        ) {
            // Registration comes first, so a second registration of the same instance throws
            // before any collaborator is created.
            if (!QuadaRix.internalInstance().registerMapControlInstance(this)) {
                throw QuadaRixException("ERROR: This MapControl instance has already been registered")
            }
            // A uuid is passed only when create() deferred construction. Removing the entry keeps
            // destroyMapConfigInstances from destroying a config that this control now uses.
            if (uuid != null) {
                pendingConfigs.remove(uuid)
            }
            // MapState and MapAttributes are created before the controllers. stateCallbacks reads
            // them from this control on every call, so they must already exist when the
            // controllers first use it.
            setMapControlContext(WeakReference(mapConfig.context))
            mapState = MapState(this)
            mapAttributes = MapAttributes(this)
            val control = ListenerControl(stateCallbacks, mapCallbacks, selectionCallbacks)
            // The ready callback is stored on the listener control. init() sets it to null after
            // reporting an error, so each error path reports it at most once.
            control.mapControlReadyCallback = onMapControlReadyListener
            // listenerCallbacks needs its target before SelectionController and RenderControl are
            // built, because both take it as a dependency.
            listenerCallbacks.attach(control)
            listenerControl = control
            val controller = SelectionController(
                stateCallbacks,
                mapCallbacks,
                listenerCallbacks,
                mapConfig.buildingSelectionMode,
                mapConfig.floorSelectionMode,
                mapConfig.initialFloorIndex
            )
            // selectionCallbacks is attached before RenderControl is constructed, since
            // RenderControl receives it.
            selectionCallbacks.attach(controller)
            selectionController = controller
            val render = RenderControl(stateCallbacks, listenerCallbacks, selectionCallbacks)
            // mapCallbacks forwards to the render control through its weak reference. The position
            // controller is passed to it separately because updateMap notifies it on every call.
            mapCallbacks.attach(render)
            renderControl = render
            val position = PositionController(stateCallbacks, mapConfig)
            mapCallbacks.setPositionController(position)
            positionController = position
            // applyConfig runs only after every controller exists, because its setters delegate to
            // them. init() comes last so that sync or setup starts on a fully configured control.
            applyConfig(mapConfig)
            init()
        }
    }

    /**
     * Delegates the lookup to QuadaRix.toLocation. No state of this control is used.
     */
    fun getLocation(marker: MPIMarker?): MPLocation? {
        return QuadaRix.toLocation(marker)
    }

    /**
     * Returns a fresh empty list when mapState is null, that is before setup or after onDestroy.
     */
    val filterResult: List<MPLocation>
        get() = mapState?.filterResult ?: ArrayList()

    /**
     * A null argument is stored as an empty list, so hiddenFeatures never reads back null while
     * mapState exists.
     */
    fun setHiddenFeatures(features: List<MPFeatureType>?) {
        mapState?.hiddenFeatures = features ?: emptyList()
    }

    val hiddenFeatures: List<MPFeatureType>?
        get() = mapState?.hiddenFeatures

    /**
     * Returns false and does nothing when there is no render control. Otherwise it returns
     * iSetFilter's result, with null passed for the success listener in this overload.
     */
    fun setFilter(
        locations: List<MPLocation>,
        behavior: MPFilterBehavior
    ): Boolean {
        return if (renderControl != null) {
            renderControl!!.iSetFilter(
                locations,
                behavior.moveCamera,
                behavior.showInfoWindow,
                behavior.animationDuration,
                behavior.allowFloorChange,
                null,
                behavior.zoomToFit,
                behavior.maxZoom
            )
        } else {
            false
        }
    }

    /**
     * In this callback overload, a missing render control reports onFailure at once. With a null
     * listener, nothing is reported either way.
     */
    fun setFilter(
        filter: MPFilter,
        behavior: MPFilterBehavior,
        successListener: MPSuccessListener?
    ) {
        if (renderControl != null) {
            renderControl!!.iSetFilter(
                filter,
                behavior.moveCamera,
                behavior.showInfoWindow,
                behavior.animationDuration,
                behavior.allowFloorChange,
                successListener,
                behavior.zoomToFit,
                behavior.maxZoom
            )
        } else {
            successListener?.onFailure()
        }
    }

    /**
     * Does nothing when the render control was never built or has been destroyed.
     */
    fun clearHighlight() {
        if (renderControl != null) {
            renderControl!!.clearHighlight()
        }
    }

    /**
     * Does nothing without a render control, the same as clearHighlight.
     */
    fun clearFilter() {
        if (renderControl != null) {
            renderControl!!.clearFilter()
        }
    }

    val currentVenue: MPVenue?
        get() = mapState?.venue
    val currentBuilding: MPBuilding?
        get() = mapState?.building
    /**
     * Read from the floor selector manager, while currentFloorIndex below comes from mapState. The
     * two values come from different sources.
     */
    val currentBuildingFloor: MPFloor?
        get() = selectionController?.getFloorSelectorManager()?.selectedFloor
    /**
     * Falls back to 0 without mapState. goTo compares an entity's floor against this value.
     */
    val currentFloorIndex: Int
        get() = mapState?.floorIndex ?: 0
    /**
     * Reports -1.0 when no map state or limits are available.
     */
    val currentQuadaRixZoom: Double
        get() = mapState?.mapControlLimits?.quadarixZoom ?: -1.0

    /**
     * True once the render state is above 0. A missing render control counts as state 0.
     */
    internal fun isInitialized(): Boolean {
        return (renderControl?.iGetState() ?: 0) > 0
    }

    /**
     * Each padding getter returns 0 when no attributes or padding are stored.
     */
    val mapViewPaddingStart: Int
        get() = mapAttributes?.mapPadding?.start ?: 0
    val mapViewPaddingEnd: Int
        get() = mapAttributes?.mapPadding?.end ?: 0
    val mapViewPaddingTop: Int
        get() = mapAttributes?.mapPadding?.top ?: 0
    val mapViewPaddingBottom: Int
        get() = mapAttributes?.mapPadding?.bottom ?: 0
    /**
     * Without a selection controller the getter reports AUTOMATIC for buildings and MANUAL for
     * floors, and the setter is ignored.
     */
    var buildingSelectionMode: MPSelectionMode
        get() = selectionController?.getBuildingSelectionMode() ?: MPSelectionMode.AUTOMATIC
        set(mode) {
            selectionController?.setBuildingSelectionMode(mode)
        }
    var floorSelectionMode: MPSelectionMode
        get() = selectionController?.getFloorSelectionMode() ?: MPSelectionMode.MANUAL
        set(mode) {
            selectionController?.setFloorSelectionMode(mode)
        }

    val floorSelector: MPFloorSelectorInterface?
        get() = selectionController?.getFloorSelectorManager()?.floorSelector

    val mapProvider: MPIMapProvider?
        get() = mapState?.mapControlLimits?.mapProvider

    /**
     * Returns null once the context has been garbage-collected or after onDestroy cleared the
     * reference.
     */
    val mapControlContext: Context?
        get() = contextRef.get()

    /**
     * Replaces the held reference with the caller's WeakReference object.
     */
    internal fun setMapControlContext(activityContext: WeakReference<Context>) {
        contextRef = activityContext
    }

    @Deprecated("Deprecated")
    fun setOnWillUpdateLocationsOnMap(listener: OnWillUpdateLocationsOnMap?) {
        listenerControl?.onWillUpdateLocationsOnMap = listener
    }

    /**
     * Does nothing when there is no selection controller or floor selector manager.
     */
    fun hideFloorSelector(hide: Boolean) {
        val floorSelectorManager = selectionController?.getFloorSelectorManager()
        floorSelectorManager?.setIsHidden(hide)
    }

    fun isFloorSelectorHidden(): Boolean {
        return selectionController?.getFloorSelectorManager()?.isHidden ?: false
    }

    /**
     * Returns early without a floor selector manager. The selector is attached to the render
     * control's view when that view is a ViewGroup, otherwise null is passed as the container. The
     * manager listener is then wired and the render control refreshes the selector.
     */
    fun setFloorSelector(floorSelector: MPFloorSelectorInterface?) {
        val floorSelectorManager = selectionController?.getFloorSelectorManager() ?: return
        floorSelectorManager.attach(floorSelector, renderControl?.getView() as? ViewGroup)
        floorSelectorManager.setListener(listenerControl?.floorSelectorManagerListener)
        renderControl?.updateFloorSelector()
    }

    fun setOnMarkerClickListener(onMarkerClickListener: MPOnMarkerClickListener?) {
        // Each listener setter below stores the listener on ListenerControl and is ignored once
        // that control is null.
        listenerControl?.externalOnMarkerClickListener = onMarkerClickListener
    }

    fun setOnMapClickListener(onMapClickListener: MPOnMapClickListener?) {
        listenerControl?.externalOnMapClickListener = onMapClickListener
    }

    fun setOnMarkerInfoWindowClickListener(onInfoWindowClickListener: MPOnInfoWindowClickListener?) {
        listenerControl?.externalInfoWindowClickListener = onInfoWindowClickListener
    }

    fun setOnMarkerInfoWindowCloseListener(onMarkerInfoWindowCloseListener: MPOnInfoWindowClickListener?) {
        listenerControl?.externalInfoWindowCloseListener = onMarkerInfoWindowCloseListener
    }

    fun showInfoWindowOnClickedLocation(show: Boolean) {
        // Stored on MapAttributes, which collaborators read through MapStateCallbacks.
        mapAttributes?.showInfoWindowOnClickedLocation = show
    }

    fun showUserPosition(show: Boolean) {
        // Forwarded to MapState. isUserPositionShown reads it back and reports false without a
        // state.
        mapState?.setUserPositionShown(show)
    }

    val isUserPositionShown: Boolean
        get() = mapState?.isUserPositionShown ?: false

    /**
     * Toggles the fade-in effect of map tiles.
     *
     * @param enableTileFadeIn whether the tile fade-in effect is enabled or not
     */
    private fun setTileFadeInEnabled(enableTileFadeIn: Boolean) {
        // Has no effect until bindMapProvider installs mapStyleApi. applyConfig calls this only
        // after binding the provider.
        mapState?.mapStyleApi?.setTileFadeIn(enableTileFadeIn)
    }

    @Deprecated("Has no effect")
    fun setMapLabelTextSize(textSize: Int) {
        // Deprecated, no effect
    }

    fun setMapLabelFont(typeface: Typeface) {
        // The typeface goes to the render control. Nothing happens without one.
        renderControl?.setLabelTypeface(typeface)
    }

    @Deprecated("Color and halo are ignored, use setMapLabelFont(Typeface)")
    fun setMapLabelFont(typeface: Typeface?, color: String?, showHalo: Boolean) {
        // A null typeface is ignored. Color and halo are not used by this overload.
        if (typeface != null) {
            this.setMapLabelFont(typeface)
        }
    }

    fun setClusterIconAdapter(locationClusterImageAdapter: MPClusterIconAdapter?) {
        renderControl?.locationClusterImageAdapter = locationClusterImageAdapter
    }

    fun setInfoWindowAdapter(adapter: IInfoWindowAdapter?) {
        // ensureReady runs first. The adapter reaches the provider only after setupMapProvider
        // stored the provider in the map limits.
        SdkState.ensureReady()
        mapState?.mapControlLimits?.mapProvider?.setInfoWindowAdapter(adapter)
    }

    fun setMapStyle(mapStyle: MPMapStyle?) {
        // Silently ignored when SdkState does not allow map styles.
        if (SdkState.isMapStyleAllowed()) {
            mapState?.mapStyleApi?.setMapStyle(mapStyle)
        }
    }

    fun getMapStyle(): MPMapStyle? {
        return mapState?.mapStyleApi?.mapStyle
    }

    fun setMapPadding(start: Int, top: Int, end: Int, bottom: Int) {
        // The provider is padded first and the padding is then stored. After that the watermark is
        // refreshed, so it runs with the new values in place.
        mapState?.mapControlLimits?.mapProvider?.setPadding(start, top, end, bottom)
        mapAttributes?.mapPadding = MapPadding(start, top, end, bottom)
        renderControl?.updateWatermark()
    }

    fun deSelectLocation() {
        selectionController?.clearSelection()
    }

    fun selectLocation(location: MPLocation?, behavior: MPSelectionBehavior) {
        // Both selectLocation overloads delegate to the selection controller, by object or by id.
        // They do nothing without one.
        selectionController?.selectLocation(location, behavior)
    }

    fun selectLocation(locationId: String?, behavior: MPSelectionBehavior?) {
        selectionController?.selectLocationById(locationId, behavior)
    }

    fun selectVenue(venue: MPVenue?, moveCamera: Boolean) {
        // The venue is set directly on MapState rather than through the selection controller. The
        // camera moves only when moveCamera is true.
        mapState?.setVenue(venue)
        if (moveCamera) {
            goTo(venue)
        }
    }

    fun selectBuilding(building: MPBuilding?, moveCamera: Boolean) {
        // Unlike selectVenue, the building goes through the selection controller before the
        // optional camera move.
        selectionController?.selectBuilding(building)
        if (moveCamera) {
            goTo(building)
        }
    }

    fun selectFloor(floorIndex: Int) {
        selectionController?.selectFloor(floorIndex)
    }

    fun goTo(entity: MPEntity?) {
        this.goTo(entity, null)
    }

    /**
     * A null entity is ignored. Point entities animate to their position at zoom min(20, maxZoom):
     * maxZoom 18.5 gives 18.5, 22 gives 20, and null gives 20. Other entities are fitted to their
     * bounds.
     */
    fun goTo(entity: MPEntity?, maxZoom: Double?) {
        if (entity == null) {
            return
        }
        val entityPosition = entity.getPosition()
        if (entity.isPoint()) {
            // Zoom to level 20, or less when a lower max zoom is given
            CameraAnimator.animateToPosition(
                mapState?.mapControlLimits?.mapProvider,
                mapCallbacks.getMapCameraCurrentPosition(),
                entityPosition,
                true,
                if (maxZoom != null) 20f.coerceAtMost(maxZoom.toFloat()) else 20f,
                0,
                null
            )
        } else {
            // For bounds fitting, a null maxZoom falls back to the solution config's
            // automatedZoomLimit, which may itself be null.
            var maxZoom = maxZoom
            if (maxZoom == null) {
                maxZoom = QuadaRix.getSolution()?.config?.automatedZoomLimit
            }
            CameraAnimator.animateToBounds(
                mapState?.mapControlLimits?.mapProvider,
                entity.bounds,
                true,
                0,
                maxZoom
            )
        }

        // Switch to the entity's floor
        if (entityPosition.getFloorIndex() != currentFloorIndex && entityPosition.getFloorIndex() != Int.MAX_VALUE) {
            // The floor switch runs after the camera animation is started. With current floor 0
            // and entity floor 2, mapState and the selection controller move to 2 and the selector
            // is set by z-index 2. The switch is skipped when the floors match or the index is
            // Int.MAX_VALUE.
            mapState?.setFloorIndex(entityPosition.getFloorIndex())
            selectFloor(entityPosition.getFloorIndex())
            if (floorSelector != null) {
                floorSelector?.setSelectedFloorByZIndex(entityPosition.getFloorIndex())
            }
        }
    }

    fun setHighlight(
        locations: List<MPLocation>,
        behavior: MPHighlightBehavior
    ) {
        // Delegates to the render control. No result is returned and nothing happens without one.
        renderControl?.iSetHighlight(
            locations,
            behavior.moveCamera,
            behavior.animationDuration,
            behavior.zoomToFit,
            behavior.maxZoom,
            behavior.allowFloorChange
        )
    }

    /**
     * Logs and throws only in developer mode. Outside developer mode it does nothing, and init()
     * then reports through the ready callback.
     */
    private fun assertInitialized() {
        if (MPDebugLog.isDeveloperMode()) {
            MPDebugLog.LogE(
                TAG,
                "MapControl.init() was called before calling QuadaRix.initialize() or after QuadaRix.onApplicationTerminate() was called"
            )
            throw QuadaRixException("${MPDebugLog.sGeneralTag}$TAG ERROR: Must be called AFTER calling QuadaRix.initialize()")
        }
    }

    /**
     * Each optional config value is applied only when it is non-null, so unset options keep the
     * controllers' defaults. The provider is bound first so that later setters find the provider
     * and view.
     */
    private fun applyConfig(mapConfig: MPIMapConfig) {
        val mapProvider = mapConfig.mapProvider
        val mapView = mapConfig.mapView
        bindMapProvider(mapProvider, mapView)
        mapConfig.showFloorSelector?.let { hideFloorSelector(!it) }
        mapConfig.tileFadeInEnabled?.let { setTileFadeInEnabled(it) }
        mapConfig.showInfoWindowOnClickedLocation?.let { showInfoWindowOnClickedLocation(it) }
        mapConfig.showUserPosition?.let { showUserPosition(it) }
        // The font is applied only when showFontHalo is set. A null fontTypeface is then ignored
        // by the deprecated overload.
        mapConfig.showFontHalo?.let {
            setMapLabelFont(mapConfig.fontTypeface, mapConfig.fontColor, it)
        }
        mapConfig.floorSelector?.let { setFloorSelector(it) }
        mapConfig.clusterIconAdapter?.let { setClusterIconAdapter(it) }
        mapConfig.hiddenFeatures?.let { setHiddenFeatures(it) }
        val infoWindowAdapter = mapConfig.infoWindowAdapter
        if (infoWindowAdapter != null) {
            // A config-supplied adapter is installed through MPThreadManager.runOnUiThread.
            MPThreadManager.runOnUiThread { setInfoWindowAdapter(infoWindowAdapter) }
        } else {
            // Fall back to the default info window, hosted in the map view
            val adapter: IInfoWindowAdapter =
                MPDefaultInfoWindow(mapConfig.context, mapConfig.mapView as ViewGroup)
            MPThreadManager.runOnUiThread { setInfoWindowAdapter(adapter) }
        }
    }

    /**
     * The order is: QuadaRix listeners on the provider, then the provider into the map limits,
     * then the map view into the render control. The watermark update is posted through
     * MPThreadManager.runOnUiThread.
     */
    private fun setupMapProvider(mapProvider: MPIMapProvider, mapView: View) {
        // Add QuadaRix listeners
        listenerControl?.setupMapsListeners(mapProvider)

        // Hand the map provider to the map state
        mapState?.mapControlLimits?.setMapProvider(mapProvider)

        // Attach the map view
        renderControl?.setMapView(mapView)
        MPThreadManager.runOnUiThread { renderControl?.updateWatermark() }
    }

    private fun bindMapProvider(mapProvider: MPIMapProvider, mapView: View) {
        // A new FloorController becomes mapStyleApi on every call, even when provider setup is
        // skipped below.
        val floorsController = FloorController(QuadaRix.getAPIKey(), mapProvider)
        mapState?.mapStyleApi = floorsController
        val prevMapProvider = mapState?.mapControlLimits?.mapProvider
        // Only set up a provider when none is attached yet
        if (prevMapProvider == null && renderControl?.getView() == null) {
            setupMapProvider(mapProvider, mapView)
        }
    }

    private fun init() {
        // If the SDK is not initialized, assertInitialized runs (it may throw in developer mode).
        // The ready callback then gets MIError 20 and is cleared, so it fires once.
        if (!SdkState.checkInitializedOrRun { assertInitialized() }) {
            if (listenerControl?.mapControlReadyCallback != null) {
                listenerControl?.mapControlReadyCallback?.onMapControlReady(
                    this,
                    MIError(20, "MapControl.init() was called before calling QuadaRix.initialize() or after QuadaRix.onApplicationTerminate() was called")
                )
                listenerControl?.mapControlReadyCallback = null
            }
            return
        }
        // Past this point the render state decides. For states 0, 1 and 3 the code registers for
        // location updates and then sync or setup starts. Any other state falls through to the
        // error report below.
        SdkState.ensureReady()
        val state = renderControl?.iGetState() ?: 0
        if (state == 0 || state == 1 || state == 3) {
            // The render control's locations-updated listener is registered with QuadaRix before
            // any of the sync paths run.
            val locationsUpdatedListener = renderControl?.locationsUpdatedListener
            if (locationsUpdatedListener != null) {
                val quadaRix = QuadaRix.internalInstance()
                quadaRix.addLocationsUpdatedListener(locationsUpdatedListener)
            }
            val isSynced: Boolean = QuadaRix.isSynchronizing()
            val isLoadingContent = QuadaRix.isLoadingData() || QuadaRix.isLoadingLocations()
            // With nothing loading or syncing, a new sync starts only if QuadaRix is not
            // terminating, the context is still alive and mapState exists without isInMapRegion
            // set. Otherwise the loading-data-ready callback gets MIError 20.
            if (!isLoadingContent && !isSynced) {
                val quadaRix = QuadaRix.internalInstance()
                if (!quadaRix.isTerminating && mapControlContext != null && mapState != null && !mapState!!.isInMapRegion) {
                    // Render state is set to 2 before synchronizeContent is called. Its completion
                    // goes to initOnSyncDataReadyListener.
                    renderControl?.iSetState(2)
                    QuadaRix.internalInstance().synchronizeContent(
                        true,
                        listenerControl?.initOnSyncDataReadyListener
                    )
                    return
                }
                listenerCallbacks.invokeLoadingDataReadyCallback(MIError(20))
                return
            }
            // While data or locations are loading, state becomes 2 and the init listener is queued
            // on QuadaRix, so setup waits for that sync to finish.
            if (isLoadingContent) {
                renderControl?.iSetState(2)
                val quadaRix = QuadaRix.internalInstance()
                quadaRix.addOnSyncDataReadyListener(
                    listenerControl?.initOnSyncDataReadyListener
                        ?: return
                )
                return
            }
            // Reached when a sync is already running without loading.
            // Setup then starts at once.
            mapCallbacks.doInitialMapControllerSetup(null)
            return
        }
        // Any render state other than 0, 1 or 3 is logged by name and reported once through the
        // ready callback with MIError 20.
        MPDebugLog.LogE(
            TAG,
            " MapControl.init() was called while in an invalid state: " + RenderStateNames.iGetName(
                state
            )
        )
        if (listenerControl?.mapControlReadyCallback != null) {
            listenerControl?.mapControlReadyCallback?.onMapControlReady(
                this,
                MIError(20, "MapControl.init() was called while in an invalid state")
            )
            listenerControl?.mapControlReadyCallback = null
        }
    }

    fun onDestroy() {
        val mpIMapProvider = mapProvider
        // The provider's map is destroyed first, then marker subscriptions are removed and the
        // selection and floor selector manager are torn down.
        mpIMapProvider?.destroyMap(null)
        mapState?.doRemoveMarkerSubscriptions(true)
        selectionController?.clearSelection()
        selectionController?.getFloorSelectorManager()?.destroy()
        // Inside the map state, the style API is destroyed and the building is cleared. The
        // provider then loses its info window adapter, is cleared and is detached.
        mapState?.let { state ->
            state.mapStyleApi?.destroy()
            state.setBuilding(null)
            if (state.mapControlLimits.mapProvider != null) {
                state.mapControlLimits.mapProvider!!.setInfoWindowAdapter(null)
                state.mapControlLimits.mapProvider!!.clear()
                state.mapControlLimits.setMapProvider(null)
            }
        }
        // mapState is nulled before unregistering, so MapStateCallbacks reports null state from
        // here on.
        mapState = null
        QuadaRix.internalInstance().unregisterMapControlInstance(this)
        liveDataManager?.destroy()
        contextRef.clear()
        listenerControl?.destroy()
        // resetMap runs before destroy on the render control.
        renderControl?.resetMap()
        renderControl?.destroy()
        positionController?.destroy()
        // Clearing the adapters' weak references makes any collaborator still holding them get
        // null targets.
        stateCallbacks.clear()
        mapCallbacks.clear()
        selectionCallbacks.clear()
        listenerCallbacks.clear()
        listenerControl = null
        positionController = null
        renderControl = null
        selectionController = null
        liveDataManager = null
        // This destroys every pending config in the companion, including configs queued by other
        // create() calls.
        destroyMapConfigInstances()
    }

    fun onPause() {
        MPDebugLog.LogI(TAG, "EXTERNAL EVENT - onPause")
        // onPause records an EnteredBackground event. onResume below only logs.
        Logger.getInstance().log(
            LogEvent.create(
                LogDomain.AppLifeTime,
                Event.EnteredBackground
            )
        )
    }

    fun onResume() {
        MPDebugLog.LogI(TAG, "EXTERNAL EVENT - onResume")
    }

    fun onLowMemory() {
        MPDebugLog.LogW(TAG, "EXTERNAL EVENT - onLowMemory")
        val memoryManager = QuadaRix.internalInstance().memoryManager
        // Asks the memory manager to trim with level 10. The call is skipped when QuadaRix has no
        // memory manager.
        memoryManager?.trimMemory(10)
    }

    /**
     * Only logs; the Bundle is neither read here nor written in onSaveInstanceState.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        MPDebugLog.LogI(TAG, "EXTERNAL EVENT - onRestoreInstanceState")
    }

    fun onSaveInstanceState(outState: Bundle?) {
        MPDebugLog.LogI(TAG, "EXTERNAL EVENT - onSaveInstanceState")
    }

    fun onStart() {
        // The render control starts before the EnteredForeground event is logged. onStop stops it.
        renderControl?.onStart()
        MPDebugLog.LogI(TAG, "EXTERNAL EVENT - onStart")
        Logger.getInstance().log(
            LogEvent.create(
                LogDomain.AppLifeTime,
                Event.EnteredForeground
            )
        )
    }

    fun onStop() {
        renderControl?.onStop()
        MPDebugLog.LogI(TAG, "EXTERNAL EVENT - onStop")
    }

    fun refresh() {
        // refreshMap returns false when the render control is gone or iRefreshMapView reports
        // failure, and only a log line records that.
        if (!mapCallbacks.refreshMap()) {
            MPDebugLog.LogI(TAG, "MapControl.refresh() was called, but could not be executed")
        }
    }

    internal fun onQuadaRixLanguageChanged(newLanguage: String, prevLanguage: String?) {
        // The language, API key and state callbacks only log their old and new values.
        MPDebugLog.LogI(TAG, "onQuadaRixLanguageChanged() - $prevLanguage -> $newLanguage")
    }

    internal fun onQuadaRixAPIKeyChanged(newAPIKey: String, prevAPIKey: String?) {
        MPDebugLog.LogI(TAG, "onQuadaRixAPIKeyChanged() - $prevAPIKey -> $newAPIKey")
    }

    internal fun onQuadaRixStateChanged(newState: QuadaRixState, previousState: QuadaRixState) {
        MPDebugLog.LogI(
            TAG,
            "onQuadaRixStateChanged() - " + QuadaRixState.getStateNameDebug(previousState) +
                " ->  " + QuadaRixState.getStateNameDebug(newState)
        )
    }

    internal fun onQuadaRixSynchronizedContentDone() {
        // Returns when there is no render control. Render states 0 to 3 are ignored, and every
        // other state runs doUpdateFromDataSync.
        if (renderControl == null) {
            return
        }
        when (renderControl!!.iGetState()) {
            0, 1, 2, 3 -> {}
            4, 6 -> {
                renderControl?.doUpdateFromDataSync()
            }
            else -> renderControl?.doUpdateFromDataSync()
        }
    }

    fun addOnFloorUpdateListener(onFloorUpdateListener: OnFloorUpdateListener?) {
        // A null listener or a missing listener control makes the add a no-op, and the same
        // applies to removeOnFloorUpdateListener.
        if (listenerControl != null && onFloorUpdateListener != null) {
            listenerControl!!.addOnFloorUpdateListener(onFloorUpdateListener)
        }
    }

    fun setOnCurrentBuildingChangedListener(onBuildingFoundAtCameraTargetListener: OnBuildingFoundAtCameraTargetListener?) {
        listenerControl?.onBuildingFoundAtCameraTargetListener =
            onBuildingFoundAtCameraTargetListener
    }

    fun setOnCurrentVenueChangedListener(onVenueFoundAtCameraTargetListener: OnVenueFoundAtCameraTargetListener?) {
        listenerControl?.onVenueFoundAtCameraTargetListener =
            onVenueFoundAtCameraTargetListener
    }

    fun setOnLocationClusterClickListener(onLocationClusterClickListener: OnLocationClusterClickListener?) {
        listenerControl?.onLocationClusterClickListener = onLocationClusterClickListener
    }

    fun removeOnFloorUpdateListener(onFloorUpdateListener: OnFloorUpdateListener?) {
        if (listenerControl != null && onFloorUpdateListener != null) {
            listenerControl!!.removeOnFloorUpdateListener(onFloorUpdateListener)
        }
    }

    fun setOnLocationSelectedListener(onLocationSelectedListener: OnLocationSelectedListener?) {
        listenerControl?.onLocationSelectedListener = onLocationSelectedListener
    }

    /**
     * Camera event listeners are added and removed on the listener control and are ignored once it
     * is null.
     */
    fun addOnCameraEventListener(onCameraEventListener: MPCameraEventListener) {
        listenerControl?.addOnCameraEventListener(onCameraEventListener)
    }

    fun removeOnCameraEventListener(onCameraEventListener: MPCameraEventListener) {
        listenerControl?.removeOnCameraEventListener(onCameraEventListener)
    }

    @JvmOverloads
    fun enableLiveData(
        domainType: String?,
        onLiveLocationUpdateListener: OnLiveLocationUpdateListener? = null
    ) {
        // The first call creates the manager and registers a floor update listener for it. Later
        // calls reuse the same manager and do not register again.
        if (liveDataManager == null) {
            liveDataManager =
                LiveDataManager(
                    stateCallbacks,
                    mapCallbacks,
                    listenerCallbacks
                )
            // Let the live data manager react to floor changes
            listenerControl?.addOnFloorUpdateListener(OnFloorUpdateListener {
                    // The lambda reads liveDataManager when it is invoked, so after onDestroy sets
                    // it to null the forwarded update is skipped.
                    building: MPBuilding?, floorIndex: Int ->
                liveDataManager?.onFloorUpdated()
            })
        }
        // A null domainType only creates the manager. Otherwise the event is logged with the
        // domain type and live data is enabled with true and the optional listener.
        if (domainType != null) {
            Logger.getInstance().log(
                LogEvent.create(
                    LogDomain.LiveData,
                    Event.LivedataEnabledForMap
                ).addParameter("domain_type", domainType)
            )
            liveDataManager?.enableLiveData(
                domainType,
                true,
                onLiveLocationUpdateListener
            )
        }
    }

    fun disableLiveData(domainType: String) {
        // Does nothing before enableLiveData has created a manager. A disable event is logged only
        // when a manager exists.
        if (liveDataManager != null) {
            Logger.getInstance().log(
                LogEvent.create(
                    LogDomain.LiveData,
                    Event.LivedataDisabledForMap
                ).addParameter("domain_type", domainType)
            )
            liveDataManager?.disableLiveData(domainType)
        }
    }

    /**
     * Base for the adapters. Each target is held weakly, so an adapter never keeps a controller
     * alive. clear() empties the reference, after which typed lookups yield null.
     */
    private abstract class WeakControlHolder {
        protected var reference: WeakReference<Any?> = WeakReference(null)

        fun attach(control: Any?) {
            reference = WeakReference(control)
        }

        fun clear() {
            reference.clear()
        }
    }

    /**
     * Points at the MapControl from construction. Every property reads through the control when
     * called, so values track the current state. They fall back to null, an empty list, -1 or
     * false once the control is collected or cleared.
     */
    private class MapStateCallbacks(mapControl: MapControl) : WeakControlHolder(), StateCallbacks {
        init {
            this.reference = WeakReference<Any?>(mapControl)
        }

        override val mapControl: MapControl?
            get() = reference.get() as MapControl?
        override val context: Context?
            get() {
                val mapControl: MapControl? = mapControl as MapControl?
                return mapControl?.mapControlContext
            }
        override val creationTime: Long
            get() {
                val mapControl: MapControl? = mapControl as MapControl?
                return mapControl?.creationTime ?: -1L
            }
        override val mapState: MapState?
            get() {
                val mapControl: MapControl? = mapControl as MapControl?
                return mapControl?.mapState
            }
        override val mapAttributes: MapAttributes?
            get() {
                val mapControl: MapControl? = mapControl as MapControl?
                return mapControl?.mapAttributes
            }
        override val floorSelector: MPFloorSelectorInterface?
            get() {
                val mapControl: MapControl? = mapControl as MapControl?
                val selectionController = mapControl?.selectionController
                val mgr = selectionController?.getFloorSelectorManager()
                return mgr?.floorSelector
            }
        override val filterResult: List<MPLocation>
            get() {
                val mapControl: MapControl? = mapControl as MapControl?
                return mapControl?.filterResult ?: ArrayList()
            }
        override val isFloorSelectorHidden: Boolean
            get() {
                val mapControl: MapControl? = mapControl as MapControl?
                return (mapControl?.isFloorSelectorHidden() == true)
            }
    }

    /**
     * Forwards map operations to the render control held in the weak reference. The position
     * controller is held by a plain field, which clear() does not reset.
     */
    private class MapCallbacksAdapter : WeakControlHolder(), MapCallbacks {
        private var positionController: PositionController? = null

        fun setPositionController(positionController: PositionController?) {
            this.positionController = positionController
        }

        override fun getMapCameraCurrentPosition(): MPCameraPosition? {
            val renderControl: RenderControl? = renderControl
            return renderControl?.getMapCameraCurrentPosition()
        }

        /**
         * With force, selection visibility is updated before map locations. The position
         * controller is notified on every call, forced or not.
         */
        override fun updateMap(force: Boolean) {
            if (force) {
                var renderControl: RenderControl? = renderControl
                renderControl?.updateVisibilityOfSelection()
                renderControl = this.renderControl
                renderControl?.updateMapLocations()
            }
            positionController?.onMapUpdated()
        }

        override fun updateFromCameraEvent(reason: MPCameraEvent) {
            val renderControl: RenderControl? = renderControl
            renderControl?.updateFromCameraEvent(reason)
        }

        override fun refreshMap(): Boolean {
            val renderControl: RenderControl? = renderControl
            return renderControl?.iRefreshMapView() ?: false
        }

        override fun doInitialMapControllerSetup(error: MIError?) {
            val renderControl: RenderControl? = renderControl
            renderControl?.doInitialSetup(error)
        }

        override fun updateVisibilityOfSelection() {
            val renderControl: RenderControl? = renderControl
            renderControl?.updateVisibilityOfSelection()
        }

        /**
         * Returns a copy of the render control's list, or null without a render control.
         * getCurrentVisibleLocations instead returns the list itself, or an empty one.
         */
        override fun getLocationsInView(): List<MPLocation>? {
            val renderControl: RenderControl? = renderControl
            val l = renderControl?.getLocationsInView()
            return l?.toList()
        }

        override fun getCurrentVisibleLocations(): List<MPLocation> {
            val renderControl: RenderControl? = renderControl
            val locationsInView = renderControl?.getLocationsInView()
            return locationsInView ?: emptyList()
        }

        override fun getMarkerClickListener(id: String?): MPOnMarkerClickListener? {
            val renderControl: RenderControl? = renderControl
            return renderControl?.markerButtons?.get(id)
        }

        override fun getView(): View? {
            val renderControl: RenderControl? = renderControl
            return renderControl?.getView()
        }

        override fun animateCamera(bounds: MPLatLngBounds?, paddingInsideBounds: Int) {
            val rc: RenderControl? = renderControl
            rc?.animateCamera(bounds, paddingInsideBounds)
        }

        /**
         * The safe cast yields null when the reference is cleared or holds something other than a
         * RenderControl.
         */
        private val renderControl: RenderControl?
            get() {
                val ref = reference
                val rc = ref.get() as? RenderControl
                return rc
            }
    }

    private class SelectionCallbacksAdapter : WeakControlHolder(), SelectionCallbacks {
        override val floorSelectorManager: FloorSelectorManager?
            get() {
                val sc: SelectionController? = selectionController
                return sc?.getFloorSelectorManager()
            }
        override val onVenueFoundListener: OnVenueFoundAtCameraTargetListener?
            get() {
                val sc: SelectionController? = selectionController
                return sc?.onVenueFoundListener
            }

        /**
         * Both selectLocation overloads clear the current selection before selecting, and the
         * controller is looked up again after clearing.
         */
        override fun selectLocation(location: MPLocation?, behavior: MPSelectionBehavior) {
            var sc: SelectionController? = selectionController
            sc?.clearSelection()
            sc = selectionController
            sc?.selectLocation(location, behavior)
        }

        override fun selectLocation(locationId: String?, behavior: MPSelectionBehavior) {
            var sc: SelectionController? = selectionController
            sc?.clearSelection()
            sc = selectionController
            sc?.selectLocationById(locationId, behavior)
        }

        override fun deselectLocation() {
            val sc: SelectionController? = selectionController
            sc?.clearSelection()
        }

        /**
         * Yields null when the weak reference is empty or does not hold a SelectionController.
         */
        val selectionController: SelectionController?
            get() {
                val ref = reference
                val sc = ref.get() as? SelectionController
                return sc
            }
    }

    private class ListenerCallbacksAdapter : WeakControlHolder(), ListenerCallbacks {
        override val onFloorSelectedListener: OnFloorSelectedListener?
            get() {
                val lc: ListenerControl? = listenerControl
                return lc?.onFloorSelectedListener
            }
        override val onLocationSelectedListener: OnLocationSelectedListener?
            get() {
                val lc: ListenerControl? = listenerControl
                return lc?.onLocationSelectedListener
            }

        override fun setOnWillUpdateLocationsOnMap(l: OnWillUpdateLocationsOnMap?) {
            val lc: ListenerControl? = listenerControl ?: return
            lc!!.onWillUpdateLocationsOnMap = l
        }

        override fun addOnCameraEventListener(onCameraEventListener: MPCameraEventListener) {
            val lc: ListenerControl? = listenerControl
            lc?.addOnCameraEventListener(onCameraEventListener)
        }

        override fun removeOnCameraEventListener(onCameraEventListener: MPCameraEventListener) {
            val lc: ListenerControl? = listenerControl
            lc?.removeOnCameraEventListener(onCameraEventListener)
        }

        /**
         * Both notifications are dropped when there is no listener control or no live data update
         * handler.
         */
        override fun notifyUpdatedLocationsForChanges(locations: List<*>) {
            val lc: ListenerControl? = listenerControl
            val updateHandler = lc?.liveDataUpdateHandler
            if (updateHandler != null) {
                updateHandler.notifyUpdatedLocationsForChange(locations)
            }
        }

        override fun notifyChangedLocations(locations: List<*>) {
            val lc: ListenerControl? = listenerControl
            val updateHandler = lc?.liveDataUpdateHandler
            if (updateHandler != null) {
                updateHandler.addChangedLocations(locations)
            }
        }

        /**
         * Before QuadaRix is ready, the call is deferred. The listener control is then looked
         * up when the ready event fires, so a control cleared in between gets nothing.
         */
        override fun invokeLoadingDataReadyCallback(error: MIError?) {
            if (QuadaRix.isReady()) {
                val lc: ListenerControl? = listenerControl
                lc?.invokeLoadingDataReadyCallback(error)
            } else {
                QuadaRix.addOnQuadaRixReadyListener { e: MIError? ->
                    invokeLoadingDataReady(
                        this,
                        e
                    )
                }
            }
        }

        /**
         * Reads the adapter's listener control when the ready event fires, not when the call was
         * deferred.
         */
        private fun invokeLoadingDataReady(adapter: ListenerCallbacksAdapter, e: MIError?) {
            val lc: ListenerControl? = adapter.listenerControl
            lc?.invokeLoadingDataReadyCallback(e)
        }

        /**
         * Yields null when the weak reference is empty or holds something other than a
         * ListenerControl.
         */
        val listenerControl: ListenerControl?
            get() {
                val ref = reference
                val lc = ref.get() as? ListenerControl
                return lc
            }
    }

    companion object {
        /**
         * Runs SdkInit.init once, when the MapControl class is initialized, before any instance is
         * built.
         */
        init {
            SdkInit.init()
        }

        // Map configs waiting for QuadaRix to become ready, keyed by a creation token
        private val pendingConfigs = HashMap<UUID, MPIMapConfig>()

        @JvmStatic
        fun create(
            mapConfig: MPIMapConfig,
            onMapControlReadyListener: OnMapControlReadyListener
        ) {
            // The control is never returned. It reaches the caller only through onMapControlReady,
            // on both the immediate and the deferred path.
            if (QuadaRix.isReady()) {
                // QuadaRix is ready: create the map control on the UI thread right away.
                MPThreadManager.runOnUiThread { MapControl(mapConfig, null, onMapControlReadyListener) }
                return
            }

            // Otherwise keep the config until QuadaRix is ready,
            // then create the map control on the UI thread
            val uuid = UUID.randomUUID()
            // The entry is removed when the constructor runs with this uuid, or it is destroyed by
            // destroyMapConfigInstances.
            pendingConfigs[uuid] = mapConfig
            QuadaRix.addOnQuadaRixReadyListener { e: MIError? ->
                this.dispatchCreation(
                    mapConfig,
                    uuid,
                    onMapControlReadyListener,
                    e
                )
            }
        }

        private fun dispatchCreation(
            mapConfig: MPIMapConfig,
            uuid: UUID?,
            onMapControlReadyListener: OnMapControlReadyListener,
            e: MIError?
        ) {
            MPThreadManager.runOnUiThread {
                // A control is built only when the ready event carries no error. With an error,
                // nothing is built, the listener is not called, and the config stays in
                // pendingConfigs.
                if (e == null) {
                    MapControl(mapConfig, uuid, onMapControlReadyListener)
                }
            }
        }

        /**
         * Destroys all pending map configs and forgets them.
         */
        internal fun destroyMapConfigInstances() {
            // Every pending config is destroyed before the map is emptied, so nothing queued
            // survives this call.
            for (mapConfig in pendingConfigs.values) {
                mapConfig.destroy()
            }
            pendingConfigs.clear()
        }
    }
}
