/*
 * Robolectric tests that drive MapViewModel against the QuadaRix SDK, loaded for each test from
 * the support's base URL. start points the SDK at that URL and blocks until the "s-food-expo" load
 * succeeds, and stop undoes this in reverse. viewModel() wires real collaborators around one
 * QuadaRixRepository and calls initialize and then showLoading; each test then calls loadVenue and
 * reads state through the map cast. The positions repository is handed to both
 * LocationServiceRepository and the view model, so a setPosition in a test is what
 * onLocationUpdate sees, and screens collects every screen the tracker records.
 */
package com.dravono.apps.maps

import analytics.screens.EventMapScreen
import analytics.screens.Screen
import app.feedback.FeedbackFormPreferences
import app.positioning.IndoorAtlasConfigMapper
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.repository.EventLocationRepository
import com.dravono.apps.core.data.repository.ExhibitorRepository2
import com.dravono.apps.core.ui.utils.DurationFormatter
import com.dravono.apps.feature.community.CommunityTestSupport
import com.dravono.apps.feature.community.CommunityTestSupport.Companion.inert
import com.dravono.apps.feature.community.event.details.feedback.MapFeedbackShownCounter
import com.dravono.apps.maps.logic.AliasFormatter
import com.dravono.apps.maps.logic.Base64Decoder
import com.dravono.apps.maps.logic.ExhibitorDetailsUseCase
import com.dravono.apps.maps.logic.ExternalIdClassifier
import com.dravono.apps.maps.logic.FloorTextFormatter
import com.dravono.apps.maps.logic.LocationDetailsUseCase
import com.dravono.apps.maps.logic.LocationSearchUseCase
import com.dravono.apps.maps.logic.QuadaRixRepository
import com.dravono.apps.maps.logic.SolutionProvider
import com.dravono.apps.maps.positioning.UserPositionRepository
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import com.quadarix.core.MPDirectionsService
import com.quadarix.core.MPPoint
import com.quadarix.core.MPRoute
import com.quadarix.core.OnQuadaRixReadyListener
import com.quadarix.core.QuadaRix
import com.quadarix.core.errors.MIError
import directions.PointWithName
import feedback.MapFeedbackStorageManager
import location.LocationServiceRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The indoor map: the venue loaded from the stand-in data API opens the map, a tapped place
 * shows its sheet, a route runs step by step (selections ignored meanwhile) and the user's position
 * is focused only inside the venue.
 */
@RunWith(RobolectricTestRunner::class)
class MapViewModelTest {
    /**
     * Supplies the context, base URL, dependencies and screen tracker; stop() shuts it down after
     * each test.
     */
    private val support = CommunityTestSupport()
    private val resources = ResourceProvider(support.context.resources)
    /**
     * The same instance goes into LocationServiceRepository and MapViewModel, which is how the
     * position test's setPosition reaches onLocationUpdate.
     */
    private val positions = UserPositionRepository()
    /**
     * Filled by the screen tracker; after loadVenue the first test expects exactly one entry,
     * EventMapScreen.
     */
    private val screens = mutableListOf<Screen>()
    private val preferences = FeedbackFormPreferences(support.context.getSharedPreferences("feedback", 0))

    @Before
    fun start() {
        // Set before load so the SDK's requests go to the support's server; stop() clears it
        // again.
        System.setProperty("quadarix.api.url", support.base)
        val ready = CompletableFuture<MIError?>()
        // The listener completes the future with the load error, or with null on success.
        QuadaRix.load(support.context, "s-food-expo", OnQuadaRixReadyListener { ready.complete(it) })
        // get throws TimeoutException after 20 seconds, and assertNull fails the setup if the load
        // reported an error.
        assertNull(ready.get(20, TimeUnit.SECONDS))
    }

    @After
    fun stop() {
        // The SDK is shut down first, while its property and the support's server still exist.
        QuadaRix.onApplicationTerminate()
        System.clearProperty("quadarix.api.url")
        support.stop()
    }

    private fun viewModel(): MapViewModel {
        // The repository is shared with LocationSearchUseCase, and floors is shared with
        // ExhibitorDetailsUseCase, so every part sees the same SDK data and floor texts.
        val quadaRix = QuadaRixRepository(IndoorAtlasConfigMapper(), SolutionProvider())
        val floors = FloorTextFormatter(resources)
        val dependencies = support.baseDependencies()
        return MapViewModel(
            dependencies,
            MapInitData("v-expo", null, "event-1", "view-map", "Floor plan", null),
            quadaRix,
            LocationSearchUseCase(quadaRix, AliasFormatter()),
            ExternalIdClassifier(Base64Decoder()),
            resources,
            RouteInfoBuilder(resources, DurationFormatter(resources)),
            floors,
            ExhibitorDetailsUseCase(inert(ExhibitorRepository2::class.java), floors),
            LocationDetailsUseCase(inert(EventLocationRepository::class.java)),
            LocationServiceRepository(support.context, positions),
            positions,
            MapFeedbackStorageManager(MapFeedbackShownCounter(preferences)),
            support.screenTracker(screens),
            EventViewAnalyticsUseCase(dependencies.analyticsService),
        ).apply {
            // The view model is initialized and put into loading here; the tests call loadVenue
            // themselves.
            initialize()
            showLoading()
        }
    }

