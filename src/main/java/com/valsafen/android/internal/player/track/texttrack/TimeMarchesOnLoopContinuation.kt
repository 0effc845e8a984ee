/*
 * Drives the cue updater in a loop for as long as it is started and has enabled tracks. When the
 * next cue change is further away than one time update scaled by the playback rate, the loop
 * suspends until a TIMEUPDATE event or a different next change time arrives. Otherwise it waits a
 * frame and runs timeMarchesOn.
 */
package com.valsafen.android.internal.player.track.texttrack

import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.internal.event.eventFlow
import com.valsafen.android.internal.player.timeUpdateInterval
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

internal object TimeMarchesOnLoopContinuation {

    suspend fun timeMarchesOnLoop(updater: TextTrackCueUpdater, scope: CoroutineScope) {
        while (true) {
            scope.ensureActive()

            if (!updater.hasStarted || updater.enabledTracks.isEmpty()) {
                break
            }
            val nextChangeTime = updater.nextChangeTime
            // For example, with the next change 2 s away, rate 2 and an interval of 0.25 s, 2 s
            // exceeds 0.5 s, so the loop waits.
            if ((nextChangeTime - updater.player.currentTime.seconds) > (timeUpdateInterval * updater.player.playbackRate)) {
                // Wait for the next time update or for a different next change time.
                val timeUpdates = updater.player.eventFlow(PlayerEventTypes.TIMEUPDATE)
                // Excludes the current value so that re-emitting the same time does not wake the
                // loop.
                val nextChangeTimes = updater.nextChangeTimeFlow.filter { it != nextChangeTime }

                merge(timeUpdates, nextChangeTimes).first()
            } else {
                updater.nextFrame()
                // Checked again after the frame wait, so a cancellation during nextFrame stops the
                // loop before timeMarchesOn runs.
                scope.ensureActive()
                updater.timeMarchesOn()
            }
        }
    }
}
