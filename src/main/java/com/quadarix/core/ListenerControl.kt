/*
 * Routes clicks, info-window and camera events from a map provider, plus floor selections, into
 * selection and map-update callbacks, then passes them on to listeners registered from outside.
 * ListenerControl holds its three callback objects through weak references, so each handler reads
 * them when it runs and does nothing once they have been collected or cleared. setupMapsListeners
 * installs the handler lambdas on a map provider. destroy removes them from the current map,
 * clears the references and nulls every listener, so setting up a destroyed instance again would
 * install nulls. The ready callback runs at most once, because invokeLoadingDataReadyCallback
 * nulls it after use.
 */
package com.quadarix.core

import android.graphics.Point

import com.quadarix.core.errors.MIError
import com.quadarix.core.models.IOnMapClickListener
import com.quadarix.core.models.MPCameraEvent
import com.quadarix.core.models.MPCameraEventListener
import com.quadarix.core.models.MPIMapProvider
import com.quadarix.core.models.MPIMarker
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPOnFeatureClickListener
import com.quadarix.core.models.MPOnInfoWindowClickListener
import com.quadarix.core.models.MPOnMarkerClickListener
import com.quadarix.log.enums.Event
import com.quadarix.log.enums.LogDomain
import com.quadarix.log.model.LogEvent

import java.lang.ref.WeakReference
import kotlin.math.min

