/*
 * Runs the QuadaRix SDK against a stub data server. Each test starts the server and sets
 * "quadarix.api.url", then loads a solution by API key through load, which turns the ready
 * callback into a blocking future; search wraps the async location query the same way. The tests
 * check the loaded venue, the search ranking and floor filter, a route across two floors, and
 * loads or syncs that fail. Teardown ends the SDK and clears the property, so each test starts
 * with nothing loaded.
 */
package com.quadarix.core

import androidx.test.core.app.ApplicationProvider
import com.quadarix.core.errors.MIError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.startStubServer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** The maps SDK loads a solution from the stand-in data API, searches its locations and routes in it. */
@RunWith(RobolectricTestRunner::class)
class SolutionDataTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        // Set before any load, so the SDK fetches from this server.
        System.setProperty("quadarix.api.url", server.settings.baseUrl)
    }

    @After
    fun stop() {
        QuadaRix.onApplicationTerminate()
        System.clearProperty("quadarix.api.url")
        server.stop()
    }

    /**
     * Returns the error the ready listener reports, null on success; get throws TimeoutException
     * after 20 seconds.
     */
    private fun load(apiKey: String): MIError? {
        val ready = CompletableFuture<MIError?>()
        QuadaRix.load(ApplicationProvider.getApplicationContext(), apiKey, OnQuadaRixReadyListener { ready.complete(it) })
        return ready.get(20, TimeUnit.SECONDS)
    }

    /**
     * A callback error becomes a RuntimeException, which get rethrows wrapped in
     * ExecutionException, failing the test.
     */
    private fun search(text: String, filter: MPFilter? = null): List<MPLocation> {
        val result = CompletableFuture<List<MPLocation>>()
        QuadaRix.getLocationsAsync(MPQuery.Builder().setQuery(text).build(), filter) { locations, error ->
            if (error != null) result.completeExceptionally(RuntimeException(error.message)) else result.complete(locations)
        }
        return result.get(20, TimeUnit.SECONDS)
    }

    @Test
    fun loadsTheVenueSearchesLocationsAndRoutesAcrossFloors() {
        assertNull(load("s-food-expo"))

        // Each !! fails the test if the loaded data lacks the venue or building.
        val venue = QuadaRix.getVenues()!!.getVenueById("v-expo")!!
        assertEquals("Expo Center", venue.name)
        // Hall 1's two floors are the floor indexes 0 and 1 used below.
        assertEquals(2, QuadaRix.getBuildings()!!.getBuildingById("b-hall1")!!.floorCount)
        assertEquals(MPLocationSourceStatus.AVAILABLE, QuadaRix.getQuadaRixLocationSource()!!.status)

        // An alias finds the booth; a name prefix ranks before a match in a description.
        assertEquals(listOf("Bakery Dupont"), search("croissant").map { it.name })
        // "co" starts the name "Coffee Roasters"; only the first result is checked.
        assertEquals("Coffee Roasters", search("co").first().name)
        // The filter keeps one floor.
        assertEquals(listOf("Conference Room 1", "Tasting Lounge"), search("", MPFilter.Builder().setFloorIndex(1).build()).map { it.name })

        // Start and end are the points of the entrance on the ground floor and the conference room
        // upstairs.
        val from = QuadaRix.getLocationById("l-entrance")!!.point
        val to = QuadaRix.getLocationById("l-conf1")!!.point
        val route = CompletableFuture<MPRoute>()
        // The listener is set before the query; a null route completes the future with the error's
        // message.
        MPDirectionsService().apply {
            setRouteResultListener { r, e -> if (r != null) route.complete(r) else route.completeExceptionally(RuntimeException(e?.message)) }
        }.query(from, to)
        val result = route.get(20, TimeUnit.SECONDS)
        // One leg on the ground floor to the stairs, one upstairs to the room.
        assertEquals(listOf(0, 1), result.legs.map { it.floorIndex })
        // Distance is only checked against a range, while duration must equal the legs' durations
        // summed exactly.
        assertTrue(result.distance in 100..200)
        assertEquals(result.legs.sumOf { it.duration }, result.duration)
    }

    @Test
    fun switchingToAnotherSolutionReportsThatSolutionsLoad() {
        assertNull(load("s-food-expo"))
        // The listener hears the new solution's load, not the ready state of the one before.
        assertNotNull(load("no-such-solution"))
        // After the failed load, none of the first solution's locations are left.
        assertTrue(QuadaRix.getLocations().isEmpty())
    }

    @Test
    fun aFailedReloadKeepsTheLoadedLocationsSearchable() {
        assertNull(load("s-food-expo"))
        // Removing the record makes the next sync fail; remove returns it, and !! fails the test
        // if it was absent.
        val solution = server.store.remove("mapSolutions", "s-food-expo")!!
        try {
            val synced = CompletableFuture<MIError?>()
            // Blocks until the sync reports; a non-null error is expected.
            QuadaRix.synchronizeContent { synced.complete(it) }
            assertNotNull(synced.get(20, TimeUnit.SECONDS))
            // The search still gives the data loaded before the failed sync.
            assertEquals(listOf("Bakery Dupont"), search("croissant").map { it.name })
        } finally {
            // Runs even if an assert fails, so the store holds the solution again afterwards.
            server.store.insert("mapSolutions", solution)
        }
    }

    @Test
    fun unknownSolutionReportsAnErrorAndNoLocations() {
        // Loads an unknown key with nothing loaded before it.
        val error = load("no-such-solution")
        assertNotNull(error)
        assertTrue(QuadaRix.getLocations().isEmpty())
        // UNAVAILABLE here, against AVAILABLE after the good load in the first test.
        assertEquals(MPLocationSourceStatus.UNAVAILABLE, QuadaRix.getQuadaRixLocationSource()!!.status)
    }
}
