package com.dravono.apps.maps

import account.composeFramesFromThisTest
import account.composeNodes
import account.waitFor
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.startup.InitializationProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import app.config.CommonMapParameters
import app.config.QuadaRixMapParameters
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.generated.graphBindings
import com.dravono.apps.maps.positioning.PositionConfig
import com.dravono.apps.maps.positioning.pelvevik.PelveVikInitialConfig
import com.dravono.apps.R
import com.dravono.apps.feature.community.event.details.EventFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.FirebaseApp
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.quadarix.core.QuadaRix
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.pelvevik.android.core.LibraryInstance
import net.pelvevik.android.ips.PositionerEngine
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The screen: the indoor map opened with the venue of the stand-in's data API, injected by the
 * graph, loads the venue onto the map (the map engine is the plain stand-in) and shows it under
 * the map's title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MapIndoorsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val base = server.settings.baseUrl

    @Before
    fun start() {
        System.setProperty("quadarix.api.url", base)
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() {
        QuadaRix.onApplicationTerminate()
        System.clearProperty("quadarix.api.url")
        System.clearProperty("pelvevik.api.url")
        System.clearProperty("pelvevik.auth.url")
        System.clearProperty("pelvevik.identity.url")
        System.clearProperty("kinesis.firehose.endpoint")
        PositionerEngine.clearRadioMap()
    }

    @Test
    fun theVenueOpensOnTheMapScreen() {
        val parameters = QuadaRixMapParameters(
            "s-food-expo", "v-expo", null, null, null,
            CommonMapParameters(null, "event-1", "view-map", "Floor plan"),
        )
        val controller = Robolectric.buildActivity(
            MapIndoorsActivity::class.java,
            MapIndoorsActivity.createIntent(app, parameters),
        ).setup()
        val screen = controller.get()
        val message = screen.findViewById<View>(R.id.message_container)
        // The data API loads off the main thread; the map control is created once it is in.
        val deadline = System.currentTimeMillis() + 20_000
        while (message.visibility != View.GONE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(View.GONE, message.visibility)
        assertEquals("Floor plan", screen.findViewById<Toolbar>(R.id.toolbar_view).title)
        // each item of the toolbar's menu, its overflow too, is one the screen handles
        val menu = screen.findViewById<Toolbar>(R.id.toolbar_view).menu
        for (item in (0 until menu.size()).map(menu::getItem)) assertTrue("${item.title}", menu.performIdentifierAction(item.itemId, 0))
        assertTrue(QuadaRix.getVenues()!!.getVenueById("v-expo") != null)
        controller.pause().stop().destroy()
    }

    @Test
    fun aSearchListsItsResults() {
        val parameters = QuadaRixMapParameters(
            "s-food-expo", "v-expo", null, null, null,
            CommonMapParameters(null, "event-1", "view-map", "Floor plan"),
        )
        val controller = Robolectric.buildActivity(MapIndoorsActivity::class.java, MapIndoorsActivity.createIntent(app, parameters)).setup()
        try {
            val screen = controller.get()
            waitUntil { screen.findViewById<View>(R.id.message_container).visibility == View.GONE }
            val search = screen.findViewById<Toolbar>(R.id.toolbar_view).menu.findItem(R.id.menuSearch)
            screen.onOptionsItemSelected(search)
            (search.actionView as SearchView).setQuery("Cheese", false)
            // The results list lays out a row for the venue's matching place.
            val results = screen.findViewById<RecyclerView>(R.id.recycler_view)
            waitUntil { results.isShown && results.childCount > 0 }
            assertTrue(results.childCount > 0)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The place sheet: hidden on the opened map, shown with its one section for a place picked from the search, hidden again when the search is cleared. */
    @Test
    fun thePlaceSheetShowsOnlyForAPickedPlace() {
        val parameters = QuadaRixMapParameters(
            "s-food-expo", "v-expo", null, null, null,
            CommonMapParameters(null, "event-1", "view-map", "Floor plan"),
        )
        val controller = Robolectric.buildActivity(MapIndoorsActivity::class.java, MapIndoorsActivity.createIntent(app, parameters)).setup()
        try {
            val screen = controller.get()
            waitUntil { screen.findViewById<View>(R.id.message_container).visibility == View.GONE }
            val sheet = screen.findViewById<View>(R.id.bottom_sheet_view)
            val behavior = BottomSheetBehavior.from(sheet)
            assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.state)
            assertTrue(sheet.top >= (sheet.parent as View).height)
            val search = screen.findViewById<Toolbar>(R.id.toolbar_view).menu.findItem(R.id.menuSearch)
            screen.onOptionsItemSelected(search)
            (search.actionView as SearchView).setQuery("Cheese", false)
            val results = screen.findViewById<RecyclerView>(R.id.recycler_view)
            waitUntil { results.isShown && results.childCount > 0 }
            results.getChildAt(0).performClick()
            val sections = sheet.findViewById<ViewGroup>(R.id.content_view).let { c -> List(c.childCount) { c.getChildAt(it) } }
            waitUntil { behavior.state == BottomSheetBehavior.STATE_EXPANDED }
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
            assertEquals(1, sections.count { it.visibility == View.VISIBLE })
            assertTrue(sheet.top < (sheet.parent as View).height)
            // A blank search clears the selection.
            val menuSearch = screen.findViewById<Toolbar>(R.id.toolbar_view).menu.findItem(R.id.menuSearch)
            screen.onOptionsItemSelected(menuSearch)
            (menuSearch.actionView as SearchView).setQuery("", false)
            waitUntil { behavior.state == BottomSheetBehavior.STATE_HIDDEN }
            assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.state)
            assertTrue(sheet.top >= (sheet.parent as View).height)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * The blue dot, from the event home: Food Expo 2020's indoor map tile opens the map with the event's
     * PelveVik credentials, whose positioning signs in and loads its beacons from the stand-in; after the
     * rationale, with the permissions granted and Bluetooth on, a device hearing the radio map's beacons
     * (Robolectric's Bluetooth LE scanner) shows its position, and its positions are uploaded to the stand-in.
     */
    @Test
    fun aDeviceHearingTheBeaconsShowsItsPositionOnTheMap() {
        pointPelveVikAt("$base/pelvevik/api/")
        @Suppress("UNCHECKED_CAST")
        val beacons = (server.store.list("positioningApps").single()["settings"] as Map<String, Any?>)["beacons"] as List<Map<String, Any?>>
        // The engine's radio map: where the data file's beacons stand.
        beacons.forEach {
            PositionerEngine.place(it["RFID"] as String, PositionerEngine.Placement(it["surfaceId"] as String, (it["x"] as Number).toDouble(),
                (it["y"] as Number).toDouble(), 0.0, it["latitude"] as Double, it["longitude"] as Double, null, (it["level"] as Number).toInt()))
        }
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        // The manifest's startup provider, which Robolectric does not create: the process lifecycle
        // the positioning SDK starts its modules by.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.eventapp.apps.android.sampleevent.androidx-startup")
        composeFramesFromThisTest()
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val home = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val event = EventFragment().apply { arguments = bundleOf("eventId" to "e-food-2020") }
        home.get().supportFragmentManager.beginTransaction().add(android.R.id.content, event).commitNow()
        waitFor { tile(event.requireView(), "Indoor map") != null }
        tile(event.requireView(), "Indoor map")!!.performClick()
        waitFor { shadowOf(home.get()).peekNextStartedActivity() != null }
        val controller = Robolectric.buildActivity(MapIndoorsActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup()
        try {
            val windows = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
            val label = app.getString(R.string.positioningContinue)
            fun continueButton() = windows.toList().flatMap { composeNodes(it, layout = true) }
                .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
                ?.let { generateSequence(it) { node -> node.parent }.first { node -> SemanticsActions.OnClick in node.config } }
            waitFor { continueButton() != null }
            shadowOf(app).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            )
            continueButton()!!.config[SemanticsActions.OnClick].action!!.invoke()

            val scanner = shadowOf(adapter.bluetoothLeScanner)
            val map = controller.get().findViewById<MapView>(R.id.map_view)
            fun dot() = map.style?.getSourceAs<GeoJsonSource>("PositioningSource")?.features?.singleOrNull()
            waitFor {
                // Each beacon is heard by the scans it matches, the first loudest.
                beacons.forEachIndexed { i, beacon ->
                    val minor = (beacon["RFID"] as String).substringAfterLast(':').toInt()
                    val heard = ScanResult(adapter.getRemoteDevice("00:11:22:33:44:0$i"), iBeacon(minor), -60 - 10 * i, SystemClock.elapsedRealtimeNanos())
                    scanner.activeScans.filter { scan -> scan.scanFilters().any { it.matches(heard) } }
                        .forEach { it.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, heard) }
                }
                dot() != null
            }
            val position = dot()!!.geometry() as com.mapbox.geojson.Point
            assertTrue(position.latitude() in 48.8303..48.8309 && position.longitude() in 2.2876..2.2881)
        } finally {
            controller.pause().stop().destroy()
            home.pause().stop().destroy()
        }
        // Leaving the map stops the positioning, which uploads the positions it took (deviceId, time, latitude, ...).
        waitFor { server.store.list("positioningUploads").any { it["stream"] == "colocator-v3-positions-firehose" && it["data"].toString().split(",")[2].toDouble() in 48.8303..48.8309 } }
    }

    /**
     * A positioning start that fails (the mobile API's address is wrong, so the device cannot register) is
     * not taken for a running one: the map's next wait on the same source, with the address right, starts it.
     */
    @Test
    fun aPositioningStartThatFailedStartsOnTheNextWait() {
        pointPelveVikAt("$base/pelvevik/nowhere/")
        val source = app.graphBindings().positionSourceFactory
            .createPositionSource(PositionConfig.PelveVik(PelveVikInitialConfig("pv-app", "pv-token", "pv-secret", "e-food-2020")))
        runBlocking { withTimeout(20_000) { source.awaitReady() } }
        System.setProperty("pelvevik.api.url", "$base/pelvevik/api/")
        runBlocking { withTimeout(20_000) { source.awaitReady() } }
        assertTrue(LibraryInstance.getInstance()?.isRunning == true)
        source.stop()
        waitFor { LibraryInstance.getInstance() == null }
    }

    /** Points PelveVik's mobile API at [apiUrl], and its sign-in, identity and upload services at the stand-in. */
    private fun pointPelveVikAt(apiUrl: String) {
        System.setProperty("pelvevik.api.url", apiUrl)
        System.setProperty("pelvevik.auth.url", "$base/pelvevik/auth")
        System.setProperty("pelvevik.identity.url", "$base/pelvevik/identity")
        System.setProperty("kinesis.firehose.endpoint", "$base/pelvevik/firehose")
    }

    /** The event home's tile showing [label], bound as its list binds it. */
    private fun tile(view: View, label: String): View? = when {
        view.hasOnClickListeners() && texts(view).contains(label) -> view
        view is RecyclerView -> view.adapter?.let { adapter ->
            (0 until adapter.itemCount).firstNotNullOfOrNull { position ->
                tile(adapter.createViewHolder(view, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView, label)
            }
        }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tile(view.getChildAt(it), label) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** An iBeacon advertisement of the data file's beacon UUID, major 1 and [minor]. */
    private fun iBeacon(minor: Int): ScanRecord {
        val uuid = java.util.UUID.fromString("f7826da6-4fa2-4e98-8024-bc5b71e0893e")
        val data = java.nio.ByteBuffer.allocate(30).put(byteArrayOf(2, 1, 6, 26, 0xFF.toByte(), 0x4C, 0, 2, 0x15))
            .putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).putShort(1).putShort(minor.toShort()).put(-59)
        return ScanRecord.parseFromBytes(data.array())
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