class ListenerControl(
    stateCallbacks: StateCallbacks,
    mapCallbacks: MapCallbacks,
    selectionCallbacks: SelectionCallbacks,
) {
    /**
     * Weak references do not keep the callbacks alive; every get() can return null, and all
     * callers use safe calls for that case.
     */
    private val stateCallbacksRef = WeakReference(stateCallbacks)
    private val mapCallbacksRef = WeakReference(mapCallbacks)
    private val selectionCallbacksRef = WeakReference(selectionCallbacks)

    /**
     * Created lazily by the onWillUpdateLocationsOnMap setter and destroyed in destroy.
     */
    internal var liveDataUpdateHandler: LiveDataUpdateHandler? = null

    internal var onLocationClusterClickListener: OnLocationClusterClickListener? = null
    var onVenueFoundAtCameraTargetListener: OnVenueFoundAtCameraTargetListener? = null
        internal set
    var onBuildingFoundAtCameraTargetListener: OnBuildingFoundAtCameraTargetListener? = null
        internal set
    internal var mapControlReadyCallback: OnMapControlReadyListener? = null
    internal var onLocationSelectedListener: OnLocationSelectedListener? = null
    internal var externalOnMapClickListener: MPOnMapClickListener? = null
    internal var externalOnMarkerClickListener: MPOnMarkerClickListener? = null
    internal var externalInfoWindowClickListener: MPOnInfoWindowClickListener? = null
    internal var externalInfoWindowCloseListener: MPOnInfoWindowClickListener? = null

    /**
     * Registered camera listeners are called in onCameraEvent after the internal map update has
     * been dispatched.
     */
    private val cameraEventListeners: ListenerCollectionUnit<MPCameraEventListener> = ListenerCollectionUnit()
    private val floorUpdateListeners: ListenerCollectionUnit<OnFloorUpdateListener> = ListenerCollectionUnit()

    /**
     * Installed on the map by setupMapsListeners; invokeLoadingDataReadyCallback also calls it
     * directly with IDLE.
     */
    private var cameraEventListener: MPCameraEventListener? = MPCameraEventListener { event ->
        onCameraEvent(
            event
        )
    }
    /**
     * Passes the sync error, possibly null, on to doInitialMapControllerSetup; it can only be
     * replaced from outside by destroy setting it to null.
     */
    internal var initOnSyncDataReadyListener: OnSyncDataReadyListener? = OnSyncDataReadyListener { it -> initMapController(this, it) }
        private set
    private var mapClickListener: IOnMapClickListener? =
        IOnMapClickListener { latLng -> handleMapClick(latLng) }
    private var markerClickListener: MPOnMarkerClickListener? =
        MPOnMarkerClickListener { marker -> onMarkerClicked(marker) }
    /**
     * The ground overlay, extrusion and 3D model listeners all resolve a click to
     * selectLocationById with the feature id.
     */
    private var groundoverlayClickListener: MPOnFeatureClickListener? =
        MPOnFeatureClickListener { id -> selectLocationById(id) }
    private var extrusionClickListener: MPOnFeatureClickListener? =
        MPOnFeatureClickListener { id -> selectLocationById(id) }
    private var model3DClickListener: MPOnFeatureClickListener? =
        MPOnFeatureClickListener { id -> selectLocationById(id) }
    private var infoWindowClickListener: MPOnInfoWindowClickListener? =
        MPOnInfoWindowClickListener { marker -> onInfoWindowClick(this, marker) }
    private var infoWindowCloseListener: MPOnInfoWindowClickListener? =
        MPOnInfoWindowClickListener { marker -> onInfoWindowCloseClick(this, marker) }
    /**
     * This lambda uses the constructor's mapCallbacks directly rather than mapCallbacksRef, so it
     * holds a strong reference until destroy nulls the listener.
     */
    internal var onFloorSelectedListener: OnFloorSelectedListener? =
        OnFloorSelectedListener { floorZIndex ->
            onFloorChanged(
                this,
                mapCallbacks,
                floorZIndex
            )
        }
        private set
    /**
     * Forwards the floor's floorIndex through onFloorSelectedListener; null floors are ignored.
     */
    internal var floorSelectorManagerListener: FloorSelectorListener? =
        FloorSelectorListener { floor -> onFloorSelected(this, floor) }

    internal fun addOnCameraEventListener(listener: MPCameraEventListener) {
        cameraEventListeners.add(listener)
    }

    internal fun addOnFloorUpdateListener(onFloorUpdateListener: OnFloorUpdateListener) {
        floorUpdateListeners.add(onFloorUpdateListener)
    }

    /**
     * The map can only be reached through stateCallbacks, so map listeners must be cleared before
     * stateCallbacksRef is cleared.
     */
    internal fun destroy() {
        stateCallbacksRef.get()?.mapState?.mapProviderState?.map?.let {
            clearMapListeners(it)
        }
        stateCallbacksRef.clear()
        mapCallbacksRef.clear()
        selectionCallbacksRef.clear()

        floorUpdateListeners.clear()
        cameraEventListeners.clear()

        liveDataUpdateHandler?.destroy()
        liveDataUpdateHandler = null
        mapControlReadyCallback = null
        onFloorSelectedListener = null
        externalOnMapClickListener = null
        externalOnMarkerClickListener = null
        externalInfoWindowClickListener = null
        externalInfoWindowCloseListener = null
        onBuildingFoundAtCameraTargetListener = null
        onVenueFoundAtCameraTargetListener = null

        mapClickListener = null
        markerClickListener = null
        groundoverlayClickListener = null
        extrusionClickListener = null
        model3DClickListener = null
        infoWindowClickListener = null
        infoWindowCloseListener = null
        cameraEventListener = null
        onLocationClusterClickListener = null
        floorSelectorManagerListener = null

        initOnSyncDataReadyListener = null
        onLocationSelectedListener = null
    }

    /**
     * The getter returns null while no handler exists; the setter creates the handler even when
     * the value is null.
     */
    internal var onWillUpdateLocationsOnMap: OnWillUpdateLocationsOnMap?
        get() = liveDataUpdateHandler?.listener
        set(value) {
            if (liveDataUpdateHandler == null) {
                liveDataUpdateHandler = LiveDataUpdateHandler()
            }
            liveDataUpdateHandler?.listener = value
        }

    /**
     * Nothing is posted unless a ready callback is set and a context is present at call time.
     */
    internal fun invokeLoadingDataReadyCallback(miError: MIError?) {
        if (mapControlReadyCallback != null && stateCallbacksRef.get()?.context != null) {
            MPThreadManager.runOnUiThread {
                mapControlReadyCallback?.onMapControlReady(
                    stateCallbacksRef.get()?.mapControl,
                    miError
                )

                // Nulling the callback after the call makes this a one-shot notification.
                mapControlReadyCallback = null

                // A synthetic IDLE event drives the normal camera path, so the map and camera
                // listeners refresh once the control is ready.
                cameraEventListener?.onCameraEvent(MPCameraEvent.IDLE)
            }
        }
    }

    /**
     * Selects a location the user clicked on, through the selection callbacks.
     *
     * @param location The MPLocation to be selected.
     * @return always `true`.
     */
    fun onUserClickedLocation(location: MPLocation?): Boolean {
        location?.let {
            Logger.getInstance().log(
                LogEvent.create(LogDomain.Map, Event.MapClicked)
                    .addParameter("location_type", location.type ?: "")
            )

            // Both conditions must hold; missing state or attributes make the comparison false, so
            // no info window is shown.
            val showInfoWindow =
                !location.hideInfoWindow && stateCallbacksRef.get()?.mapAttributes?.isShowInfoWindowOnSelect == true

            selectionCallbacksRef.get()?.let {
                // Moves the camera with zero animation duration and no zoom-to-fit, and lets
                // selection switch floors.
                val behavior = MPSelectionBehavior.Builder()
                    .setMoveCamera(true)
                    .setShowInfoWindow(showInfoWindow)
                    .setAnimationDuration(0)
                    .setZoomToFit(false)
                    .setAllowFloorChange(true).build()
                it.selectLocation(location, behavior)
            }
        }

        // Returns true even for a null location, which reports the click as handled.
        return true
    }

    internal fun removeOnCameraEventListener(listener: MPCameraEventListener) {
        cameraEventListeners.remove(listener)
    }

    internal fun removeOnFloorUpdateListener(onFloorUpdateListener: OnFloorUpdateListener) {
        floorUpdateListeners.remove(onFloorUpdateListener)
    }

    /**
     * Returns the same provider so the call can be chained.
     */
    internal fun setupMapsListeners(map: MPIMapProvider): MPIMapProvider {
        map.setOnMapClickListener(mapClickListener)
        map.setOnMarkerClickListener(markerClickListener)
        map.setOnGroundoverlayClickListener(groundoverlayClickListener)
        map.setOnExtrusionClickListener(extrusionClickListener)
        map.setOnModel3DClickListener(model3DClickListener)
        map.setOnInfoWindowClickListener(infoWindowClickListener)
        map.setOnInfoWindowCloseListener(infoWindowCloseListener)
        map.setOnCameraEventListener(cameraEventListener)

        return map
    }

    /**
     * Updates the floor selection and repaints the map
     *
     * @param floorIndex the new floor index.
     */
    private fun onFloorChanged(control: ListenerControl, mapCallbacks: MapCallbacks, floorIndex: Int) {
        // With no map state the floor change is dropped entirely, and neither listeners nor the
        // map are updated.
        control.stateCallbacksRef.get()?.mapState?.let {
            it.floorController?.setCurrentFloor(floorIndex)

            // Floor update listeners are called before the map repaint, with the building from the
            // same map state.
            control.floorUpdateListeners.invoke { listener ->
                listener.onFloorUpdate(it.building, floorIndex)
            }

            // The flag is whether currentFloorIndex differs from floorIndex, read after
            // setCurrentFloor has run.
            mapCallbacks.updateMap(it.currentFloorIndex != floorIndex)
        }
    }

    /**
     * Called when floor is changed in floorselector.
     *
     * @param floor The floor selected.
     */
    private fun onFloorSelected(control: ListenerControl, floor: MPFloor?) {
        control.onFloorSelectedListener?.let {
            if (floor != null) {
                it.onFloorSelected(floor.floorIndex)
            }
        }
    }

    private fun initMapController(control: ListenerControl, error: MIError?) {
        control.mapCallbacksRef.get()?.doInitialMapControllerSetup(error)
    }

    /**
     * Callback method invoked when the user clicks on the map.
     * Deselects the current location and searches for a location
     * at the clicked position.
     *
     * @param latLng The coordinates of the click
     */
    private fun handleMapClick(latLng: MPLatLng?) {
        // The click is logged even when latLng is null.
        Logger.getInstance().log(
            LogEvent.create(
                LogDomain.Map,
                Event.MapClicked
            )
        )

        // Deselection happens before the null check, so a click without coordinates still clears
        // the selection.
        selectionCallbacksRef.get()?.deselectLocation()

        if (latLng == null) {
            return
        }

        stateCallbacksRef.get()?.let { stateCallbacks ->
            stateCallbacks.mapState?.let { mapState ->
                val mapOverlayState: MPOverlayState = mapState.mapProviderState

                // The overlay state sees the click first; the location search then runs on the
                // location service thread and reports back through onLocationFound.
                mapOverlayState.onMapClick(latLng)
                // The external map click listener is handed to the search task rather than called
                // here.
                MPThreadManager.runOnLocationServiceThread(
                    LocationSearchTask(
                        mapState.mapProviderState.locations,
                        mapState.mapProviderState.map.cameraOperator.projection,
                        { location -> onLocationFound(this, location) },
                        stateCallbacks.context,
                        mapState.venueId,
                        mapCallbacksRef.get()?.locationsInView,
                        externalOnMapClickListener
                    )
                )
            }
        }
    }

    /**
     * Moves the result onto the UI thread and always returns false, whatever the selection later
     * does.
     */
    private fun onLocationFound(control: ListenerControl, location: MPLocation?): Boolean {
        MPThreadManager.runOnUiThread { control.onUserClickedLocation(location) }

        return false
    }

    /**
     * Sets only zoom-to-fit off and the info window flag; every other behaviour comes from the
     * builder defaults.
     */
    private fun selectLocationById(id: String?) {
        val behavior: MPSelectionBehavior =
            MPSelectionBehavior.Builder().setZoomToFit(false).setShowInfoWindow(
                stateCallbacksRef.get()?.mapAttributes?.isShowInfoWindowOnSelect == true
            ).build()
        selectionCallbacksRef.get()?.selectLocation(id, behavior)
    }

    private fun onInfoWindowCloseClick(control: ListenerControl, marker: MPIMarker?) {
        control.externalInfoWindowCloseListener?.onInfoWindowClick(marker)
    }

    private fun onInfoWindowClick(control: ListenerControl, marker: MPIMarker?) {
        control.externalInfoWindowClickListener?.onInfoWindowClick(marker)
    }

    private fun onMarkerClicked(marker: MPIMarker?): Boolean {
        // A null marker gives a null id, which matches no special case, finds no cluster and leads
        // to the external listener at the end.
        val id = marker?.id

        // Directions markers go to their own click listener, if one is registered; the "-<MIBD>-" marker is consumed
        when (id) {
            "START_MARKER", "END_MARKER" -> {
                // If no listener is registered for a directions marker, handling falls through to
                // the generic location path.
                mapCallbacksRef.get()?.getMarkerClickListener(id)?.let {
                    it.onMarkerClick(marker)

                    return true
                }
            }
            "-<MIBD>-" -> return true
        }

        // Looked up before the cluster check; it is used only when the id is not a cluster id or
        // the cluster cannot be resolved.
        val location: MPLocation? = QuadaRix.getLocationById(id)

        // Let the cluster handling override all
        if (id?.contains(MPCluster::class.java.simpleName) == true) {
            // If the state or cluster is missing, this branch does not return, and the click
            // continues to the location handling below.
            val stateCallbacks = stateCallbacksRef.get()
            val cluster: MPCluster? = stateCallbacks?.mapState?.getCluster(id)

            if (stateCallbacks != null && cluster != null) {
                // Do the default cluster click handling only if there's no custom override.
                if (onLocationClusterClickListener?.onLocationClusterClick(
                        cluster.locations,
                        cluster.center
                    ) != true
                ) {
                    // The padding is 10% of the smaller display side: on 1080×1920, min(108.0,
                    // 192.0) gives 108.
                    val size: Point = DisplayUtils.getDisplaySize(stateCallbacks.context)
                    val padding: Int = min(size.x * 0.10, size.y * 0.10).toInt()

                    // The animation is posted to the UI thread; the map is refreshed only when it
                    // reports FINISHED, not when it is cancelled.
                    MPThreadManager.runOnUiThread {
                        val map = stateCallbacksRef.get()?.mapControl?.mapProvider
                        map?.cameraOperator?.let { cameraOperator ->
                            cameraOperator.animateCamera(
                                cluster.bounds,
                                1000,
                                padding
                            ) { event ->
                                if (event == MPCameraEvent.FINISHED) {
                                    mapCallbacksRef.get()?.updateMap(true)
                                }
                            }
                        }
                    }
                }

                // A resolved cluster click is consumed whether the custom listener or the default
                // zoom handled it.
                return true
            }
        } else if (location != null && externalOnMarkerClickListener?.onMarkerClick(marker) == true) {
            Logger.getInstance().log(
                LogEvent.create(LogDomain.Map, Event.MapClicked)
                    .addParameter("location_type", location.type ?: "none")
            )

            return true
        }

        // Otherwise a known location is selected, which always returns true.
        if (location != null) {
            return onUserClickedLocation(location)
        }

        // Markers with no matching location are left to the external listener; without one, the
        // click is not consumed.
        return externalOnMarkerClickListener?.onMarkerClick(marker) == true
    }

    private fun onCameraEvent(reason: MPCameraEvent) {
        // Only these events reach updateFromCameraEvent; all others go only to the registered
        // listeners.
        when (reason) {
            MPCameraEvent.IDLE, MPCameraEvent.MOVE_STARTED_API_ANIMATION, MPCameraEvent.MOVE_STARTED_DEVELOPER_ANIMATION,
            MPCameraEvent.MOVE_STARTED_GESTURE, MPCameraEvent.ON_MOVE, MPCameraEvent.MOVE_CANCELLED -> {
                mapCallbacksRef.get()?.updateFromCameraEvent(reason)
            }
            else -> { /* do nothing */
            }
        }

        // Every registered listener receives every event, including those ignored above.
        cameraEventListeners.invoke { listener: MPCameraEventListener ->
            if (listener != null) {
                listener.onCameraEvent(reason)
            }
        }
    }

    /**
     * Mirrors setupMapsListeners by setting each listener it installs back to null.
     */
    private fun clearMapListeners(mapProvider: MPIMapProvider) {
        mapProvider.setOnMapClickListener(null)
        mapProvider.setOnMarkerClickListener(null)
        mapProvider.setOnGroundoverlayClickListener(null)
        mapProvider.setOnExtrusionClickListener(null)
        mapProvider.setOnModel3DClickListener(null)
        mapProvider.setOnInfoWindowClickListener(null)
        mapProvider.setOnInfoWindowCloseListener(null)
        mapProvider.setOnCameraEventListener(null)
    }
}
