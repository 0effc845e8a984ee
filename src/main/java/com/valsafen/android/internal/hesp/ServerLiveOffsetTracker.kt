/*
 * Estimates the server's current time from offsets between a local timestamp and server media
 * time, taken from video emsg, audio emsg or the manifest. The estimate prefers the video emsg
 * offset, then audio emsg, then manifest, and adds the chosen offset to elapsedRealtime. The
 * estimate is only meaningful when local timestamps come from that same clock.
 */
package com.valsafen.android.internal.hesp

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class ServerLiveOffsetTracker {
    private var emsgBasedServerLivePointVideoOffset: Duration? = null
    private var emsgBasedServerLivePointAudioOffset: Duration? = null
    private var manifestBasedServerLivePointOffset: Duration? = null

    /**
     * Returns null until at least one setter has been called.
     */
    fun estimatedServerCurrentTime(): Duration? {
        val serverOffset = listOfNotNull(
            emsgBasedServerLivePointVideoOffset,
            emsgBasedServerLivePointAudioOffset
        ).firstOrNull()
            ?: manifestBasedServerLivePointOffset
            ?: return null

        // With an offset of 20 s and elapsedRealtime at 1000 s, the result is 1020 s.
        return SystemClock.elapsedRealtime().milliseconds + serverOffset
    }

    /**
     * Leaves the manifest offset in place, so estimates fall back to it after a reset.
     */
    fun reset() {
        emsgBasedServerLivePointAudioOffset = null
        emsgBasedServerLivePointVideoOffset = null
    }

    fun setLocalAbsoluteTimeAndServerMediaTimeEmsgAudioReference(
        localAbsoluteTimestamp: Duration,
        serverMediaTime: Duration
    ) {
        // With server time 120 s and local time 100 s, the offset is 20 s, and it can be negative.
        emsgBasedServerLivePointAudioOffset =
            serverMediaTime - localAbsoluteTimestamp
    }


    fun setLocalAbsoluteTimeAndServerMediaTimeEmsgVideoReference(
        localAbsoluteTimestamp: Duration,
        serverMediaTime: Duration
    ) {
        emsgBasedServerLivePointVideoOffset =
            serverMediaTime - localAbsoluteTimestamp
    }

    fun setLocalAbsoluteTimeAndServerMediaTimeManifestReference(
        localAbsoluteTimestamp: Duration,
        serverMediaTime: Duration
    ) {
        manifestBasedServerLivePointOffset =
            serverMediaTime - localAbsoluteTimestamp
    }
}
