/*
 * Hosts an indoor map screen on a Mapbox MapView. It reads its parameters from the launching
 * intent, builds a MapControl in a coroutine, and renders each MapScreenState from a MapViewModel
 * into the toolbar, search results, place bottom sheet, location button and route directions. Map
 * clicks, camera gestures, floor changes, search text and back presses go to the view model.
 * One-shot MapEvent values coming back become camera moves, selections, fragment transactions or
 * activity launches. The map control is created only after the notification permission question is
 * settled, and view model observers are registered once, at the first point where a map control
 * exists. The camera position is saved on each idle event and restored on creation.
 */
package com.dravono.apps.maps

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.search.views.SearchViewQueryTextEvent
import app.search.views.queryTextChangeEvents
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.quadarix.core.MPApiKeyValidator
import com.quadarix.core.MPBuilding
import com.quadarix.core.MPCollisionHandling
import com.quadarix.core.MPDirectionsLabel
import com.quadarix.core.MPDirectionsRenderer
import com.quadarix.core.MPFeatureType
import com.quadarix.core.MPLocation
import com.quadarix.core.MPRoute
import com.quadarix.core.MPSelectionBehavior
import com.quadarix.core.MapControl
import com.quadarix.core.QuadaRix
import com.quadarix.core.errors.MIError
import com.quadarix.core.models.MPCameraEvent
import com.quadarix.core.models.MPCameraEventListener
import com.quadarix.core.models.MPLatLngBounds
import com.quadarix.mapbox.MPMapConfig
import com.quadarix.mapbox.converters.toCoordinateBounds
import com.quadarix.mapbox.converters.toPoint
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.core.ui.permissionrequest.PermissionInfoDialogFragment
import com.dravono.apps.core.ui.permissionrequest.PermissionType
import com.dravono.apps.core.ui.utils.BottomSheetStateCallback
import com.dravono.apps.core.ui.utils.applyDefaultPadding
import com.dravono.apps.core.ui.utils.applyInsetPaddingUniform
import com.dravono.apps.core.ui.utils.applyInsetPaddingWithDefaults
import com.dravono.apps.core.ui.utils.barInsets
import com.dravono.apps.core.ui.utils.canPostNotifications
import com.dravono.apps.core.ui.utils.hideKeyboard
import com.dravono.apps.core.ui.utils.setTitleAndSubtitle
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.maps.compose.FlowMode
import com.dravono.apps.maps.compose.PrivilegesFlowComposeView
import com.dravono.apps.maps.positioning.PositionSource
import com.dravono.apps.maps.positioning.PositionSourceFactory
import databinding.ActivityMapsBinding
import details.PartialDetailsBinder
import directions.DirectionsPickerFragment
import directions.PointWithName
import directions.OnRouteSelectedListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import listeners.VenueChangedListener
import listeners.ViewLifecycleObserver
import locationbutton.LocationButtonIcons
import app.config.QuadaRixMapParameters
import receivers.BroadcastCallback
import receivers.ProvidersChangedReceiver
import search.SearchActionExpandListener
import app.theme2.AppColoring
import com.dravono.apps.core.ui.R as CoreUiR
import com.dravono.apps.core.ui.base.R as BaseR

/**
 * Routes chosen through OnRouteSelectedListener are passed straight to the view model. They are
 * drawn only when a later state carries a route controller, which updateRoute handles.
 */
class MapIndoorsActivity : MapIndoorsBaseActivity<MapScreenState, MapViewModel>(), OnRouteSelectedListener {

    /**
     * Used only in createViewModel, where it receives a MapInitData built from the intent's map
     * parameters.
     */
    @Inject
    lateinit var mapViewModelFactory: MapViewModel.Factory

    @Inject
    lateinit var navigator: ExhibitorIntentFactory

    /**
     * Turns the config of each StartIndoorPositioningEvent into a PositionSource in
     * startPositioning.
     */
    @Inject
    internal lateinit var mapPositioningProviderFactory: PositionSourceFactory

    @Inject
    internal lateinit var mapPositioningHelper: BluetoothPermissions

    private val binding by ActivityViewBindingDelegate(this, ActivityMapsBinding::inflate)

    /**
     * A tapped search result reports its place id, which goes to the view model. The list itself
     * is filled in updateSearchResults.
     */
    private val searchResultsAdapter = LocationAdapterDelegate(this) { placeId ->
        viewModel.selectLocationById(placeId)
    }

    /**
     * Registered in onCreate for the platform's "android.location.PROVIDERS_CHANGED" broadcast.
     * Turning a location provider on or off in system settings therefore makes the view model
     * retry location.
     */
    private val providersChangedAction = BroadcastCallback {
        viewModel.retryLocation()
    }

    /**
     * The two lambdas are positional: the first zooms out, the second zooms in. Swapping them
     * swaps the button behaviour bound in updateRoute.
     */
    private val directionsStepController = DirectionsStepController(
        { viewModel.zoomOut() },
        { viewModel.zoomIn() }
    )

