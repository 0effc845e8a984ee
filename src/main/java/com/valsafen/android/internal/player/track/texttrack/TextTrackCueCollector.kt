package com.valsafen.android.internal.player.track.texttrack

import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueBase as TextTrackCueImpl
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Adds to [collection] each cue of this track that ends after [start] and starts no later than [end],
 * stopping at the first cue that starts after [end].
 */
internal fun TextTrackImpl.collectCuesBetween(start: Duration, end: Duration, collection: MutableCollection<TextTrackCueImpl>) {
    // Stops at the first cue starting after end, so later cues are never examined.
    for (cue in cues.asList()) {
        if (cue.startTime.seconds > end) {
            break
        }
        // A cue ending exactly at start is excluded. The contains check keeps the collection free
        // of duplicates.
        if (start < cue.endTime.seconds && !collection.contains(cue)) {
            collection.add(cue)
        }
    }
}
