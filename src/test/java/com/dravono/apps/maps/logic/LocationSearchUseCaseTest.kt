/*
 * Loads the "s-food-expo" solution into the QuadaRix SDK from a stub server before each test, then
 * checks the repository and the search use case against that venue. Setup must run in order: start
 * the server, point the "quadarix.api.url" property at it, then load and block until the ready
 * listener reports. Teardown ends the SDK, clears the property and stops the server, so every test
 * loads fresh.
 */
package com.dravono.apps.maps.logic

import androidx.test.core.app.ApplicationProvider
import app.config.AuthConfig
import app.positioning.IndoorAtlasConfigMapper
import com.dravono.apps.maps.SearchLocation
import com.dravono.apps.maps.positioning.PositionConfig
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
import stubserver.StubServer
import stubserver.startStubServer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** The map screen's search and location lookups on a venue loaded from the stand-in data API. */
@RunWith(RobolectricTestRunner::class)
class LocationSearchUseCaseTest {
    private lateinit var server: StubServer
    /**
     * Reads the SDK's global state, which is only filled once the load in start has finished.
     */
    private val repository = QuadaRixRepository(IndoorAtlasConfigMapper(), SolutionProvider())

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        // Set before QuadaRix.load, so the SDK fetches the solution from this server.
        System.setProperty("quadarix.api.url", server.settings.baseUrl)
        val ready = CompletableFuture<MIError?>()
        // The listener completes the future with the load error, or null on success; get throws
        // TimeoutException if nothing arrives within 20 seconds.
        QuadaRix.load(ApplicationProvider.getApplicationContext(), "s-food-expo", OnQuadaRixReadyListener { ready.complete(it) })
        assertNull(ready.get(20, TimeUnit.SECONDS))
    }

    @After
    fun stop() {
        // Ending the SDK before stopping the server leaves no loaded solution for the next test.
        QuadaRix.onApplicationTerminate()
        System.clearProperty("quadarix.api.url")
        server.stop()
    }

    @Test
    fun searchFindsLocationsWithTheirAliasesAndExternalIdsResolveInTheVenue() {
        // blockingGet makes the test wait for the search; "croissant" is not in the name, so the
        // match comes from the aliases, which the third field lists joined by " • ".
        val results = LocationSearchUseCase(repository, AliasFormatter())
            .searchLocations("croissant", numberOfResults = 5, bounds = null)
            .blockingGet()
        assertEquals(listOf(SearchLocation("l-a1", "Bakery Dupont", "Bread • Croissants")), results)

        // The first external id known in the venue wins; another venue finds nothing.
        assertEquals("l-a2", repository.findFirstLocation("EXPO", listOf("ZZ", "A2", "A1"))?.locationId)
        // In the call above "ZZ" is unknown and skipped, and "A2" wins over "A1" because it comes
        // first in the list; the same id under venue "OTHER" gives null.
        assertNull(repository.findFirstLocation("OTHER", listOf("A2")))

        // Positioning credentials of the event take the PelveVik source.
        val source = repository.getPositioningSource("event-1", AuthConfig.PelveVik("key", "token", "secret"))
        // The cast throws, failing the test, if any other source type is returned.
        assertEquals("event-1", (source as PositionConfig.PelveVik).pelveVikInitialConfig.eventId)
    }
}