    /**
     * Turns the callback-based directions query into a blocking call for the test thread.
     */
    private fun route(from: MPPoint, to: MPPoint): MPRoute {
        val route = CompletableFuture<MPRoute>()
        MPDirectionsService().apply {
            // A null route completes the future exceptionally with the error's message, so get
            // then throws ExecutionException instead of returning null.
            setRouteResultListener { r, e -> if (r != null) route.complete(r) else route.completeExceptionally(RuntimeException(e?.message)) }
        }.query(from, to)
        return route.get(20, TimeUnit.SECONDS)
    }

    /**
     * Throws ClassCastException if the state is anything other than MapWithBoundaries, so a venue
     * that failed to load fails the first assertion that reads it.
     */
    private val MapViewModel.map get() = state as MapScreenState.MapWithBoundaries

    @Test
    fun aTappedPlaceShowsItsSheetAndARouteRunsStepByStep() {
        val viewModel = viewModel()
        viewModel.loadVenue()

        val venue = QuadaRix.getVenues()!!.getVenueById("v-expo")!!
        assertEquals("Floor plan", viewModel.map.toolbarTitle)
        assertEquals(venue.bounds, viewModel.map.viewBounds)
        assertEquals(venue.defaultFloor, viewModel.map.selectedFloor)
        // Loading the venue records the map screen once and nothing else.
        assertEquals(listOf<Screen>(EventMapScreen), screens)

        val room = QuadaRix.getLocationById("l-conf1")!!
        viewModel.selectPlaceAndFocus(room)
        // The cast fails if the sheet for a conference room is any other kind of SelectionDetails.
        val sheet = viewModel.map.selectionDetails as SelectionDetails.StandardPlace
        assertEquals("Conference Room 1", sheet.name)
        assertEquals("l-conf1", sheet.placeId)
        // The venue holds the route network, so the sheet offers a route.
        assertTrue(sheet.showRouteButton)

        val entrance = QuadaRix.getLocationById("l-entrance")!!
        viewModel.startRoute(PointWithName(entrance.point, entrance.name), PointWithName(room.point, room.name), route(entrance.point, room.point))
        // The route opens with only the next arrow shown, and starting it closes the open sheet.
        assertEquals(RouteHeaderState.Visible(2, nextStepVisible = true, previousStepVisible = false), viewModel.map.routeController!!.header)
        assertNull(viewModel.map.selectionDetails)

        // While a route is shown, zoomIn moves it on a step: currentStep becomes 2, the header's
        // next arrow is hidden and the previous arrow is shown.
        viewModel.zoomIn()
        assertEquals(2, viewModel.map.routeController!!.currentStep)
        assertEquals(RouteHeaderState.Visible(2, nextStepVisible = false, previousStepVisible = true), viewModel.map.routeController!!.header)

        // While the route is shown, a tap on another place is ignored; leaving the route ends that.
        viewModel.selectPlaceAndFocus(entrance)
        assertNull(viewModel.map.selectionDetails)
        // Clears the route controller, which lets place taps through again.
        viewModel.refreshRoutes()
        assertNull(viewModel.map.routeController)
        viewModel.selectPlaceAndFocus(entrance)
        assertEquals("l-entrance", viewModel.map.selectionDetails?.placeId)
    }

    @Test
    fun theUsersPositionIsFocusedInsideTheVenueOnly() {
        val viewModel = viewModel()
        viewModel.loadVenue()
        val events = mutableListOf<MapEvent>()
        viewModel.events.observeForever { events += it }

        val inside = QuadaRix.getLocationById("l-lounge1")!!.point
        // Puts the user on the lounge's point; the third argument 1 comes back as the focus
        // event's second value.
        positions.setPosition(MPPoint(inside.lat, inside.lng, 1))
        viewModel.onLocationUpdate()
        // The focus event carries the lounge's coordinates and that value 1.
        assertEquals(MapEvent.FocusPositionEvent(inside.latLng, 1), events.last())

        // The point (0, 0) lies outside the venue, so a toast is emitted instead of a focus event.
        positions.setPosition(MPPoint(0.0, 0.0, 0))
        viewModel.onLocationUpdate()
        assertTrue(events.last() is MapEvent.ShowToast)
    }
}
