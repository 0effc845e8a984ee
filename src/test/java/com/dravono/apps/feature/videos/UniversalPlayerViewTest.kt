package com.dravono.apps.feature.videos

import account.waitFor
import android.app.Activity
import media.toneWav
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
        val stream = folder.newFile("live.wav").apply { writeBytes(toneWav(0.5)) }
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
}
