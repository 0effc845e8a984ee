package com.valsafen.android

import android.app.Activity
import android.os.Looper
import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.ValsaFenView
import com.valsafen.android.api.error.ErrorCode
import com.valsafen.android.api.event.player.ErrorEvent
import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.source.TypedSource
import com.valsafen.android.api.theolive.THEOLiveConfig
import com.valsafen.android.api.theolive.TheoLiveSource
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import media.toneWav
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Settings
import stubserver.StubServer

/**
 * A stream the stand-in server serves goes to the SDK's player view, whose Media3 player
 * starts loading it while the licence check runs; the check refuses the stream's host (or the
 * licence server refuses the licence), and from then on the player only reports that error. The
 * same file from disk, which the default licence allows, plays to its end. A THEOlive source is
 * played from the endpoint its distribution names, under the same licence check.
 */
@RunWith(RobolectricTestRunner::class)
class ValsaFenPlayerTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: StubServer
    private lateinit var base: String
    private lateinit var media: File

    @Before
    fun start() {
        media = folder.newFolder("media")
        File(media, "tone.wav").writeBytes(toneWav(0.5))
        val port = ServerSocket(0).use { it.localPort }
        server = StubServer(Settings(port, File("stubs/server/data/store.json"), File("stubs/server/schema"), 3600, media)).start()
        base = "http://127.0.0.1:$port"
    }

    private val activities = mutableListOf<org.robolectric.android.controller.ActivityController<Activity>>()

    @After
    fun stop() {
        activities.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    @Test
    fun streamIsRefusedByTheLicenceAndThePlayerStaysInvalid() {
        val view = play(ValsaFenConfig.Builder().build())

        // Media3 starts loading the stream while the default licence, whose domains do not hold
        // the server's host, is checked; the refusal invalidates the player.
        waitFor { errors.isNotEmpty() }
        assertEquals(ErrorCode.LICENSE_INVALID_SOURCE, errors.single().errorObject.code)

        view.player.play()
        waitFor { errors.size == 2 }
        assertEquals(ErrorCode.LICENSE_INVALID_SOURCE, errors[1].errorObject.code)
        assertTrue(view.player.isPaused)
    }

    @Test
    fun theSameFileFromDiskPassesTheLicenceAndPlaysToTheEnd() {
        val ended = CopyOnWriteArrayList<String>()
        val view = play(ValsaFenConfig.Builder().build(), "file://" + File(media, "tone.wav").path)
        view.player.addEventListener(PlayerEventTypes.ENDED) { ended += it.type.name }

        // PCM needs no decoder, so Media3 renders it through the audio sink even under Robolectric.
        waitFor { ended.isNotEmpty() || errors.isNotEmpty() }
        assertEquals(emptyList<ErrorEvent>(), errors)
        assertEquals(0.5, view.player.duration, 0.01)
    }

    @Test
    fun licenceServerThatRefusesInvalidatesThePlayer() {
        play(ValsaFenConfig.Builder().licenseUrl("$base/license/player").build())

        waitFor { errors.isNotEmpty() }
        assertEquals(ErrorCode.LICENSE_ERROR, errors.single().errorObject.code)
        assertTrue("/license/player" in server.media.requests)
    }

    @Test
    fun licenceThatIsNotBase64IsRefusedAndTheFileDoesNotPlay() {
        val view = play(ValsaFenConfig.Builder().license("not a licence!").build(), "file://" + File(media, "tone.wav").path)

        waitFor { errors.isNotEmpty() }
        assertEquals(ErrorCode.LICENSE_ERROR, errors.first().errorObject.code)
        assertTrue(view.player.isPaused)
    }

    @Test
    fun theoLiveSourcePlaysItsDistributionsEndpointUnderTheLicence() {
        File(media, "live.m3u8").writeText("#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXTINF:0.5,\ntone.wav\n")
        File(media, "distributions").mkdir()
        File(media, "distributions/ch1").writeText(
            """{"id":"ch1","name":"One","endpoints":[{"hlsSrc":"$base/media/live.m3u8","weight":1,"priority":1}]}"""
        )
        val config = ValsaFenConfig.Builder().theoLive(THEOLiveConfig("$base/media/distributions/")).build()
        play(config, source = TheoLiveSource("ch1"))

        // The distribution is discovered, its endpoint answers the health check and becomes the
        // player's source, and the licence refuses the endpoint's host (the id alone passes it).
        waitFor { errors.any { it.errorObject.code == ErrorCode.LICENSE_INVALID_SOURCE } }
        assertEquals(listOf("/media/distributions/ch1", "/media/live.m3u8"), server.media.requests.take(2))
    }

    private val errors = CopyOnWriteArrayList<ErrorEvent>()

    private fun play(config: ValsaFenConfig, url: String = "$base/media/tone.wav", source: TypedSource = TypedSource(url)): ValsaFenView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().also { activities += it }.get()
        val view = ValsaFenView(activity, config)
        activity.setContentView(view)
        view.player.addEventListener(PlayerEventTypes.ERROR) { errors += it }
        view.player.source = SourceDescription(source)
        view.player.play()
        return view
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out; server saw ${server.media.requests}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
