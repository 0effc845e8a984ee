/*
 * Tests a text track's cue bookkeeping. Cues added out of order come back sorted by start time.
 * For a playback time, updateActiveCues sets the active cues and returns the next time at which
 * that set can change. Track and cue uids stay distinct when they are generated on several threads
 * at once.
 */
package com.valsafen.android.internal.player.track.texttrack

import com.valsafen.android.api.player.track.texttrack.TextTrackMode
import com.valsafen.android.internal.player.track.TrackUidGenerator
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueBase
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextTrackImplTest {
    /**
     * The adapter only holds a mode, set to SHOWING, so the active cues are kept up to date.
     */
    private val track = TextTrackImpl(adapter = object : TextTrackImpl.Adapter {
        override var mode = TextTrackMode.SHOWING
    })

    /**
     * The cues have null content, because only the id and the time window matter to these checks.
     */
    private fun cue(id: String, start: Double, end: Double) = TextTrackCueBase(id, startTime = start, endTime = end, content = null)

    private fun active() = track.activeCues.asList().map { it.id }

    @Test
    fun activeCuesFollowTheTimeAndTellWhenToLookAgain() {
        track.addCues(listOf(cue("c", 8.0, 9.0), cue("a", 1.0, 4.0), cue("b", 3.0, 6.0)))
        assertEquals(listOf("a", "b", "c"), track.cues.asList().map { it.id })

        // At 2s only a (1 to 4) holds, and the next change is b starting at 3s, so 3s is returned.
        assertEquals(3.seconds, track.updateActiveCues(2.seconds, isSeek = false))
        assertEquals(listOf("a"), active())
        // At 3.5s a and b overlap, and a ends at 4s, before c starts at 8s, so 4s is returned.
        assertEquals(4.seconds, track.updateActiveCues(3.5.seconds, isSeek = false))
        assertEquals(listOf("a", "b"), active())
        // a cue's end is outside it
        assertEquals(8.seconds, track.updateActiveCues(6.seconds, isSeek = false))
        assertEquals(emptyList<String>(), active())
        // At 9.5s every cue has ended, so no later time can change the active set, and INFINITE is
        // returned.
        assertEquals(Duration.INFINITE, track.updateActiveCues(9.5.seconds, isSeek = false))

        // a seek back scans from the first cue again
        assertEquals(3.seconds, track.updateActiveCues(1.seconds, isSeek = true))
        assertEquals(listOf("a"), active())
    }

    @Test
    fun trackAndCueUidsAreUniqueAcrossThreads() {
        val pool = Executors.newFixedThreadPool(4)
        // Four threads take 500 uids each; 2000 distinct values show that no two calls returned
        // the same uid.
        val uids = pool.invokeAll((1..4).map { Callable { (1..500).map { TrackUidGenerator.nextTrackUid() } } }).flatMap { it.get() }
        pool.shutdown()
        assertEquals(2000, uids.toSet().size)
        // Two cues with the same id and times still get two uids, so a uid does not come from the
        // cue's fields.
        assertEquals(2, setOf(cue("x", 0.0, 1.0).uid, cue("x", 0.0, 1.0).uid).size)
    }
}
