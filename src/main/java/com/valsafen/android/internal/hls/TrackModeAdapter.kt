/*
 * Backs the date-range track's mode with the cue manager's mode field, so the track's reads and
 * writes go straight to it.
 */
package com.valsafen.android.internal.hls

import com.valsafen.android.api.player.track.texttrack.TextTrackMode
import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl

internal class TrackModeAdapter(
    private val cueManager: DateRangeCueManager,
) : TextTrackImpl.Adapter {

    override var mode: TextTrackMode
        get() = cueManager.mode
        set(mode) {
            cueManager.mode = mode
        }

}