    /**
     * Reacts only to the hidden state, whether the user swiped the sheet away or the code hid it.
     * onCreate hides the sheet before adding this callback, so the initial hide does not reset the
     * map.
     */
    private val bottomSheetCallback = BottomSheetStateCallback { _, newState ->
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            viewModel.resetMap()
        }
    }

    /**
     * A user gesture starting a camera move triggers a location retry. Each IDLE event stores a
     * camera snapshot, so the last resting position is the one restoreCameraSnapshot reapplies.
     */
    private val cameraEventListener = MPCameraEventListener { event ->
        when (event) {
            MPCameraEvent.MOVE_STARTED_GESTURE -> viewModel.retryLocation()
            MPCameraEvent.IDLE -> saveCameraState()
            else -> Unit
        }
    }

    /**
     * Passed to the API key check in onCreate. Any reported error only switches the view model to
     * its loading state.
     */
    private val mapErrorHandler: (MIError) -> Unit = {
        viewModel.showLoading()
    }

    /**
     * Cleared only for the duration of a withoutFloorCallback block.
     */
    private var buildingCallbackEnabled: Boolean = true

    /**
     * Forwards floor changes from the map to the view model. Selections made by this activity run
     * inside withoutFloorCallback, so floors they switch to are not reported back as user choices.
     */
    private val floorUpdateCallback = { _: MPBuilding, floorIndex: Int ->
        if (buildingCallbackEnabled) {
            viewModel.setFloorIndex(floorIndex)
        }
    }

    /**
     * The grant result is ignored. Whether the permission is granted or denied, the map control is
     * created next.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        createAndInitMapControl()
    }

    /**
     * Padding needs both the control and the window insets, and either can arrive first. Each
     * setter therefore calls applyMapPadding, which acts only once both are non-null.
     */
    private var mapControl: MapControl? = null
        set(value) {
            field = value
            applyMapPadding()
        }

    /**
     * Set from the map view's window insets listener in applyInsets.
     */
    private var mapInsets: Insets? = null
        set(value) {
            field = value
            applyMapPadding()
        }

    /**
     * Pairs the directions renderer with the route it draws. updateRoute compares the route to
     * avoid rebuilding the renderer, and the Refresh and Close events require it to be non-null.
     */
    private var directionsRouteHolder: RouteRenderPair? = null
    private var flowView: PrivilegesFlowComposeView? = null
    private var mapCreated = false
    /**
     * Keeps observeViewModel from attaching a second pair of LiveData observers.
     */
    private var observersRegistered = false
    /**
     * The live debounced subscription to search text. It is replaced on each search menu tap and
     * disposed on collapse or a Back event.
     */
    private var searchDisposable: Disposable? = null
    private var venueChangedListener: VenueChangedListener? = null
    /**
     * Null until onCreateOptionsMenu runs. It is rebuilt whenever the options menu is invalidated.
     */
    private var menuAndSearch: SearchMenuHolder? = null
    /**
     * Assigned in onCreate after setupViews. Reading it earlier throws.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private var bottomSheetController: PlaceSheetRenderer? = null
    private var positionProvider: PositionSource? = null
    /**
     * Starts false, so the search item stays hidden until a MapWithBoundaries state asks for the
     * search bar.
     */
    private var searchBarVisible: Boolean = false

    /**
     * ViewModelProvider keeps one MapViewModel per ViewModelStore. The factory below therefore
     * runs only when no instance exists yet, and a recreated activity reuses the model built from
     * the first intent's parameters.
     */
    override fun createViewModel(): MapViewModel {
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                extras.createSavedStateHandle()
                // The unchecked cast holds because this provider is only ever queried with
                // MapViewModel::class.java.
                @Suppress("UNCHECKED_CAST")
                return mapViewModelFactory.create(
                    MapInitData(
                        getMapParameters().mapVenueId,
                        getMapParameters().commonParameters.initialFocusPlace,
                        getMapParameters().commonParameters.eventId,
                        getMapParameters().commonParameters.viewId,
                        getMapParameters().commonParameters.title,
                        getMapParameters().positionProvider
                    )
                ) as T
            }
        })[MapViewModel::class.java]
    }

    /**
     * Suspends in lifecycleScope until the current source reports ready. It does nothing when no
     * source has been created yet, for example on the first onResume before any positioning event.
     */
    private fun startMapPositionProvider() {
        lifecycleScope.launch {
            positionProvider?.awaitReady()
        }
    }

    private fun stopPositioning() {
        // The provider is detached from QuadaRix before it is stopped and dropped.
        QuadaRix.setPositionProvider(null)
        positionProvider?.stop()
        positionProvider = null
    }

    /**
     * Applies the theme's primary colour as a background tint on the action button, the bottom
     * container and the floor toolbar. The step icon renderer receives the whole coloring.
     */
    override fun onColoringApplied(coloring: AppColoring) {
        super.onColoringApplied(coloring)
        val backgroundTint = ColorStateList.valueOf(coloring.primaryColor)
        binding.headerIncluded.actionsLayout.actionButton.backgroundTintList = backgroundTint
        binding.headerIncluded.stepIcon.renderer.applyColoring(coloring)
        binding.bottomContainer.backgroundView.backgroundTintList = backgroundTint
        binding.floorContainer.toolbar.backgroundView.backgroundTintList = backgroundTint
    }

    override val toolbar: Toolbar get() = binding.toolbarContainer.toolbarLayout.toolbarView

    override fun onRouteSelected(
        from: PointWithName,
        to: PointWithName,
        route: MPRoute,
    ) {
        viewModel.startRoute(from, to, route)
    }

    /**
     * enableEdgeToEdge runs before super.onCreate. Turning off navigation bar contrast keeps that
     * bar transparent over the map. The camera snapshot is applied to the Mapbox map before any
     * MapControl exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        window.isNavigationBarContrastEnforced = false
        setupViews()
        restoreCameraSnapshot()
        viewModel.retryLoading()

        // The SDK is loaded before the key check. A failed check reaches mapErrorHandler.
        loadQuadaRix(application, getMapParameters().mapApiKey)
        MPApiKeyValidator.checkAPIKeyValidity(getMapParameters().mapApiKey, mapErrorHandler)
        // This callback stays enabled, so system back does not finish the activity directly. It
        // asks the view model to refresh routes, and any emission of routeState finishes the
        // screen.
        onBackPressedDispatcher.addCallback {
            viewModel.refreshRoutes()
        }
        viewModel.routeState.observe(this) {
            finish()
        }

        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.bottomSheetView)
        val bottomSheet = binding.bottomSheetView
        // Rounds the sheet's outline with the map_dimen_one radius. clipToOutline makes its
        // content respect those corners.
        bottomSheet.outlineProvider = RoundedOutlineProvider(bottomSheet.resources.getDimensionPixelSize(R.dimen.map_dimen_one))
        bottomSheet.clipToOutline = true
        // Hidden before the callback is registered on the next line, so this programmatic hide
        // does not call resetMap.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        PartialDetailsBinder(this).bind(binding.detailsSheet.partialDetailsIncluded)

        // The renderer drives the sheet and calls back into the view model through these three
        // function references: show exhibitor details, request place details and select a place by
        // id.
        bottomSheetController = PlaceSheetRenderer(
            bottomSheetBehavior,
            this,
            viewModel::showExhibitorDetails,
            viewModel::requestPlaceDetails,
            viewModel::selectPlaceById,
            this,
        )
        lifecycle.addObserver(ProvidersChangedReceiver(this, providersChangedAction, "android.location.PROVIDERS_CHANGED"))

        // Both branches end in createAndInitMapControl. It runs directly, after the permission
        // result, or from the dialog's second callback.
        if (!canPostNotifications()) {
            requestNotificationPermission()
        } else {
            createAndInitMapControl()
        }
        applyInsets()
    }

    /**
     * Called for every state. The observeViewModel call is idempotent, so it only matters the
     * first time a map control exists.
     */
    override fun renderContent(state: MapScreenState) {
        renderState(state)
        mapControl?.let { observeViewModel(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_map, menu)
        // The not-null assertion requires menu_map to contain menuSearch with a SearchView as its
        // action view.
        val searchItem = menu.findItem(R.id.menuSearch)!!
        val searchView = searchItem.actionView as SearchView
        val holder = SearchMenuHolder(searchItem, searchView)
        bindSearchMenu(holder)
        menuAndSearch = holder
        return true
    }

    /**
     * Map listeners are detached and the control dropped before directions and positioning are
     * torn down. The mapControl setter then finds it null and skips padding.
     */
    override fun onDestroy() {
        clearMapSelection()
        venueChangedListener?.release()
        venueChangedListener = null
        clearDirections()
        stopPositioning()
        mapCreated = false
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuSearch -> {
                cancelSearchDebounce()
                val holder = requireNotNull(menuAndSearch)
                // Each tap disposes the previous subscription and starts a fresh one. Text changes
                // are debounced by 500 ms and delivered on the main thread. For example, three
                // characters typed 100 ms apart produce a single search for the final text, 500 ms
                // after the last keystroke.
                searchDisposable = holder.searchView.queryTextChangeEvents()
                    .debounce(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = ::onQueryEvent)

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // The source is only stopped here, not released. onResume waits on the same instance
        // again.
        positionProvider?.stop()
    }

    override fun onResume() {
        super.onResume()
        // Focus handling comes before the position source is awaited again.
        viewModel.onResumeFocus()
        startMapPositionProvider()
    }

    private fun updateSearchMenu() {
        val holder = menuAndSearch ?: return
        bindSearchMenu(holder)
    }

    /**
     * The expand listener is installed only while the item is visible. Collapsing the search view
     * clears the route selection and stops the debounced search stream.
     */
    private fun bindSearchMenu(menuAndSearch: SearchMenuHolder) {
        menuAndSearch.menuItem.isVisible = searchBarVisible
        if (searchBarVisible) {
            menuAndSearch.menuItem.setOnActionExpandListener(
                SearchActionExpandListener(onCollapse = {
                    viewModel.clearRouteSelection()
                    cancelSearchDebounce()
                })
            )
        }
    }

    /**
     * Every debounced event, submitted or not, triggers a search with the current text. A submit
     * also hides the keyboard.
     */
    private fun onQueryEvent(event: SearchViewQueryTextEvent) {
        if (event.isSubmitted) {
            binding.root.hideKeyboard()
        }
        viewModel.search(event.queryText.toString())
    }

    private fun cancelSearchDebounce() {
        searchDisposable?.dispose()
        searchDisposable = null
    }

    private fun requestNotificationPermission() {
        // The tag check avoids stacking a second dialog. The fragment manager restores a shown
        // dialog after recreation, and onCreate would otherwise request another.
        if (supportFragmentManager.findFragmentByTag("PERMISSION_INFO_DIALOG_TAG") == null) {
            PermissionInfoDialogFragment.newInstance(
                PermissionType.POST_NOTIFICATION,
                { permission -> permissionLauncher.launch(permission) },
                { createAndInitMapControl() }
            ).show(supportFragmentManager, "PERMISSION_INFO_DIALOG_TAG")
        }
    }

    private fun initToolbar(mapParameters: QuadaRixMapParameters) {
        toolbar.title = mapParameters.commonParameters.title
        // The generator delivers subtitle text for the event id through the callback, and
        // showMessage writes it with the core primary colour.
        ScreenContextSubtitleGenerator.setContextSubtitle(this, ScreenContext.EventId(mapParameters.commonParameters.eventId)) {
            showMessage(this, it)
        }
    }

    private fun setupViews() {
        // The toolbar is titled before setSupportActionBar. The search results adapter is attached
        // once here.
        initToolbar(getMapParameters())
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.recyclerView.adapter = searchResultsAdapter
    }

    /**
     * Only MapWithBoundaries touches the map. While mapControl is still null, camera bounds, floor
     * and route are skipped but the toolbar, sheet, search and location button still update.
     * configureMapControl renders the current state again once a control exists.
     */
    private fun renderState(state: MapScreenState) {
        when (state) {
            MapScreenState.Loading -> showLoading()
            MapScreenState.Unavailable -> showError(BaseR.string.error_map_unavailable)
            MapScreenState.Empty -> showError(BaseR.string.error_map_empty)
            is MapScreenState.MapWithBoundaries -> {
                binding.toolbarContainer.toolbarLayout.toolbarView.title = state.toolbarTitle
                binding.messageContainer.visibility = View.GONE
                setSearchBarVisible(state.showSearchBar)
                // Besides setting the default zoom, setupMapDefaults also clears the map selection
                // in the view model.
                if (state.shouldSetUpMapDefaultZoomLevel) {
                    setupMapDefaults(binding.mapView.mapboxMap)
                }
                mapControl?.let {
                    applyState(state, binding.mapView.mapboxMap, it)
                    updateRoute(state.routeController, it)
                }
                bottomSheetController?.bind(binding.detailsSheet, state.selectionDetails)
                updateSearchResults(state.searchState)
                updateLocationButton(state.locationButtonState)
            }
        }
    }

    /**
     * Rebinds the menu only when the flag actually flips, so repeated states with the same value
     * leave the menu item alone.
     */
    private fun setSearchBarVisible(newShowSearchBarState: Boolean) {
        if (searchBarVisible != newShowSearchBarState) {
            searchBarVisible = newShowSearchBarState
            updateSearchMenu()
        }
    }

    private fun updateLocationButton(buttonState: RouteDetailsState) {
        // The button is hidden only for EmptyState. The click listener is reset on every render,
        // and the icon keeps its previous image when LocationButtonIcons.map returns null.
        binding.locationButton.visibility = if (buttonState is RouteDetailsState.EmptyState) View.GONE else View.VISIBLE
        binding.locationButton.setOnClickListener { viewModel.onLocationButtonClicked() }
        LocationButtonIcons.map(buttonState)?.let { iconState ->
            binding.locationButton.setImageResource(iconState.iconRes)
            binding.locationButton.supportImageTintList = getColorStateList(iconState.tintRes)
        }
    }

    private fun updateSearchResults(searchState: SearchState) {
        // The container shows for Empty and Results, while the list shows only for Results. For
        // Empty, the container is visible, the list hidden and the no-result view shown. For Idle,
        // the whole container is hidden.
        binding.recyclerView.isVisible = searchState is SearchState.Results
        binding.searchResultsContainer.isVisible = searchState != SearchState.Idle

        when (searchState) {
            SearchState.Empty -> {
                binding.recyclerView.isVisible = false
                binding.noResultIncluded.root.isVisible = true
            }

            is SearchState.Results -> {
                binding.noResultIncluded.root.isVisible = false
                binding.recyclerView.isVisible = true
                searchResultsAdapter.submit(searchState.results)
                // The adapter is told the whole list changed, so every row is rebound on each
                // Results state.
                searchResultsAdapter.notifyDataSetChanged()
            }

            // Idle leaves the no-result view's own visibility unchanged. Its hidden container
            // covers it.
            SearchState.Idle -> {}
        }
    }

    /**
     * Shows the progress indicator inside the message container and hides both the error view and
     * search results.
     */
    private fun showLoading() {
        binding.messageContainer.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.searchResultsContainer.isVisible = false
    }

    private fun showError(@StringRes message: Int) {
        binding.messageContainer.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.message = getString(message)
        // With the action text cleared, the error view shows only the message.
        binding.errorView.actionText = null
        binding.searchResultsContainer.isVisible = false
    }

    /**
     * Observers are attached once, and the MapControl passed on that first call is the one both
     * handlers keep using.
     */
    private fun observeViewModel(mapControl: MapControl) {
        if (observersRegistered) return
        observersRegistered = true
        viewModel.events.observe(this) { mapEffect ->
            handleMapEffect(mapEffect, mapControl)
        }
        // Every emission creates a new position source and shows the flow overlay again.
        viewModel.viewState.observe(this) {
            startPositioning(it, mapControl)
        }
    }

    private fun startPositioning(event: StartIndoorPositioningEvent, mapControl: MapControl) {
        // The source is kept so onPause can stop it and onResume can wait for it again; it is also
        // handed to QuadaRix.
        val source = mapPositioningProviderFactory.createPositionSource(event.config).also { positionProvider = it }
        QuadaRix.setPositionProvider(source.provider)
        // The user's position is drawn once QuadaRix has a provider.
        mapControl.showUserPosition(true)
        showFlowView(event.userInteraction)
    }

    /**
     * Any previous overlay is removed first, so at most one flow view sits in the root. A
     * successful finish restarts the wait on the position source, and the overlay is removed
     * either way.
     */
    private fun showFlowView(userInteraction: Boolean) {
        removeFlowView()
        val root: ViewGroup = binding.root
        val view = PrivilegesFlowComposeView(root.context)
        flowView = view
        view.coloringManager.value = appColoringManager
        view.flowMode.value = if (userInteraction) {
            FlowMode.UserInteraction
        } else {
            FlowMode.Default
        }
        view.onFlowFinished = { finished ->
            if (finished) {
                startMapPositionProvider()
            }
            removeFlowView()
        }
        root.addView(view)
    }

    private fun removeFlowView() {
        (flowView?.parent as? ViewGroup)?.removeView(flowView)
        flowView = null
    }

    private fun handleMapEffect(effect: MapEvent, mapControl: MapControl) {
        val mapboxMap = binding.mapView.mapboxMap
        when (effect) {
            is MapEvent.MoveMapEvent -> {
                val mapView = binding.mapView
                // cameraForCoordinates fits the bounds to the map view's current size, so before
                // layout the result would not fit the view. The listener waits for the next layout
                // and removes itself first, so it fires only once.
                if (!mapView.isLaidOut || mapView.isLayoutRequested) {
                    mapView.addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int,
                            ) {
                                v.removeOnLayoutChangeListener(this)
                                // Fits the northeast and southwest corners of the event bounds
                                // with map_dimen_four padding on all four sides. The empty
                                // CameraOptions adds no fixed bearing, pitch or zoom.
                                val padding = resources.getDimension(R.dimen.map_dimen_four).toDouble()
                                val coordinates = listOf(
                                    effect.viewBounds.toCoordinateBounds().northeast,
                                    effect.viewBounds.toCoordinateBounds().southwest
                                )
                                val cameraOptions = CameraOptions.Builder().build()
                                mapboxMap.setCamera(
                                    mapboxMap.cameraForCoordinates(
                                        coordinates,
                                        cameraOptions,
                                        EdgeInsets(padding, padding, padding, padding),
                                        null,
                                        null
                                    )
                                )
                            }
                        }
                    )
                } else {
                    // Same fit as the deferred branch, applied at once because the map view
                    // already has its size.
                    val padding = resources.getDimension(R.dimen.map_dimen_four).toDouble()
                    val coordinates = listOf(
                        effect.viewBounds.toCoordinateBounds().northeast,
                        effect.viewBounds.toCoordinateBounds().southwest
                    )
                    val cameraOptions = CameraOptions.Builder().build()
                    mapboxMap.setCamera(
                        mapboxMap.cameraForCoordinates(
                            coordinates,
                            cameraOptions,
                            EdgeInsets(padding, padding, padding, padding),
                            null,
                            null
                        )
                    )
                }
            }

            is MapEvent.SelectPlace -> {
                // Selection runs with floor callbacks muted and without camera movement. goTo then
                // moves the camera to the location.
                withoutFloorCallback { selectLocation(mapControl, effect) }
                mapControl.goTo(effect.location)
            }

            MapEvent.Back -> {
                // Stops pending searches and rebuilds the options menu through
                // onCreateOptionsMenu, which also creates a new SearchMenuHolder.
                cancelSearchDebounce()
                invalidateOptionsMenu()
            }

            is MapEvent.StartExhibitorScreen -> openExhibitor(effect.exhibitorId, effect.eventId)

            is MapEvent.OpenDirectionsScreen -> {
                showDirectionsPicker(effect)
            }

            MapEvent.Refresh -> {
                // Advances the drawn route to its next leg and shows that leg's floor.
                // requireNotNull throws if no route is currently drawn.
                val routeRenderer = requireNotNull(directionsRouteHolder).renderer
                routeRenderer.nextLeg()
                mapControl.selectFloor(routeRenderer.selectedLegFloorIndex)
            }

            MapEvent.Close -> {
                // Mirrors Refresh but steps to the previous leg.
                val routeRenderer = requireNotNull(directionsRouteHolder).renderer
                routeRenderer.previousLeg()
                mapControl.selectFloor(routeRenderer.selectedLegFloorIndex)
            }

            is MapEvent.FocusPositionEvent -> {
                // Centers on the reported position at a fixed zoom of 19.5, then switches to the
                // event's floor.
                mapboxMap.setCamera(
                    CameraOptions.Builder()
                        .zoom(19.5)
                        .center(effect.position.toPoint())
                        .build()
                )
                mapControl.selectFloor(effect.floorIndex)
            }

            is MapEvent.ShowToast -> {
                showToast(effect.message)
            }
        }
    }

    private fun openExhibitor(exhibitorId: String, eventId: String) {
        // The exhibitor screen is opened with the event id as its content context.
        startActivity(navigator.createExhibitorIntent(this, exhibitorId, ContentContext.Event(eventId)))
    }

    private fun showDirectionsPicker(effect: MapEvent.OpenDirectionsScreen) {
        // Returns early if a picker is already shown, so repeated events do not stack pickers.
        val existingDirectionsScreen = supportFragmentManager.findFragmentByTag("DIRECTIONS_PICKER_FRAGMENT_TAG")
        if (existingDirectionsScreen != null) {
            return
        }
        val picker = DirectionsPickerFragment.newInstance(effect.destinationPlaceId, effect.venueId)
        ((generatedComponent() as app.generated.FeatureGraph).fragmentComponentBuilder().fragment(picker).build() as app.generated.FragmentGraph).injectDirectionsPickerFragment(picker)
        supportFragmentManager.beginTransaction().apply {
            add(
                R.id.directionsContainer,
                picker,
                "DIRECTIONS_PICKER_FRAGMENT_TAG"
            )
            // Backing out pops the picker off the back stack.
            addToBackStack(null)
            commit()
        }
    }

    /**
     * The cast assumes a SelectPlace event, which is the only kind handleMapEffect passes here.
     * The behaviour keeps camera, floor and zoom unchanged and only opens the info window.
     */
    private fun selectLocation(
        mapControl: MapControl,
        effect: MapEvent,
    ) {
        val loc = (effect as MapEvent.SelectPlace).location
        val behavior = MPSelectionBehavior.Builder()
            .setMoveCamera(false)
            .setAllowFloorChange(false)
            .setZoomToFit(false)
            .setShowInfoWindow(true)
            .build()
        mapControl.selectLocation(loc, behavior)
    }

    /**
     * Most views get inset-aware padding with their defaults. The location button keeps
     * map_dimen_three at the end and map_dimen_two at the bottom. The directions sheet gets plain
     * padding.
     */
    private fun applyInsets() {
        binding.messageContainer.applyInsetPaddingWithDefaults()
        binding.recyclerView.applyInsetPaddingWithDefaults()
        binding.noResultIncluded.noResultLayout.applyInsetPaddingWithDefaults()
        binding.bottomSheetView.applyInsetPaddingWithDefaults()
        binding.locationButton.applyInsetPaddingWithDefaults(
            defaultPaddingEnd = resources.getDimension(R.dimen.map_dimen_three).toInt(),
            defaultPaddingBottom = resources.getDimension(R.dimen.map_dimen_two).toInt()
        )
        binding.directionsIncluded.partialDirectionsSheetConstraintLayout.applyDefaultPadding(
            resources.getDimension(R.dimen.map_dimen_six).toInt()
        )
        // The map view consumes the insets and turns the bar insets into map padding instead of
        // view padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.mapView) { _, windowInsets ->
            mapInsets = windowInsets.barInsets()
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * The top padding is always 0, while the sides and bottom come from the bar insets. For
     * example, insets of left 0, right 0 and bottom 48 give map padding (0, 0, 0, 48).
     */
    private fun applyMapPadding() {
        val control = mapControl
        val insets = mapInsets
        if (control != null && insets != null) {
            control.setMapPadding(insets.left, 0, insets.right, insets.bottom)
        }
    }

    /**
     * The 3D models, walls, extrusions and extruded buildings are hidden before the control is
     * published. A null control leaves the screen in the loading state, and a non-null one is
     * wired up by configureMapControl.
     */
    private fun createAndInitMapControl() {
        lifecycleScope.launch {
            val control = createMapControl(binding.mapView)
            control?.setHiddenFeatures(
                listOf(
                    MPFeatureType.MODEL_3D,
                    MPFeatureType.WALLS_3D,
                    MPFeatureType.EXTRUSION_3D,
                    MPFeatureType.EXTRUDED_BUILDINGS
                )
            )
            mapControl = control
            if (control == null) {
                viewModel.showLoading()
            } else {
                configureMapControl(control)
            }
        }
    }

    /**
     * The directions panel is visible only while a route controller exists. The renderer is
     * rebuilt only when the route differs by equality, but the step controller is rebound on every
     * state so the current step stays in sync.
     */
    private fun updateRoute(
        routeController: RouteController?,
        mapControl: MapControl,
    ) {
        binding.directionsIncluded.root.isVisible = routeController != null
        if (routeController != null) {
            if (directionsRouteHolder?.route != routeController.route) {
                showDirections(
                    route = routeController.route,
                    currentStep = routeController.currentStep,
                    mapControl
                )
            }
            directionsStepController.bindDirections(
                binding.directionsIncluded,
                routeController,
                coloring
            )
        } else {
            clearDirections()
        }
    }

    /**
     * Builds the map config with the mapsKey string, the inter font and the floor selector
     * enabled. requireNotNull throws if the font cannot be loaded. loadMapControl suspends until
     * the control exists or fails with null.
     */
    private suspend fun createMapControl(mapboxMapView: MapView): MapControl? {
        val mapboxMap = mapboxMapView.mapboxMap
        val mapsKey = getString(R.string.mapsKey)
        val builder = MPMapConfig.Builder(this, mapboxMap, mapboxMapView, mapsKey, false)
        val font = requireNotNull(ResourcesCompat.getFont(this, BaseR.font.inter))
        val config = builder
            .setMapFont(font)
            .setShowFloorSelector(true)
            .build()

        return loadMapControl(config)
    }

    private fun configureMapControl(mapControl: MapControl) {
        // Solution-level settings remove both icon and label on collisions and turn clustering
        // off. They are skipped when no solution is loaded.
        QuadaRix.getSolution()?.config?.let { config ->
            config.setCollisionHandling(MPCollisionHandling.REMOVE_ICON_AND_LABEL)
            config.setEnableClustering(false)
        }
        // Applies label styles from two integer resources with dark text and white halo colours.
        LabelStyleUpdater.applyLabelStyles(
            resources.getInteger(R.integer.map_layout_two),
            resources.getInteger(R.integer.map_layout_one),
            "#161616",
            "#FFFFFF"
        )
        mapControl.addOnFloorUpdateListener(floorUpdateCallback)
        mapControl.setOnCurrentBuildingChangedListener { building ->
            updateFloorSelector(building)
        }
        // Ignores a null selection and a selection matching the place already in state, so
        // selections driven by state do not loop back into the view model. Returning false is the
        // listener's result for every call.
        mapControl.setOnLocationSelectedListener { loc ->
            if (loc != null && loc.locationId != getSelectedLocationId()) {
                viewModel.selectPlaceAndFocus(loc)
            }
            false
        }
        venueChangedListener = VenueChangedListener(mapControl)
        mapControl.addOnCameraEventListener(cameraEventListener)
        mapControl.setOnCurrentVenueChangedListener(venueChangedListener)
        // The click handling is posted with runOnUiThread before it touches the view model and
        // map. Returning false is the listener's result for every click.
        mapControl.setOnMapClickListener { _, locations ->
            runOnUiThread { selectFirstLocation(locations, this, mapControl) }
            false
        }
        lifecycle.addObserver(ViewLifecycleObserver(mapControl))
        // State that arrived before the control existed is rendered now. Then observers are
        // attached and any selected place is reselected on the map, and only after that is the
        // venue load started.
        if (hasState) {
            renderState(state)
            observeViewModel(mapControl)
            selectPendingLocation(mapControl)
        }
        viewModel.loadVenue()
    }

    /**
     * Reselects the state's place on the map after the control is created. The snapshot is read
     * before the selection, so an IDLE event from a camera move caused by the default behaviour
     * cannot overwrite it before it is reapplied.
     */
    private fun selectPendingLocation(mapControl: MapControl) {
        val locationId = getSelectedLocationId()
        if (locationId != null) {
            val location = viewModel.getLocationById(locationId)
            if (location != null) {
                val snapshot = viewModel.getMapSnapshot()
                withoutFloorCallback { mapControl.selectLocation(location, MPSelectionBehavior.DEFAULT) }
                if (snapshot != null) {
                    applyCameraSnapshot(snapshot)
                }
            }
        }
    }

    /**
     * Detaches the listeners set in configureMapControl, except the floor update and venue objects
     * handled elsewhere, and drops the control.
     */
    private fun clearMapSelection() {
        mapControl?.let {
            it.setOnLocationSelectedListener(null)
            it.setOnCurrentVenueChangedListener(null)
            it.setOnCurrentBuildingChangedListener(null)
            it.setOnMapClickListener(null)
            it.removeOnCameraEventListener(cameraEventListener)
        }
        mapControl = null
    }

    private fun updateFloorSelector(building: MPBuilding?) {
        // The selector is shown only for buildings with two or more floors. A null building counts
        // as 0, so a one-floor building or no building hides it.
        if ((building?.floorCount
                ?: 0) >= 2
        ) {
            mapControl?.hideFloorSelector(false)
        } else {
            mapControl?.hideFloorSelector(true)
        }
    }

    private fun showDirections(route: MPRoute, currentStep: Int, mapControl: MapControl) {
        // Any previous renderer is cleared first, so only one route is drawn at a time.
        clearDirections()
        val dirRenderer = MPDirectionsRenderer(mapControl).apply {
            setOnLegSelectedListener { selectLeg(it) }
        }
        // Blends 10% of the primary colour into white. A pure red primary gives about (255, 229,
        // 229), used for the label and as the second polyline colour.
        val routeColor = ColorUtils.blendARGB(Color.WHITE, coloring.primaryColor, 0.1f)
        val label = MPDirectionsLabel.Builder()
            .setTextColor(Color.BLACK)
            .setLabelColor(routeColor)
            .setTextEnabled(true)
            .build()

        dirRenderer.setRoute(route)
        // Steps are 1-based and legs 0-based: step 1 selects leg 0. selectLeg adds the 1 back when
        // the renderer reports a leg.
        dirRenderer.selectLegIndex(currentStep - 1)
        dirRenderer.setPolylineColors(coloring.primaryColor, routeColor)
        dirRenderer.setLabel(label)
        dirRenderer.setAnimatedPolyline(true)

        directionsRouteHolder = RouteRenderPair(dirRenderer, route)
    }

    /**
     * An empty click result clears the route selection. Otherwise only the first location is
     * selected, with the default behaviour.
     */
    private fun selectFirstLocation(locations: List<MPLocation>, activity: MapIndoorsActivity, mapControl: MapControl) {
        if (locations.isEmpty()) {
            activity.viewModel.clearRouteSelection()
        } else {
            locations.firstOrNull()?.let { loc ->
                mapControl.selectLocation(loc, MPSelectionBehavior.DEFAULT)
            }
        }
    }

    private fun selectLeg(index: Int) {
        viewModel.selectRouteStep(index + 1)
    }

    private fun showMessage(activity: MapIndoorsActivity, it: CharSequence) {
        activity.toolbar.setTitleAndSubtitle(it, activity.getColor(CoreUiR.color.primary))
    }

    private fun getSelectedLocationId(): String? {
        // Only the map state carries a selection. Loading, Empty and Unavailable give null.
        return when (val state = viewModel.state) {
            is MapScreenState.MapWithBoundaries -> state.selectionDetails?.placeId
            MapScreenState.Loading,
            MapScreenState.Empty,
            MapScreenState.Unavailable -> null
        }
    }

    private fun clearDirections() {
        // Does nothing when no route is drawn. Otherwise the renderer clears its drawing before
        // the pair is dropped.
        directionsRouteHolder?.let {
            it.renderer.clear()
            directionsRouteHolder = null
        }
    }

    // Runs the block while floor-change callbacks to the view model are muted.
    private fun withoutFloorCallback(block: () -> Unit) {
        buildingCallbackEnabled = false
        block()
        buildingCallbackEnabled = true
    }

    private fun restoreCameraSnapshot() {
        // Does nothing when the view model holds no snapshot, for example on a first launch.
        val snapshot = viewModel.getMapSnapshot() ?: return
        applyCameraSnapshot(snapshot)
    }

    private fun applyCameraSnapshot(snapshot: CameraSnapshot) {
        val mapboxMap = binding.mapView.mapboxMap
        // Point.fromLngLat takes longitude first, so the snapshot's fields are passed in reverse
        // order to its latitude and longitude naming.
        val options = CameraOptions.Builder()
            .center(Point.fromLngLat(snapshot.centerLng, snapshot.centerLat))
            .zoom(snapshot.zoom)
            .bearing(snapshot.bearing)
            .pitch(snapshot.pitch)
            .build()
        mapboxMap.setCamera(options)
    }

    private fun saveCameraState() {
        val cameraState = binding.mapView.mapboxMap.cameraState
        // The constructor arguments are positional: latitude, longitude, zoom, bearing, pitch. Its
        // parameter order must match for applyCameraSnapshot to restore the same view.
        viewModel.setSnapshot(
            CameraSnapshot(
                cameraState.center.latitude(),
                cameraState.center.longitude(),
                cameraState.zoom,
                cameraState.bearing,
                cameraState.pitch
            )
        )
    }

    /**
     * On every map state the bearing, the camera bounds and the floor are applied in that order.
     */
    private fun applyState(state: MapScreenState.MapWithBoundaries, mapboxMap: MapboxMap, mapControl: MapControl) {
        applyBearing(mapboxMap)
        setCameraBounds(state.viewBounds, mapboxMap)
        selectFloorIfChanged(state.selectedFloor, mapControl)
    }

    private fun selectFloorIfChanged(selectedFloor: Int?, mapControl: MapControl) {
        // A null floor means no request. A floor equal to the current one is skipped, avoiding
        // redundant selectFloor calls on each render.
        if (selectedFloor != null) {
            val currentFloorIndex = mapControl.currentFloorIndex
            if (selectedFloor != currentFloorIndex) {
                mapControl.selectFloor(selectedFloor)
            }
        }
    }

    private fun setupMapDefaults(mapboxMap: MapboxMap) {
        // A missing default zoom leaves the zoom field unset, so the camera keeps its current
        // zoom.
        val options = CameraOptions.Builder()
            .zoom(getMapParameters().mapZoomLevels?.mapDefaultZoomLevel?.toDouble())
            .build()
        mapboxMap.setCamera(options)
        viewModel.clearMapSelection()
    }

    private fun applyBearing(mapboxMap: MapboxMap) {
        // A missing orientation leaves the bearing unchanged.
        val bearing = getMapParameters().mapOrientationInDegrees
        if (bearing != null) {
            val options = CameraOptions.Builder().bearing(bearing.toDouble()).build()
            mapboxMap.setCamera(options)
        }
    }

    private fun setCameraBounds(viewBounds: MPLatLngBounds?, mapboxMap: MapboxMap): Expected<String, None> {
        // The bounds come from the state's view bounds padded by map_dimen_five. A missing minimum
        // or maximum zoom leaves that limit unset in the options.
        val options = CameraBoundsOptions.Builder()
            .bounds(mapboxMap.cameraBoundsFor(viewBounds, resources.getDimension(R.dimen.map_dimen_five).toDouble()))
            .minZoom(getMapParameters().mapZoomLevels?.mapMinimumZoomLevel?.toDouble())
            .maxZoom(getMapParameters().mapZoomLevels?.mapMaximumZoomLevel?.toDouble())
            .build()
        return mapboxMap.setBounds(options)
    }

    private fun getMapParameters(): QuadaRixMapParameters {
        // Reads the extra from the intent on every call. A missing extra throws
        // IllegalArgumentException with the message below, which onCreate would hit first.
        return requireNotNull(
            IntentCompat.getParcelableExtra(intent, MAP_PARAMETERS_KEY, QuadaRixMapParameters::class.java)
        ) { "expected extra '$MAP_PARAMETERS_KEY' to be not null" }
    }

    companion object IntentFactory {
        /**
         * Private, so createIntent is the way to supply the parameters every part of this screen
         * reads.
         */
        private const val MAP_PARAMETERS_KEY = "mapParameters"

        /**
         * Create an [Intent] to display the map for a [QuadaRixMapParameters].
         *
         * @param context The context to start this activity.
         * @param mapParameters Mandatory parameters to initialize the map.
         */
        fun createIntent(context: Context, mapParameters: QuadaRixMapParameters): Intent {
            return Intent(context, MapIndoorsActivity::class.java)
                .putExtra(MAP_PARAMETERS_KEY, mapParameters)
        }
    }
}
