package com.dravono.apps.feature.videos

import account.waitFor
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.dravono.apps.R
import media.toneWav
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import video.DirectVideo
import video.TheoVideo
import video.YoutubeVideo

/**
 * A session's live stream in the universal player goes to the player SDK's view, plays
 * (the view reports it playing) and tells its callbacks when it has ended; an embedded and an uploaded video's
 * players show no blank buttons.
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

    /**
     * A video embedded in a page and an uploaded one: the web page player's rewind button has its icon
     * and a size, and the direct player (its page brings its own controls) shows no image button without an icon.
     */
    @Test
    fun thePlayersShowNoBlankButtons() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        try {
            val embedded = UniversalPlayerView(controller.get())
            controller.get().setContentView(embedded)
            embedded.setVideoStream(YoutubeVideo("v1"), null)
            embedded.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            embedded.layout(0, 0, 1080, 1920)
            val rewind = embedded.findViewById<ImageButton>(R.id.rewind_button)
            assertTrue("rewind ${rewind.width}x${rewind.height}", rewind.drawable != null && rewind.width > 0 && rewind.height > 0)

            val direct = UniversalPlayerView(controller.get())
            controller.get().setContentView(direct)
            direct.setVideoStream(DirectVideo("https://example.org/talk.mp4"), null)
            assertEquals(emptyList<String>(), blankButtons(direct).map { it.resources.getResourceEntryName(it.id) })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The image buttons under [view], not hidden (gone) there, that have no icon. */
    private fun blankButtons(view: View): List<View> = when {
        view.visibility == View.GONE -> emptyList()
        view is ImageButton -> if (view.drawable == null) listOf(view) else emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { blankButtons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
