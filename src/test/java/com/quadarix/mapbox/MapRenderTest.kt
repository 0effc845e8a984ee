/*
 * Loads the "s-food-expo" solution before each test, as the other SDK tests do. Then it puts a
 * Mapbox MapView into a plain Activity, creates a MapControl and reads the map style's GeoJSON
 * sources. Those sources hold the drawn locations for each floor, the booth fill colour, and a
 * route line with its markers. Creation and drawing finish asynchronously, so the test alternates
 * main-looper idling with short sleeps.
 */
package com.quadarix.mapbox

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.mapbox.geojson.LineString
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.quadarix.core.MPDirectionsRenderer
import com.quadarix.core.MPDirectionsService
import com.quadarix.core.MPRoute
import com.quadarix.core.MapControl
import com.quadarix.core.OnQuadaRixReadyListener
import com.quadarix.core.QuadaRix
import com.quadarix.core.errors.MIError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.startStubServer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** The Mapbox renderer draws the stand-in venue floor by floor and a route on it. */
@RunWith(RobolectricTestRunner::class)
class MapRenderTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        System.setProperty("quadarix.api.url", server.settings.baseUrl)
        val ready = CompletableFuture<MIError?>()
        QuadaRix.load(ApplicationProvider.getApplicationContext(), "s-food-expo", OnQuadaRixReadyListener { ready.complete(it) })
        assertNull(ready.get(20, TimeUnit.SECONDS))
    }

    @After
    fun stop() {
        QuadaRix.onApplicationTerminate()
        System.clearProperty("quadarix.api.url")
        server.stop()
    }

    /**
     * Twenty rounds of idling plus a 50 ms sleep, about one second, so work posted to the main
     * looper from other threads gets run.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Test
    fun drawsTheVenue() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val mapView = MapView(activity)
        activity.setContentView(mapView)
        // Sets the view's size by hand at 1080 by 1920 pixels.
        mapView.layout(0, 0, 1080, 1920)
        val config = MPMapConfig.Builder(activity, mapView.mapboxMap, mapView, "key", true).build()
        var control: MapControl? = null
        var error: MIError? = null
        // The callback sets either the control or the error.
        MapControl.create(config) { c, e -> control = c; error = e }
        // Up to 50 rounds of 100 ms, about five seconds; idling stops once either value is set.
        repeat(50) { if (control == null && error == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
        assertNull(error)
        assertNotNull(control)
        control!!.goTo(QuadaRix.getVenues()!!.getVenueById("v-expo"))
        idle()
        val style = mapView.mapboxMap.style!!
        // Reads the source's features on every call, so after selectFloor it gives the new floor's
        // features.
        fun drawn() = style.getSourceAs<GeoJsonSource>("MIGeoJsonSource")!!.features.map { it.properties()!! }

        // Ground floor: its locations, booths filled with the Booth type's colour.
        assertEquals(setOf("l-a1", "l-a2", "l-a3", "l-entrance", "l-stairs0", "l-toilets0"), drawn().map { it.get("locationId").asString }.toSet())
        // Only features marked isPolygon are checked, and they share one colour.
        assertEquals(setOf("#F4B400"), drawn().filter { it.has("isPolygon") }.map { it.get("fillColor").asString }.toSet())

        // Floor 1 holds only the conference room and the lounge.
        control!!.selectFloor(1)
        idle()
        assertEquals(setOf("l-conf1", "l-lounge1"), drawn().map { it.get("locationId").asString }.toSet())

        val route = CompletableFuture<MPRoute>()
        MPDirectionsService().apply { setRouteResultListener { r, _ -> route.complete(r) } }
            .query(QuadaRix.getLocationById("l-entrance")!!.point, QuadaRix.getLocationById("l-conf1")!!.point)
        MPDirectionsRenderer(control!!).setRoute(route.get(20, TimeUnit.SECONDS))
        idle()
        // The route is drawn as a line from the entrance, with its start and end markers.
        val line = style.getSourceAs<GeoJsonSource>("ROUTE_STATIC_POLYLINE_GEOJSON_SOURCE")!!.features.single().geometry() as LineString
        // The line's first point must match the entrance within 1e-6 degrees, longitude and
        // latitude each.
        val entrance = QuadaRix.getLocationById("l-entrance")!!.point
        assertEquals(entrance.lng, line.coordinates().first().longitude(), 1e-6)
        assertEquals(entrance.lat, line.coordinates().first().latitude(), 1e-6)
        // The marker source holds the start and end icons, read from each feature's iconId.
        assertEquals(
            setOf("START_MARKER", "END_MARKER"),
            style.getSourceAs<GeoJsonSource>("MIRouteMarkerSource")!!.features.map { it.getStringProperty("iconId") }.toSet(),
        )
        controller.pause().stop().destroy()
    }
}
