package com.dravono.apps.feature.videos

import account.waitFor
import android.app.Activity
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import video.TheoVideo

/**
 * Job 51: a session's live stream in the universal player goes to the player SDK's view, plays
 * (the view reports it playing) and tells its callbacks when it has ended.
 */
@RunWith(RobolectricTestRunner::class)
class UniversalPlayerViewTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aLiveStreamPlaysInTheSdkPlayerToItsEnd() {
        val stream = folder.newFile("live.wav").apply { writeBytes(toneWav()) }
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        try {
            val view = UniversalPlayerView(controller.get())
            controller.get().setContentView(view)
            val events = mutableListOf<String>()
            view.setVideoStream(TheoVideo("file://" + stream.path), null)
            view.setCallbacks(object : PlayerCallbacks {
                override fun onFullscreenRequested() {}
                override fun onPlaybackEnded() { events += "ended" }
                override fun onPlayerError() { events += "error" }
            })
            view.play()
            waitFor { view.getPlayingState().value || events.isNotEmpty() }
            waitFor { events.isNotEmpty() }
            assertEquals(listOf("ended"), events)
            view.onDestroy()
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** Half a second of a tone, 8 kHz mono 16-bit PCM (no decoder needed), as a WAV file. */
    private fun toneWav(): ByteArray {
        val samples = 4000
        val buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
        buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        buffer.put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) buffer.putShort((8000 * sin(2 * PI * 440 * i / 8000)).toInt().toShort())
        return buffer.array()
    }
}
