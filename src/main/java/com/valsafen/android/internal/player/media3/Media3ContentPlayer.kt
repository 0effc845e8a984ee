package com.valsafen.android.internal.player.media3

import androidx.media3.common.Player
import com.valsafen.android.internal.player.PlayerTiming
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Keep this at top.
 */
internal class Media3ContentPlayer {

    private fun updatePlaying() {
        coroutineScope.launch {
            // Loops until the scope is cancelled. Each pass sends a time update, refreshes the
            // buffered ranges, then waits one PlayerTiming interval.
            while (isActive) {
                maybeDispatchTimeUpdate()
                updateBuffered()
                delay(PlayerTiming.getTimeUpdateInterval())
            }
        }
    }

    private inner class Media3TagWatcher(private val listener: Player.Listener) : LogTag.Listener {

        /**
         * The listener is added and removed inside coroutineScope, not on the thread that toggles
         * the tag.
         */
        override fun onTagEnabled() {
            coroutineScope.launch {
                exoplayer.addListener(listener)
            }
        }

        override fun onTagDisabled() {
            coroutineScope.launch {
                exoplayer.removeListener(listener)
            }
        }
    }
}
