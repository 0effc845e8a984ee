/*
 * Tests CoreController on Robolectric with an in-memory Room database. Each controller is built
 * from a PreferencesStore, AuthManager, ApiClient and KinesisUploader sharing one Clock. The tests
 * feed GeoLocation values through onPosition and collect what the listener receives, or they read
 * back what the controller stored. setUp applies one SettingsBundle with beacon b-1, zone z-1 and
 * device config s-1 before the listener is set. The alias tests aim sign-in at a local address,
 * then wait on the controller's own executor before reading the stored preferences.
 */
package net.pelvevik.android.core

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.PixelPosition
import api.RunMode
import api.SettingsBundle
import app.dao.DaoProvider
import common.Clock
import common.GeoLocation
import events.EventType2
import model.Beacon
import model.BeaconType
import model.DeviceConfig
import model.GeoSettings
import model.GeoZoneEntity
import net.pelvevik.android.core.database.AppDatabase
import net.pelvevik.android.ips.IpsModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The positioning library's core: positions reach the app's listener in floor-plan pixels, a GPS
 * position does not displace a recent indoor one unless it scores higher, and stored settings are
 * what the library reads back at its next start.
 */
@RunWith(RobolectricTestRunner::class)
class CoreControllerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var database: AppDatabase
    private lateinit var core: CoreController
    /**
     * The same clock dates the positions built by position() and is passed to every controller, so
     * a position's age is measured on one timeline.
     */
    private val clock = Clock()
    /**
     * Filled by each controller's listener, so a test asserts on what was delivered and in what
     * count.
     */
    private val received = mutableListOf<PixelPosition>()

    private val settings = SettingsBundle(
        GeoSettings("app-1", false, listOf("d-1"), 15, true, listOf("f7826da6-4fa2-4e98-8024-bc5b71e0893e"), listOf(),
            true, true, false, -59.0, true, 60, 10, 3, 12),
        listOf(Beacon("b-1", "s-1", "enc", 16, "app-1", BeaconType.IBEACON)),
        listOf(GeoZoneEntity("z-1", "app-1", 51.5, -0.12, 200, 500)),
        listOf(DeviceConfig("s-1", "Hall 1", 51.5, -0.12, "app-1", 0, true, 1.0, 1.0, "IPS", 1, 19, 100.0, 0.0, 0.5, 0.25)),
    )

    @Before
    fun setUp() {
        val prefs = PreferencesStore()
        // the status of a first indoor/GPS position has gone to the API before
        prefs.markIpsGenerated(app)
        prefs.markGpsGenerated(app)
        prefs.markGpsInZoneGenerated(app)
        // allowMainThreadQueries lets the tests call the DAOs directly on the test thread.
        database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val auth = AuthManager(app, "user", "secret", prefs)
        core = CoreController(
            ApiClient(app, auth, "app-1", clock, prefs), emptyMap(), DaoProvider(database),
            KinesisUploader(app, "app-1", auth, prefs), prefs, app, clock, CorePoller(app), RunMode.FOREGROUND_ONLY,
        )
        // Settings come before the listener, so floor plan s-1 is known by the first onPosition.
        core.applySettings(settings)
        core.setListener { received += it }
    }

    @After
    fun tearDown() = database.close()

    /**
     * With the default age of 0 the position is stamped at clock.now(). The 40.0 and 30.0 here are
     * what the first test expects back as pixels 80 and 120.
     */
    private fun position(source: String, score: Int, ageMillis: Long = 0) =
        GeoLocation(clock.now() - ageMillis, 51.5, -0.12, "s-1", score, 5, 0, source, 40.0, 30.0, 0.0, "Hall 1", 0)

    @Test
    fun indoorPositionReachesTheListenerInFloorPlanPixels() {
        core.onPosition(position("cart", 2))

        val sent = received.single()
        assertEquals("s-1", sent.floorPlanId)
        assertEquals(80.0, sent.pixelX, 1e-9)
        assertEquals(120.0, sent.pixelY, 1e-9)
    }

    @Test
    fun gpsPositionIsHeldBackByARecentIndoorOneUnlessItScoresHigher() {
        core.onPosition(position("cart", 2))
        // Same score (2) as the indoor position just delivered, so nothing new reaches the
        // listener.
        core.onPosition(position("geo", 2))
        assertEquals(1, received.size)

        // Score 3 beats the indoor 2, so this one is delivered.
        core.onPosition(position("geo", 3))
        assertEquals(2, received.size)
    }

    @Test
    fun aGpsPositionBeforeAnySettingsReachesTheListener() {
        // Undoes setUp's markGpsInZoneGenerated for a controller that never gets settings.
        app.getSharedPreferences("PelveVik", 0).edit().remove("gpsInZoneGenerated").commit()
        val prefs = PreferencesStore()
        val auth = AuthManager(app, "user", "secret", prefs)
        val fresh = CoreController(
            ApiClient(app, auth, "app-1", clock, prefs), emptyMap(), DaoProvider(database),
            KinesisUploader(app, "app-1", auth, prefs), prefs, app, clock, CorePoller(app), RunMode.FOREGROUND_ONLY,
        )
        fresh.setListener { received += it }

        fresh.onPosition(position("geo", 3))

        assertEquals(1, received.size)
    }

    /** Sets the aliases on a worker thread, as the library does, while no user pool answers the sign-in. */
    private fun setAliasesSignedOut(vararg aliases: Pair<String, String>) {
        // Sign-in is pointed at a local port, so every sign-in attempt fails during these calls.
        System.setProperty("pelvevik.auth.url", "http://127.0.0.1:8796")
        val worker = Executors.newSingleThreadExecutor()
        try {
            PreferencesStore().setDeviceId(app, "device-1")
            // get() blocks until every setAlias call on the worker has returned.
            worker.submit { aliases.forEach { core.setAlias(it.first, it.second) } }.get()
            // the status that setAlias sends out in the background tries the same sign-in first
            ReflectionHelpers.getField<ExecutorService>(core, "executor").submit {}.get()
        } finally {
            worker.shutdown()
            // Cleared in finally, so later tests see no auth URL even when a call throws.
            System.clearProperty("pelvevik.auth.url")
        }
    }

    @Test
    fun anAliasSetWhileTheSignInFailsIsKeptToSendLater() {
        assertNull(PreferencesStore().getAliases(app))

        setAliasesSignedOut("team" to "blue")

        // An alias is stored as "key,value;".
        assertEquals("team,blue;", PreferencesStore().getAliases(app))
    }

    @Test
    fun anAliasEndingLikeAnEarlierOneIsKeptToo() {
        setAliasesSignedOut("myteam" to "blue", "team" to "blue")

        // "team" is a suffix of "myteam", yet both entries are kept, in call order, and the keys
        // are joined with a comma.
        assertEquals("myteam,blue;team,blue;", PreferencesStore().getAliases(app))
        assertEquals("myteam,team", PreferencesStore().getAliasKeys(app))
    }

    @Test
    fun storedSettingsAreReadBackAtTheNextStart() {
        // storeSettings returns before the rows are written, so the test polls the beacon table
        // every 20 ms for up to 20 seconds before it reads the other tables.
        core.storeSettings(settings)
        val store = DaoProvider(database)
        val until = System.currentTimeMillis() + 20_000
        while (store.beaconDao().findByAppKey("app-1").isEmpty()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            Thread.sleep(20)
        }

        val geo = store.settingsDao().get("app-1")
        assertEquals(listOf("f7826da6-4fa2-4e98-8024-bc5b71e0893e"), geo.beaconUUIDs)
        assertEquals(15, geo.pollingFrequency)
        assertEquals(BeaconType.IBEACON, store.beaconDao().findByAppKey("app-1").single().beaconType)
        assertEquals(true, store.keyedDao().findByAppKey("app-1").single().geoConversion)
        assertEquals(listOf(200), store.auxDao().getByAppKey("app-1").map { it.radius1 })
    }

    @Test
    fun theIpsModuleFlushesPendingPositionsOnADeviceWithoutAnAccelerometer() {
        val flushed = CountDownLatch(1)
        val prefs = PreferencesStore()
        val auth = AuthManager(app, "user", "secret", prefs)
        // Overriding sendPositions turns the flush into a latch countdown that the test can await.
        val uploader = object : KinesisUploader(app, "app-1", auth, prefs) {
            override fun sendPositions() = flushed.countDown()
        }
        val core = CoreController(
            ApiClient(app, auth, "app-1", clock, prefs), emptyMap(), DaoProvider(database),
            uploader, prefs, app, clock, CorePoller(app), RunMode.FOREGROUND_ONLY,
        )
        val module = IpsModule()
        // Robolectric's sensor manager has no accelerometer
        assertNull(module.start(app, clock, core))

        // Emitting BT_OBS with no accelerometer present should still make the module flush, which
        // the 5-second await at 409 checks.
        core.memoryCache.emit(EventType2.BT_OBS)

        assertTrue(flushed.await(5, TimeUnit.SECONDS))
        module.stop()
    }
}
