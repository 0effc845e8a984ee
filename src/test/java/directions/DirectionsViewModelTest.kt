/*
 * Tests DirectionsViewModel against the QuadaRix SDK loaded for a venue from the
 * CommunityTestSupport server. start sets the API URL property and blocks until the SDK's ready
 * callback reports no error. Each test then builds the view model with the destination preset and
 * drives it through search text, selection, the stairs toggle, the user's position and swapping.
 * Results and routes arrive asynchronously, so await polls a read function while idling the main
 * looper. Events are collected with observeForever, and a test checks the last one, or how many
 * have arrived, to see what the view model asked the screen to show.
 */
package directions

import android.os.Looper
import app.positioning.IndoorAtlasConfigMapper
import app.schedulers.SchedulerProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.dravono.apps.R
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.community.CommunityTestSupport
import com.dravono.apps.maps.logic.AliasFormatter
import com.dravono.apps.maps.logic.LocationSearchUseCase
import com.dravono.apps.maps.logic.QuadaRixRepository
import com.dravono.apps.maps.logic.SolutionProvider
import com.dravono.apps.maps.positioning.UserPositionRepository
import com.quadarix.core.MPPoint
import com.quadarix.core.OnQuadaRixReadyListener
import com.quadarix.core.QuadaRix
import com.quadarix.core.errors.MIError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The directions picker: the destination comes filled in, the start is searched among the venue's
 * places of the stand-in data API, and picking it hands on the route between the two.
 */
@RunWith(RobolectricTestRunner::class)
class DirectionsViewModelTest {
    private val support = CommunityTestSupport()
    /**
     * Shared with each view model built here, so a test sets or clears the user's position from
     * outside.
     */
    private val positions = UserPositionRepository()

    @Before
    fun start() {
        System.setProperty("quadarix.api.url", support.base)
        // The future turns the SDK's callback into a blocking wait: a null error means the load
        // succeeded, and get throws after 20 seconds.
        val ready = CompletableFuture<MIError?>()
        QuadaRix.load(support.context, "s-food-expo", OnQuadaRixReadyListener { ready.complete(it) })
        assertNull(ready.get(20, TimeUnit.SECONDS))
    }

    @After
    fun stop() {
        QuadaRix.onApplicationTerminate()
        System.clearProperty("quadarix.api.url")
        support.stop()
    }

    private fun viewModel(): DirectionsViewModel {
        val quadaRix = QuadaRixRepository(IndoorAtlasConfigMapper(), SolutionProvider())
        // Search results come back on the SDK's thread; the screen takes them on the main thread.
        val base = support.baseDependencies()
        // Real schedulers here, including AndroidSchedulers.mainThread, so anything posted to the
        // main thread runs only when await idles the looper.
        val schedulers = SchedulerProvider(Schedulers.io(), AndroidSchedulers.mainThread(), Schedulers.computation(), Schedulers.single())
        return DirectionsViewModel(
            BaseDependencies(base.sessionManager, base.eventsRepository, base.exceptionHandler, schedulers, base.resourceProvider, base.analyticsService),
            DirectionsInitData("l-conf1", "v-expo"),
            quadaRix,
            LocationSearchUseCase(quadaRix, AliasFormatter()),
            positions,
            ResourceProvider(support.context.resources),
        ).apply { initialize() }
    }

    /**
     * Returns the first non-null read, checked after each idle; after 20 seconds it throws and
     * fails the test.
     */
    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aPickedStartGivesTheRouteToTheDestination() {
        val viewModel = viewModel()
        val events = mutableListOf<DirectionsPickerEvent>()
        viewModel.events.observeForever { events += it }
        assertEquals("Conference Room 1", viewModel.state.toText)

        viewModel.selectFromField()
        viewModel.setFromText("Main")
        // The cast gives null until the state is a ResultsState, so await keeps polling through
        // any other state.
        val results = await { (viewModel.state.bottomListState as? SearchState.ResultsState)?.results }
        // single() fails if "Main" matches more than one place.
        val entrance = results.single() as PickerLocation.SearchLocationWrapper
        assertEquals("l-entrance", entrance.searchLocation.id)

        // With the destination already set, picking the start leads to a ShowRoute event, which
        // arrives asynchronously.
        viewModel.setLocationById("l-entrance")
        assertEquals("Main entrance", viewModel.state.fromText)
        val shown = await { events.lastOrNull() as? DirectionsPickerEvent.ShowRoute }
        assertEquals("Main entrance", shown.fromLocation.name)
        assertEquals("Conference Room 1", shown.toLocation.name)
        // The route climbs from the ground floor to the first: a leg per floor.
        assertEquals(2, shown.route.legs.size)
    }

    @Test
    fun avoidingStairsAsksForARouteThroughTheLift() {
        val viewModel = viewModel()
        val events = mutableListOf<DirectionsPickerEvent>()
        viewModel.events.observeForever { events += it }
        viewModel.selectFromField()
        viewModel.setFromText("Main")
        await { (viewModel.state.bottomListState as? SearchState.ResultsState)?.results }
        viewModel.setLocationById("l-entrance")
        // The shortest route climbs the stairs; without them it goes up by the lift by the toilets.
        assertEquals(2.2883, await { events.lastOrNull() as? DirectionsPickerEvent.ShowRoute }.route.legs[0].endPoint.lng, 1e-9)

        viewModel.setChecked(true)
        // takeIf waits for the second event; the first ShowRoute is the stairs route from before
        // the toggle, so only the second holds the lift route.
        val shown = await { (events.lastOrNull() as? DirectionsPickerEvent.ShowRoute)?.takeIf { events.size == 2 } }
        assertEquals(2.2886, shown.route.legs[0].endPoint.lng, 1e-9)
    }

    @Test
    fun theOwnLocationIsOfferedOnceKnownAndNothingFoundIsTold() {
        val viewModel = viewModel()
        val events = mutableListOf<DirectionsPickerEvent>()
        viewModel.events.observeForever { events += it }

        viewModel.selectFromField()
        // Right after selecting the field, with no text and no position, the list is empty.
        assertEquals(SearchState.EmptyState, viewModel.state.bottomListState)
        viewModel.setFromText("zzz")
        await { viewModel.state.bottomListState as? SearchState.NothingFoundState }

        // Once a position is known, an empty query offers MyLocation as the only entry, as the
        // next assertion shows.
        positions.setPosition(MPPoint(48.8306, 2.2881, 0))
        viewModel.setFromText("")
        assertEquals(SearchState.ResultsState(listOf(PickerLocation.MyLocation)), viewModel.state.bottomListState)
        viewModel.useCurrentLocation()
        val shown = await { events.lastOrNull() as? DirectionsPickerEvent.ShowRoute }
        assertEquals(support.context.getString(ResourceIds.currentLocation), shown.fromLocation.name)

        // Swapped, the route leads to the own position: off the route network it is not found,
        // and without a position none is asked for.
        positions.setPosition(MPPoint(48.8306, 2.2881, 7))
        viewModel.swapLocations()
        // await ends as soon as the last event is a ShowSnackBar, then its message resource is
        // compared.
        assertEquals(DirectionsPickerEvent.ShowSnackBar(R.string.routeNotFound), await { events.last() as? DirectionsPickerEvent.ShowSnackBar })
        positions.clear()
        viewModel.swapLocations()
        // No await here: the snackbar for a missing position must already be the last event when
        // swapLocations returns.
        assertEquals(DirectionsPickerEvent.ShowSnackBar(ResourceIds.locationUnavailableMessage), events.last())
    }
}
