/*
 * Coordinates map rendering for one map view. It tracks an integer render state, turns refresh
 * requests into render tasks, and applies filters, highlights, the watermark and the floor
 * selector. Requests from data listeners, camera events, filters and highlights all go through
 * updateMapLocations, which checks the view, the state and SDK readiness. scheduleMapLocationsTask
 * then builds a renderer config on the UI thread and sends a task into a conflated channel, and a
 * single coroutine started by renderLoop drains that channel on the render dispatcher. Callbacks
 * and views are held only through weak references, so methods resolve them first and return early
 * when they are gone.
 */
package com.quadarix.core

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.quadarix.core.errors.MIError
import com.quadarix.core.models.MPCameraEvent
import com.quadarix.core.models.MPCameraPosition
import com.quadarix.core.models.MPIMapProvider
import com.quadarix.core.models.MPLatLngBounds
import com.quadarix.core.models.MPOnMarkerClickListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.HashSet

/**
 * Takes the three callback objects but keeps them only as weak references. Construction registers
 * nothing with the SDK; the position listener is added later in doInitialSetup.
 */
class RenderControl(
	stateCallbacks: StateCallbacks,
	listenerCallbacks: ListenerCallbacks,
	selectionCallbacks: SelectionCallbacks
) {

	/**
	 * Resolved on each use. A null result means the owner is gone, and the calling method returns
	 * early or reports failure.
	 */
	private val stateCallbacksRef = WeakReference(stateCallbacks)
	private val listenerCallbacksRef = WeakReference(listenerCallbacks)
	private val selectionCallbacksRef = WeakReference(selectionCallbacks)

	/**
	 * Set by setMapView. updateMapLocations does nothing while it is empty, and it is also the
	 * container for the floor selector and the watermark.
	 */
	private var mapViewRef: WeakReference<View?> = WeakReference(null)
	/**
	 * Remembers the view the watermark was added to, so destroy removes it from that parent.
	 */
	private var watermarkParentRef: WeakReference<ViewGroup?> = WeakReference(null)

	/**
	 * Guards state in iSetState and iGetState; onInternalStateChanged runs while this lock is
	 * held.
	 */
	private val stateLock = Any()

	/**
	 * Null until updateMapControlInternals first initializes the map state, and null again after
	 * destroy; getLocationsInView substitutes an empty list.
	 */
	private var locationsInViewList: MutableList<MPLocation>? = null

	var locationClusterImageAdapter: MPClusterIconAdapter? = null

	/**
	 * Values used here are 1 after construction, 3 after a failed sync, 4 when data is ready or a
	 * filter starts or is cleared, and 6 once a filter has been applied. updateMapLocations only
	 * renders at 4 or above, and iRefreshMapView only defers at 2.
	 */
	@Volatile
	private var state: Int = 0
	// Watermark
	private var watermarkView: View? = null
	/**
	 * Looked up from the inflated watermark layout; its layout params carry the margins that
	 * updateWatermark adjusts.
	 */
	private var watermarkImage: ImageView? = null
	/**
	 * Base margins read from the layout once, at inflation. Each update adds the map padding to
	 * these, so repeated calls do not accumulate.
	 */
	private var watermarkMarginStart = 0
	private var watermarkMarginTop = 0
	private var watermarkMarginEnd = 0
	private var watermarkMarginBottom = 0
	/**
	 * The posted filter application. A new iSetFilter cancels it if it is still active, and
	 * destroy cancels it.
	 */
	private var filterJob: Job? = null
	/**
	 * Copied from the latest iSetFilter call and read later by updateSelectedLocations on the UI
	 * thread.
	 */
	private var showInfoWindowOnFilter: Boolean = false
	/**
	 * limitedParallelism(1) lets at most one coroutine of this scope run at a time. destroy sets
	 * it to null, after which renderLoop launches nothing.
	 */
	private var renderScope: CoroutineScope? = CoroutineScope(Dispatchers.Default.limitedParallelism(1))
	private var renderJob: Job? = null
	/**
	 * Locations flagged by iSetHighlight, kept so clearHighlight can unflag exactly these.
	 */
	private val highlightedLocations: ArrayList<MPLocation> = ArrayList()
	/**
	 * Passed into every renderer config; setLabelTypeface affects only tasks built after the
	 * change.
	 */
	private var labelTypeface: Typeface? = Typeface.DEFAULT
	/**
	 * CONFLATED keeps only the newest unconsumed task, and send never suspends. If three refreshes
	 * arrive while a task is running, only the third is rendered next.
	 */
	private val updateChannel = Channel<UpdateMapLocationsTask>(Channel.CONFLATED)

	private var positionListener: OnPositionUpdateListener? = null


	/**
	 * Created in init; destroy unregisters it and sets it to null.
	 */
	internal var locationsUpdatedListener: LocationsUpdatedListener? = null
	val markerButtons: HashMap<String, MPOnMarkerClickListener> = HashMap()

	/**
	 * Indicates whether refresh should be deferred until map reaches rendered state.
	 */
	private var refreshDeferred = false
	/**
	 * Holds the locations visible at the last camera update that reached the visible-set
	 * comparison. updateFromCameraEvent re-renders when the new visible set has locations missing
	 * from it.
	 */
	private var visibleLocationIds: MutableSet<MPLocation>? = HashSet<MPLocation>()

	companion object {

		val TAG: String = RenderControl::class.java.simpleName
		const val POIS_IN_VIEW_COUNT_INITIAL_VALUE: Int = 128    // A good starting size for holding the list of MPLocations.

		// Static, so it refers to the RefreshListener of the most recently constructed instance,
		// and destroy on any instance clears it. Firing it calls iRefreshMapView on that instance
		// if it is still alive.
		@JvmStatic
		var renderStarter: MPReadyListener? = null
			internal set

		// Each of these getters reads the current solution on every access. With no solution
		// loaded they fall back to fixed defaults: false for flags, 1.0 for opacities and the
		// default collision handling.
		internal val is3dWallsEnabled: Boolean
			get() {
				val solution = QuadaRix.getSolution() ?: return false
				return solution.is3DWallsEnabled
			}

		internal val is2dWallsEnabled: Boolean
			get() {
				val solution = QuadaRix.getSolution() ?: return false
				return solution.is2DWallsEnabled
			}

		internal val is3dExtrusionsEnabled: Boolean
			get() {
				val solution = QuadaRix.getSolution() ?: return false
				return solution.is3DExtrusionsEnabled
			}

		internal val isClipLayerEnabled: Boolean
			get() {
				val solution = QuadaRix.getSolution() ?: return false
				return solution.isClipLayerEnabled()
			}
		internal val collisionHandling: MPCollisionHandling
			get() {
				val solution = QuadaRix.getSolution() ?: return Defaults.DEFAULT_COLLISION_HANDLING
				return solution.config.iGetCollisionHandling()
			}

		internal val wallOpacity: Double
			get() {
				val solution = QuadaRix.getSolution() ?: return 1.0
				return solution.config.settings3D.iGetWallOpacity().toDouble()
			}

		internal val extrusionOpacity: Double
			get() {
				val solution = QuadaRix.getSolution() ?: return 1.0
				return solution.config.settings3D.iGetExtrusionOpacity().toDouble()
			}

		internal val clusteringEnabled: Boolean
			get() {
				val solution = QuadaRix.getSolution() ?: return false
				return solution.config.iGetEnableClustering()
			}
	}

	/**
	 * Order matters. The listeners exist before any state change, state 1 is set before
	 * renderStarter can call iRefreshMapView, and the render loop is started so queued tasks get
	 * consumed.
	 */
	init {
		positionListener = PositionListener(stateCallbacks)
		locationsUpdatedListener = LocationsListener(this)

		iSetState(1)
		renderStarter = RefreshListener(this)

		renderLoop()
		iEnableShowInfoWindowOnClickedLocation(true)
	}

	/**
	 * Forwards each position update to the map state; start and failure events are ignored.
	 */
	private class PositionListener(stateCallbacks: StateCallbacks) : OnPositionUpdateListener {
		private val callbacksRef: WeakReference<StateCallbacks?> = WeakReference(stateCallbacks)
		override fun onPositionUpdate(pos: MPPositionResultInterface) {
			val callbacks = callbacksRef.get()
			if (callbacks != null) {
				val mapState = callbacks.getMapState()
				mapState?.updatePosition(pos)
			}
		}

		override fun onPositioningStarted(provider: MPPositionProvider) {}
		override fun onPositionFailed(provider: MPPositionProvider) {}
	}

	/**
	 * Forwards the chosen floor's index to the floor-selected listener held by the listener
	 * callbacks.
	 */
	private class FloorChangeListener(listenerCallbacks: ListenerCallbacks) : FloorSelectorListener {

		private val callbacksRef: WeakReference<ListenerCallbacks?> = WeakReference(listenerCallbacks)

		override fun onFloorChanged(newFloor: MPFloor) {
			val callbacks = callbacksRef.get()
			if (callbacks != null) {
				val onFloorSelectedListener = callbacks.onFloorSelectedListener
				onFloorSelectedListener?.onFloorSelected(newFloor.floorIndex)
			}
		}
	}

	/**
	 * Attaches the default floor selector only when none is set and it is not hidden. Attaching is
	 * posted to the UI thread because it creates views.
	 */
	private fun ensureFloorSelector() {
		val callbacks = stateCallbacksRef.get()
		if (callbacks == null || callbacks.getFloorSelector() != null || callbacks.isFloorSelectorHidden) return

		MPThreadManager.runOnUiThread { attachFloorSelector() }
	}

	/**
	 * Returns without attaching when the context or the listener callbacks are missing; the map
	 * view is passed as the container for the selector.
	 */
	private fun attachFloorSelector() {
		val callbacks =  stateCallbacksRef.get()
		val listenerCallbacks = listenerCallbacksRef.get()
		val selectionCallbacks = selectionCallbacksRef.get()

		if (callbacks == null || selectionCallbacks == null) return
		val context = callbacks.context
		if(context != null && listenerCallbacks != null) {

			val defaultFloorSelector = MPDefaultFloorSelector(context)
			val floorSelectorManager = selectionCallbacks.floorSelectorManager
			floorSelectorManager?.setFloorSelector(defaultFloorSelector, mapViewRef.get() as ViewGroup?)
			floorSelectorManager?.setFloorSelectorListener(FloorChangeListener(listenerCallbacks))
		}
	}

	/**
	 * Attempts to update the QuadaRix marker icons on the map view.
	 *
	 * A render task is scheduled only when a map view is set, the state has reached 4 or above,
	 * and QuadaRix is ready or its location source is available.
	 */
	fun updateMapLocations() {
		// No render work happens before a map view is set or before the state reaches 4, for
		// example in state 1 after construction or state 3 after a failed sync.
		if(mapViewRef.get() == null || iGetState() < 4) return
		val internal = QuadaRix.iGet()
		// Either QuadaRix being READY or the location source being AVAILABLE is enough to
		// render.
		if (internal.getState() != QuadaRixState.READY && internal.getLocationService().getStatus() != MPLocationSourceStatus.AVAILABLE) return
		scheduleMapLocationsTask()

	}

	/**
	 * Runs on the UI thread and reads the camera projection and display rules at that moment into
	 * a built config. The render loop consumes the task later.
	 */
	fun scheduleMapLocationsTask() {
		MPThreadManager.runOnUiThread {
			val callbacks = stateCallbacksRef.get() ?: return@runOnUiThread
			val displayRuleManager: Reference<DisplayRuleManager>  = QuadaRix.iGet().getDisplayRuleManager()
			// Gives up when the map provider, display rule manager or camera operator is missing,
			// dropping this request without retrying.
			if(callbacks.getMapControl()?.mapProvider == null  || displayRuleManager.get() == null) return@runOnUiThread
			// Map view must exist

			val cameraOperator = callbacks.getMapControl()?.mapProvider?.cameraOperator ?: return@runOnUiThread


			val mapRendererBuilder = MPMapRendererConfig.Builder().setProjection(cameraOperator.projection)
				.setSelectionHighlightRule(displayRuleManager.get()?.getSolutionDisplayRule(MPSolutionDisplayRule.SELECTION_HIGHLIGHT))
				.setCollisionHandling(collisionHandling).setClusteringEnabled(clusteringEnabled).setWallOpacity(wallOpacity).setExtrusionOpacity(extrusionOpacity)
				.set2dWallsEnabled(is2dWallsEnabled).set3dWallsEnabled(is3dWallsEnabled)
				.set3dExtrusionsEnabled(is3dExtrusionsEnabled).setClipLayerEnabled(isClipLayerEnabled)
				.setTypeface(labelTypeface)
			val mapRendererConfig = mapRendererBuilder.build()
			// The task receives the display rule manager reference itself rather than the resolved
			// manager.
			val updateTask = UpdateMapLocationsTask(mapRendererConfig, this@RenderControl, callbacks, QuadaRix.iGet().getDisplayRuleManager())
			// Because the channel is conflated, this replaces any task the render loop has not yet
			// taken.
			updateChannel.send(updateTask)
		}
	}


	/**
	 * Releases the listeners, jobs, callbacks and views held by this instance.
	 */
	fun destroy() {
		// Teardown runs in order: SDK listeners are unregistered first, then jobs and the channel
		// stop, then callback references are cleared. Removing views is posted to the UI thread
		// because it touches the view hierarchy.
		val internal = QuadaRix.iGet()

		positionListener?.let {
			internal.removeOnPositionUpdateListener(it)
			positionListener = null
		}
		locationsUpdatedListener?.let {
			internal.removeLocationsUpdatedListener(it)
			locationsUpdatedListener = null
		}
		internal.clearOnInternalStateChangedListener()
		locationClusterImageAdapter = null
		markerButtons.clear()
		filterJob?.cancel()
		renderStarter = null
		// Closing the channel ends the for loop in renderLoop; cancelling the scope also stops a
		// task in progress.
		updateChannel.close()
		renderScope?.cancel()
		renderScope = null
		renderJob = null
		selectionCallbacksRef.get()?.let { selectionCallbacks ->
			selectionCallbacks.floorSelectorManager?.setFloorSelectorListener(null)
		}

		selectionCallbacksRef.clear()
		stateCallbacksRef.clear()
		listenerCallbacksRef.clear()
		locationsInViewList?.clear()
		locationsInViewList = null
		visibleLocationIds?.clear()
		visibleLocationIds = null
		MPThreadManager.runOnUiThread {
			val parent = watermarkParentRef.get()
			val view = mapViewRef.get()
			// Removes the watermark from the parent it was added to, or from the map view if that
			// parent reference is gone.
			if (parent != null && watermarkView != null) {
				parent.removeView(watermarkView)
			} else if (view is ViewGroup && watermarkView != null) {
				view.removeView(watermarkView)
			}
			watermarkView = null
			watermarkImage = null
			watermarkParentRef.clear()
			mapViewRef.clear()
		}
	}

	/**
	 * A sync error leaves the control in state 3, where nothing is rendered. On success the order
	 * is: register for positions, apply watermark attributes, ensure a floor selector, finish the
	 * data update (which sets state 4), then select the default venue.
	 */
	fun doInitialSetup(syncError: MIError?) {
		if (syncError != null) {
			iSetState(3)
			return
		}

		val internal = QuadaRix.iGet()

		// A null listener means destroy already ran, so setup stops here.
		val listener = positionListener ?: return
		internal.addOnPositionUpdateListener(listener)
		applyMapAttributes()
		ensureFloorSelector()
		doUpdateFromDataSync()

		val venues = QuadaRix.getVenues()
		if (venues?.getDefaultVenue() != null) {
			val callbacks = stateCallbacksRef.get()
			val mapState = callbacks?.getMapState()
			val floorController = mapState?.getVenueSelector()
			venues.defaultVenue?.let { floorController?.selectVenue(it) }
		}
	}


	/**
	 * Runs only when the watermark is enabled or no map attributes exist. The view is inflated and
	 * added to the map view once. Later calls only recompute each margin as base margin plus map
	 * padding; for example, base start 8 and padding start 16 give 24.
	 */
	@SuppressLint("InflateParams")
	fun updateWatermark() {
		val callbacks = stateCallbacksRef.get() ?: return

		val mapAttributes = callbacks.getMapAttributes()
		if (mapAttributes == null || mapAttributes.isWatermarkEnabled()) {
			val context = callbacks.getContext()
			if (context == null) return
			MPThreadManager.runOnUiThread {
				var mlp: ViewGroup.MarginLayoutParams? = null
				if (watermarkView == null) {
					watermarkView = LayoutInflater.from(context).inflate(R.layout.misdk_control_watermark, null, false)
					watermarkImage = watermarkView?.findViewById<ImageView>(R.id.mp_watermark)
					// Aligns the image to the end side for the layout direction: FIT_END in LTR,
					// FIT_START in RTL.
					val layoutDir = context.resources.configuration.layoutDirection
					if (layoutDir == View.LAYOUT_DIRECTION_LTR) {
						watermarkImage?.scaleType = ImageView.ScaleType.FIT_END
					} else if (layoutDir == View.LAYOUT_DIRECTION_RTL) {
						watermarkImage?.scaleType = ImageView.ScaleType.FIT_START
					}
					// When the image has no margin layout params the block ends here, before the
					// view is added to the map view.
					mlp = watermarkImage?.layoutParams as? ViewGroup.MarginLayoutParams ?: return@runOnUiThread
					watermarkMarginStart = mlp.marginStart
					watermarkMarginTop = mlp.topMargin
					watermarkMarginEnd = mlp.marginEnd
					watermarkMarginBottom = mlp.bottomMargin
					val mapView = mapViewRef.get()
					if (mapView is ViewGroup) {
						mapView.addView(watermarkView)
						watermarkParentRef = WeakReference(mapView)
					}
				} else {
					mlp = watermarkImage?.layoutParams as? ViewGroup.MarginLayoutParams
				}
				val mp = callbacks.getMapAttributes()?.getPadding()

				// Missing padding counts as zero, leaving the base margins unchanged.
				val padding = mp ?: MapPadding(0, 0, 0, 0)

				mlp?.marginStart = watermarkMarginStart + padding.getStart()
				mlp?.topMargin = watermarkMarginTop + padding.getTop()
				mlp?.marginEnd = watermarkMarginEnd + padding.getEnd()
				mlp?.bottomMargin = watermarkMarginBottom + padding.getBottom()
				watermarkImage?.layoutParams = mlp
			}
		}
	}

	/**
	 * Asks for a map update, or defers it until the state allows it.
	 * @return true if a refresh will be performed soon, false otherwise
	 */
	fun iRefreshMapView(): Boolean {
		// Returns false when the callbacks are gone or refresh is suspended. State 2 only records
		// the deferral, and state 4 renders now and returns true. State 6 renders now and also
		// defers, so the next change into state 4 renders again; any other state does nothing.
		val callbacks = stateCallbacksRef.get() ?: return false
		val mapState = callbacks.getMapState()
		if (mapState != null && mapState.isRefreshSuspended()) return false

		when (iGetState()) {
			2 -> {
				deferRefreshMapView()
				return false
			}

			4 -> {
				updateMapLocations()
				return true
			}

			6 -> {
				updateMapLocations()
				deferRefreshMapView()
				return false
			}

			else -> return false
		}
	}


	/*
	 * Indicates that refresh should be deferred until map reaches rendered state.
	 */
	fun deferRefreshMapView() {
		this.refreshDeferred = true
	}

	/**
	 * Returns a fresh empty list when none is held, never null.
	 */
	fun getLocationsInView(): List<MPLocation> {
		return locationsInViewList ?: ArrayList()
	}

	fun setLocationsInView(locationsInView: MutableList<MPLocation>) {
		locationsInViewList = locationsInView
	}

	fun getView(): View? {
		return mapViewRef.get()
	}

	/**
	 * Reads under the same lock as iSetState, so a read never interleaves with a state change and
	 * its callback.
	 */
	fun iGetState(): Int {
		var rc: Int
		synchronized(stateLock) { rc = state }
		return rc
	}

	fun iEnableShowInfoWindowOnClickedLocation(enable: Boolean) {
		val callbacks = stateCallbacksRef.get() ?: return
		callbacks.getMapState()?.setShowInfoWindowOnClick(enable)
	}

	/**
	 * Does nothing if the callbacks or any link on the way to the camera operator is missing.
	 */
	fun animateCamera(latLngBounds: MPLatLngBounds?, padding: Int) {
		val callbacks = stateCallbacksRef.get() ?: return
		val mapState = callbacks.getMapState()
		mapState?.getMapProviderHolder()?.getMapProvider()?.cameraOperator?.animateCamera(latLngBounds, padding)
	}

	/**
	 * Each early return calls onFailure and returns false: missing callbacks, missing context,
	 * missing map, or a negative duration. Otherwise nulls are dropped, state becomes 4 and any
	 * active filter job is cancelled. The camera moves when animation is requested and the list is
	 * not empty, then the selection update is posted; true is returned before that update runs.
	 */
	fun iSetFilter(inputLocations: List<MPLocation?>, animate: Boolean, showInfoWindow: Boolean, durationMs: Int, allowChangeFloor: Boolean, successListener: MPSuccessListener?, fitToBounds: Boolean, maxZoom: Double?): Boolean {
		val callbacks = stateCallbacksRef.get()
		val selectionCallbacks = selectionCallbacksRef.get()
		val locations: MutableList<MPLocation?> = inputLocations.toMutableList()

		if (callbacks == null || selectionCallbacks == null) {
			successListener?.onFailure()
			return false
		}
		val mapState = callbacks.getMapState()
		if (callbacks.getContext() == null) {
			MPDebugLog.LogE(TAG, "setFilter() - Context is null")
			successListener?.onFailure()
			return false
		}

		val map: MPIMapProvider? = callbacks.getMapState()?.getMapProviderHolder()?.getMapProvider()
		if (map == null) {
			MPDebugLog.LogE(TAG, "setFilter() - Map is null")

			if (successListener != null) {
				successListener.onFailure()
			}
			return false
		}
		if (!Assertions.assertCondition(durationMs >= 0, "durationMs can't be negative")) {
			successListener?.onFailure()
			return false
		}

		// removeAll with a set holding only null drops every null entry, so later filterNotNull
		// calls only change the type.
		locations.removeAll(setOf(null))
		showInfoWindowOnFilter = showInfoWindow

		// Setting 4 here makes updateMapLocations eligible to render; updateSelectedLocations
		// later moves the state to 6.
		iSetState(4)

		if (filterJob?.isActive == true) {
			filterJob?.cancel()
			MPDebugLog.LogW(TAG, "setFilter() - Interrupted")
		}

		val selectLocations = locations
		val map2 = mapState?.getMapProviderHolder()?.getMapProvider()
		if (map2 != null && selectLocations.isNotEmpty() && animate) {
			val boundsBuilder = MPLatLngBounds.Builder()
			for (element in selectLocations.filterNotNull()) {
				boundsBuilder.include(element.point.latLng)
			}
			// Picks the mode of the locations' floor indices; for example, floors 1, 1, 2 give 1.
			// Without allowChangeFloor the floor is left as it is.
			val floorIx: Int? = if (allowChangeFloor) {
				locationListToFloorIndexList(selectLocations.filterNotNull()).mode()
			} else {
				null
			}

			val locationsBounds = boundsBuilder.build()
			// An explicit maxZoom wins. Otherwise the solution's automated zoom limit is used, and
			// with no solution zoom stays null.
			var zoom: Double? = maxZoom
			if (zoom == null) {
				if (QuadaRix.getSolution() != null) {
					zoom = QuadaRix.getSolution()?.config?.automatedZoomLimit
				}
			}
			// onSuccess runs right after moveCamera is called, not when the animation ends. It
			// also runs if the map became unavailable by then.
			MPThreadManager.runOnUiThread {
				val map3 = mapState?.getMapProviderHolder()?.getMapProvider()
				if (map3 != null) {
					if (floorIx != null) {
						mapState?.setFloorIndex(floorIx)
						selectionCallbacks.floorSelectorManager?.setSelectedFloorIndex(floorIx)
					}
					MapRenderer.moveCamera(
						map3, locationsBounds, 0, animate, durationMs,
						fitToBounds,
						zoom, null
					)
				}
				successListener?.onSuccess()
			}
		} else {
			// Without animation, or with an empty list, success is reported at once.
			successListener?.onSuccess()
		}

		// Posted so the filter is applied after this call returns; the returned job lets the next
		// iSetFilter cancel it.
		filterJob = MPThreadManager.post {
			val filterLocations = locations.filterNotNull()
			updateSelectedLocations(filterLocations)
		}
		return true
	}

	/**
	 * Stores the filter in the map state, then decides on the UI thread whether to keep the
	 * current selection. It is kept only when exactly one location is filtered, that location is
	 * the selected one, and showInfoWindowOnFilter is set; every other case deselects. It ends by
	 * moving to state 6 and requesting a render.
	 */
	private fun updateSelectedLocations(inputLocations: List<MPLocation>) {

		val callbacks = stateCallbacksRef.get()
		val selectionCallbacks = selectionCallbacksRef.get()
		if (callbacks == null || selectionCallbacks == null) {
			return
		}
		val mapState = callbacks.getMapState()
		if (callbacks.getContext() == null) return

		if (mapState?.getMapProviderHolder()?.getMapProvider() == null) return


		mapState.setFilteredLocations(inputLocations)
		MPThreadManager.runOnUiThread {
			val locationCount = inputLocations.size
			if (mapState.getSelectedLocation() != null && showInfoWindowOnFilter && locationCount == 1) {
				val location = inputLocations.get(0)
				// Locations are compared by internal index; a different single location causes a
				// deselect.
				if (mapState.getSelectedLocation()?.getInternalIndex() != location.getInternalIndex()) {
					selectionCallbacks.deselectLocation()
				}
			} else {
				selectionCallbacks.deselectLocation()
			}
			iSetState(6)
			updateMapLocations()
		}

	}

	/**
	 * Looks up the locations matching the filter and applies them as the current filter.
	 * @param filter the filter to look up locations with
	 * @param animate should a camera transition happen or not
	 * @param showInfoWindow keep the info window of the selected location when it is the only filtered one
	 * @param durationMs the number of milliseconds that the camera transition should last, ignored if animate is false. if durationMs is 0 camera will move instantaneously
	 * @param allowFloorChange also set the most common floor of the locations
	 * @param successListener listener to be notified once the transition has completed / failed.
	 * @param fitToBounds should the zoomlevel be automatically set when animating to the target
	 * @param maxZoom maximum allowed zoom when set to be fit to bounds
	 */
	fun iSetFilter(
		filter: MPFilter, animate: Boolean, showInfoWindow: Boolean,
		durationMs: Int, allowFloorChange: Boolean, successListener: MPSuccessListener?,
		fitToBounds: Boolean,
		maxZoom: Double?
	) {
		// The lookup result is handed to the list overload. A null list reports failure, and the
		// error itself is not passed on.
		QuadaRix.getLocationsAsync(null, filter) { locations: List<MPLocation>?, error: MIError? ->
			if (locations != null) {
				iSetFilter(locations, animate, showInfoWindow, durationMs, allowFloorChange, successListener, fitToBounds, maxZoom)
			} else {
				successListener?.onFailure()
			}
		}
	}

	/**
	 * Holds the control weakly, so the static renderStarter does not keep a destroyed control
	 * reachable.
	 */
	private class RefreshListener internal constructor(control: RenderControl) : MPReadyListener {
		private val controlRef: WeakReference<RenderControl?>

		init {
			controlRef = WeakReference(control)
		}

		override fun onResult() {
			val control = controlRef.get()
			control?.iRefreshMapView()
		}
	}

	/**
	 * A real change stores the value and calls onInternalStateChanged inside the lock. Setting 4
	 * when the state is already 4 requests a render directly, so repeating 4 still renders.
	 */
	fun iSetState(newState: Int) {
		synchronized(stateLock) {
			if (newState != state) {
				state = newState
				onInternalStateChanged(newState)
			} else {
				if (state == 4) {
					updateMapLocations()
				}
			}
		}
	}

	/**
	 * Starts the coroutine that runs queued map location updates on the render dispatcher,
	 * unless it is already active.
	 */
	fun renderLoop() {
		// Prevents two consumers on the same channel; a cancelled or finished job is replaced by a
		// new one.
		if (renderJob != null && renderJob?.isActive == true) return

		renderJob = renderScope?.launch {

			try {
				// Iterating the channel suspends until a task arrives and stops when the channel
				// is closed. Each task runs on the render dispatcher, and the loop waits for it to
				// finish before taking the next.
				for (task in updateChannel) {
					withContext(MPThreadManager.getRenderDispatcher()) {
						task.run()
					}
				}
			} catch (e: CancellationException) {
				MPDebugLog.LogW(TAG, "Render loop cancelled")
			}

		}
	}


	/**
	 * Only a change into state 4 releases a deferred refresh, rendering once and clearing the
	 * flag.
	 */
	fun onInternalStateChanged(newState: Int) {
		if (newState == 4 && refreshDeferred) {
			updateMapLocations()
			refreshDeferred = false
		}
	}

	/**
	 * Updates the internals after a data sync and reports that the data is ready.
	 */
	fun doUpdateFromDataSync() {
		// Internals are reset first, then state 4 allows rendering, then the loading-ready
		// callback runs with a null error.
		updateMapControlInternals()
		iSetState(4)
		val callbacks = listenerCallbacksRef.get()
		callbacks?.invokeLoadingDataReadyCallback(null)
	}

	/**
	 * Performs the necessary internal updates to MapControl
	 */
	fun updateMapControlInternals() {
		// The watermark is enabled only when a solution is loaded and does not disable it. The
		// first call for an uninitialized map state marks it initialized and allocates the in-view
		// list, and every call empties that list.
		val solution = QuadaRix.getSolution()
		val callbacks = stateCallbacksRef.get()
		if (callbacks != null) {
			val mapState = callbacks.getMapState()
			val mapAttributes = callbacks.getMapAttributes()
			mapAttributes?.setWatermarkEnabled(solution != null && !solution.isWatermarkDisabled())
			if (mapState != null && !mapState.isInitialized()) {
				mapState.setInitialized(true)
				locationsInViewList = ArrayList(POIS_IN_VIEW_COUNT_INITIAL_VALUE)
			}
			locationsInViewList?.clear() ?: return
		}
	}


	/**
	 * Shows the selected location's info window only when its floor matches the floor selector's
	 * floor; with no floor selector manager it is hidden.
	 */
	fun updateVisibilityOfSelection() {
		val callbacks = stateCallbacksRef.get()
		val selectionCallbacks = selectionCallbacksRef.get()
		if (callbacks == null || selectionCallbacks == null) {
			return
		}

		val mapState = callbacks.getMapState()
		val selectedLocation: MPLocation? = mapState?.getSelectedLocation()
		selectedLocation?.let { selected ->
			val floorSelectorManager = selectionCallbacks.floorSelectorManager
			val isCurrentFloor: Boolean = floorSelectorManager != null && selected.floorIndex == floorSelectorManager.getSelectedFloorIndex()
			selected.showInfoWindow(isCurrentFloor)
		}
	}

	/**
	 * Here a missing solution counts as watermark enabled; updateWatermark then applies the
	 * setting.
	 */
	private fun applyMapAttributes() {

		val callbacks  = stateCallbacksRef.get() ?: return

		val solution = QuadaRix.getSolution()
		val mapAttributes = callbacks.getMapAttributes()
		mapAttributes?.setWatermarkEnabled(solution == null || !solution.isWatermarkDisabled())
		updateWatermark()
	}

	/**
	 * Delegates to MapStateRules with the current state; updateFromCameraEvent stops when this
	 * returns false.
	 */
	fun canUpdateMarkersOnTheMap(): Boolean {
		return MapStateRules.canUpdateMarkers(iGetState())
	}

	/**
	 * Finds the venue closest to the camera target among the venues in view and reports it to the listener.
	 * Nothing is reported when QuadaRix isn't ready, there is no map, or the camera target is at 0,0.
	 */
	fun getCurrentVenueAtCameraTarget(listener: OnVenueFoundAtCameraTargetListener) {

		if (!QuadaRix.isReady()) return

		val callbacks = stateCallbacksRef.get() ?: return
		val mapState = callbacks.getMapState()
		val map = mapState?.getMapProviderHolder()?.getMapProvider() ?: return

		// An IllegalStateException from the projection leaves the bounds null; the listener then
		// receives null instead of a venue.
		val latLngBounds = try {
			map.cameraOperator.projection.visibleRegion.latLngBounds
		} catch (e: IllegalStateException) {
			MPDebugLog.LogE(TAG, "IllegalStateException caught: ${e.message}")
			null
		}
		val venues: MPVenueCollection? = QuadaRix.getVenues()

		var foundVenue: MPVenue? = null
		val latestGeoFenceLocation = map.cameraOperator.cameraPosition.target
		if (latestGeoFenceLocation.lat == 0.0 && latestGeoFenceLocation.lng == 0.0) return
		if(venues != null && latLngBounds != null) {
			val visibleVenues = venues.getVenuesInBounds(latLngBounds)
			if (visibleVenues?.isNotEmpty() == true) {
				foundVenue = MPVenueCollection.getVenueClosestToCameraTarget(latestGeoFenceLocation, visibleVenues)
			}
		}
		listener.onVenueFoundAtCameraTargetListener(foundVenue)
	}

	fun getMapCameraCurrentPosition(): MPCameraPosition? {
		val callbacks = stateCallbacksRef.get() ?: return null
		val mapState = callbacks.getMapState()
		return mapState?.getMapProviderHolder()?.getMapProvider()?.cameraOperator?.cameraPosition
	}

	/**
	 * Synchronized on this instance, so concurrent camera events are processed one after another.
	 * Movement-start and move events skip the venue lookup, and every other event looks up the
	 * venue at the camera target. A change in whole zoom level forces a render and stops there;
	 * otherwise a render happens only when locations newly enter view.
	 */
	@Synchronized
	fun updateFromCameraEvent(event: MPCameraEvent) {

		val callbacks = stateCallbacksRef.get()
		val selectionCallbacks = selectionCallbacksRef.get()
		if (callbacks == null || selectionCallbacks == null) {
			return
		}
		val mapState = callbacks.getMapState()
		val map = mapState?.getMapProviderHolder()?.getMapProvider() ?: return
		val latLngBounds = mapState.getMapProviderHolder().getLatLngBounds()
		val cameraTarget = mapState.getMapProviderHolder().getCameraTarget()
		val zoomLevel = mapState.getMapProviderHolder().getCameraPosition().zoom

		if (!canUpdateMarkersOnTheMap()) return

		when(event) {
			MPCameraEvent.MOVE_STARTED_GESTURE -> {}

			MPCameraEvent.ON_MOVE -> {}

			MPCameraEvent.MOVE_STARTED_DEVELOPER_ANIMATION -> {}

			MPCameraEvent.MOVE_STARTED_API_ANIMATION -> {}

			else -> {
				if (QuadaRix.getVenues() != null) {
					selectionCallbacks.onVenueFoundListener?.let { getCurrentVenueAtCameraTarget(it) }
				}
			}
		}

	    // Compares truncated zoom levels: 17.9 to 18.1 counts as a change (17 against 18), while
	    // 17.2 to 17.8 does not. This branch returns before visibleLocationIds is updated.
	    if (zoomLevel.toInt() != mapState.getMapProviderHolder().getLastZoom().toInt()) {
		    mapState.getMapProviderHolder().setLastZoom(zoomLevel)
		    selectionCallbacks.floorSelectorManager?.setZoomLevel(zoomLevel)
		    updateMapLocations()
		    return
	    }

	    val projection: MPIProjection = mapState.getMapProviderHolder().getProjection()

	    val visibleLocationsInView = QuadaRix.iGet().getLocationService().getLocationsInExtend(MPMapExtend(projection.getVisibleRegion().latLngBounds))

		// A HashSet lets containsAll check each new location against the previous set, and
		// locations only leaving view trigger nothing. For example, previous {A, B} and now {B, C}
		// renders because C is new, while now {B} does not.
		val locations = HashSet(visibleLocationsInView)
		val previousLocations = visibleLocationIds
		if (previousLocations != null && !previousLocations.containsAll(locations)) {
			mapState.getMapProviderHolder().setLastZoom(zoomLevel)
			updateMapLocations()
		}
	    visibleLocationIds = locations
	}


	/**
	 * Clears any earlier highlight first, which itself requests a render. When animating, it moves
	 * the camera to the bounds of the locations and passes moveCamera a callback that calls
	 * updateMapLocations; without animation it renders at once. The locations are then flagged and
	 * recorded within this call, even when the camera move is posted.
	 */
	fun iSetHighlight(
		locations: List<MPLocation>, animate: Boolean, durationMs: Int,
		fitToBounds: Boolean,
		maxZoom: Double?,
		changeFloor: Boolean
	) {
		val callbacks = stateCallbacksRef.get()
		val selectionCallbacks = selectionCallbacksRef.get()
		if (callbacks == null || selectionCallbacks == null) {
			return
		}
		val mapState = callbacks.getMapState()

		if (highlightedLocations.isNotEmpty()) {
			clearHighlight()
		}

		var zoom: Double? = maxZoom
		if (zoom == null) {
			if (QuadaRix.getSolution() != null) {
				zoom = QuadaRix.getSolution()?.config?.automatedZoomLimit
			}
		}

		if (locations.isNotEmpty() && animate) {
			val boundsBuilder = MPLatLngBounds.Builder()
			for (loc in locations) {
				boundsBuilder.include(
					loc.point.latLng
				)
			}
			val bounds = boundsBuilder.build()
			// most common floor of the highlighted locations
			val updateHighlight: Int? = if (changeFloor) {
				locationListToFloorIndexList(locations).mode()
			} else {
				null
			}

			MPThreadManager.runOnUiThread {
				val map1 = mapState?.getMapProviderHolder()?.getMapProvider()
				if (map1 != null) {
					if (updateHighlight != null) {
						mapState?.setFloorIndex(updateHighlight)
						selectionCallbacks.floorSelectorManager?.setSelectedFloorIndex(updateHighlight)
					}
					MapRenderer.moveCamera(
						map1, bounds, 0, animate, durationMs,
						fitToBounds,
						zoom
					) { updateMapLocations() }
				}
			}
		} else if (locations.isNotEmpty()) {
			updateMapLocations()
		}
		// Locations are flagged here regardless of animate; an empty list leaves nothing
		// highlighted.
		for (l in locations) {
			l.setHighlighted(true)
			this.highlightedLocations.add(l)
		}
	}

	/**
	 * Unflags every recorded location, empties the record and requests a render so the change is
	 * shown.
	 */
	fun clearHighlight() {
		for (l in highlightedLocations) {
			l.setHighlighted(false)
		}
		highlightedLocations.clear()
		updateMapLocations()
	}


	/**
	 * Must run on the UI thread and only when QuadaRix is ready. It empties the filter, deselects,
	 * returns to state 4 and requests a render.
	 */
	fun clearFilter() {
		Assertions.assertUiThread()

		val callbacks = stateCallbacksRef.get()
		val selectionCallbacks = selectionCallbacksRef.get()

		if (callbacks == null || selectionCallbacks == null || callbacks.getContext() == null) return

		if (!QuadaRix.isReady()) return

		val mapState = callbacks.getMapState()
		mapState?.setFilteredLocations(emptyList())
		selectionCallbacks.deselectLocation()
		iSetState(4)
		updateMapLocations()
	}

	/**
	 * Cancels the render loop without restarting it, so queued work waits until renderLoop runs
	 * again, for example via onStart. Clearing the map style is asserted to happen on the UI
	 * thread.
	 */
	fun resetMap() {
		val callbacks = stateCallbacksRef.get() ?: return
		val mapState = callbacks.getMapState() ?: return

		renderJob?.cancel()
		renderJob = null

		val provider: MPIMapProvider? = mapState.getMapProviderHolder()?.getMapProvider()
		if (provider != null) {
			Assertions.assertUiThread()
			provider.setMapStyle(null)
		}
	}

	fun setLabelTypeface(typeface: Typeface?) {
		labelTypeface = typeface
	}

	/**
	 * Passes a copy of the list to the listener callbacks.
	 */
	fun notifyMapUpdates(locations: List<MPLocation>) {
		val callbacks = listenerCallbacksRef.get()
		callbacks?.notifyUpdatedLocationsForChanges(locations.toList())
	}

	/**
	 * Repeats the venue lookup at the camera target for the venue-found listener, if one is set.
	 */
	fun updateFloorSelector() {
		val selectionCallbacks = selectionCallbacksRef.get()
		selectionCallbacks?.onVenueFoundListener?.let { getCurrentVenueAtCameraTarget(it) }
	}

	/**
	 * Replaces the weak reference, so the control does not keep the view alive.
	 */
	fun setMapView(mapView: View) {
		mapViewRef = WeakReference(mapView)
	}

	/**
	 * Every update, every removal, and a change to AVAILABLE status ask the control to refresh.
	 * Updates first forward a copy of the changed locations.
	 */
	private class LocationsListener internal constructor(renderControl: RenderControl) : LocationsUpdatedListener {
		private val controlRef: WeakReference<RenderControl?>

		init {
			controlRef = WeakReference(renderControl)
		}

		override fun onLocationsUpdated(locations: List<MPLocation>, type: Int) {
			val control = controlRef.get()
			if (control != null) {
				val listenerCallbacks = control.listenerCallbacksRef.get()
				listenerCallbacks?.notifyChangedLocations(locations.toList())
			}
			val control1 = controlRef.get()
			control1?.iRefreshMapView()
		}

		override fun onLocationsRemoved(locations: List<MPLocation>, type: Int) {
			val control = controlRef.get()
			control?.iRefreshMapView()
		}

		override fun onStatusChanged(status: MPLocationSourceStatus, type: Int) {
			if (status == MPLocationSourceStatus.AVAILABLE) {
				val control = controlRef.get()
				control?.iRefreshMapView()
			}
		}
	}

	/**
	 * Restarts the render loop if it is not active, so the channel is consumed again.
	 */
	fun onStart() = renderLoop()

	/**
	 * Stops consuming tasks; the conflated channel keeps only the newest one until onStart.
	 */
	fun onStop() {
		renderJob?.cancel()
	}

}
