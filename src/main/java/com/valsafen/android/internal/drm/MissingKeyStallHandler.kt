package com.valsafen.android.internal.drm

import android.util.Log
import androidx.media3.common.Format
import androidx.media3.common.util.Clock
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.drm.DrmSession
import com.valsafen.android.internal.util.Logger2 as Logger

/**
 * Handles the possibility of tracks with missing Drm key(s) getting selected: it
 * 1. Checks whether there are missing keys for a certain track's [Format].
 * 2. Marks the unknown keys of the current Drm session as unusable.
 * 3. Stalls for a fixed duration so that a different quality can be selected.
 *
 */
internal class MissingKeyStallHandler(private val trackType: Int, private val keyStatusManager: DrmKeyStatusTracker) {

    private var sourceDrmSession: DrmSession? = null
    /**
     * Zero means not stalling; otherwise this is the microsecond time at which the stall ends.
     */
    private var stallUntil = 0L

    fun isStalling(clock: Clock): Boolean {
        return stallUntil != 0L && isStalling(Util.msToUs(clock.elapsedRealtime()))
    }

    fun isStalling(elapsedRealtimeUs: Long): Boolean {
        return stallUntil != 0L && elapsedRealtimeUs < stallUntil
    }

    /**
     * Always false when no DRM session has been seen since the last reset.
     */
    fun isFormatWithMissingKey(format: Format): Boolean {
        return sourceDrmSession?.let { drmSession ->
            keyStatusManager.hasMissingKey(drmSession, format)
        } ?: false
    }

    /**
     * Rethrows e unless a new stall can start: no stall may be active, a DRM session must be
     * known, and key ids must be found for the format.
     */
    fun maybeStartStallingForMissingKey(inputFormat: Format?, elapsedRealtimeUs: Long, e: ExoPlaybackException) {
        if (isStalling(elapsedRealtimeUs)) {
            // Already stalling
            throw e
        }

        val drmSession = sourceDrmSession ?: throw e
        val keyIds = inputFormat?.drmInitData?.let { widevineData ->
            DrmKeyUtils.getKeyIds(widevineData, drmSession.schemeUuid)
        }
        if (keyIds.isNullOrEmpty()) {
            // No key ids found
            throw e
        }
        if (Logger.isTagEnabled("THEO_Media3")) {
            val message = "Missing DRM keys for ${Util.getTrackTypeString(trackType)}: $keyIds\nFormat: $inputFormat\nAttempting to select a different quality."
            Log.d("THEO_Media3", message)
            Logger.dispatchLog(Log.DEBUG, "THEO_Media3", message)
        }
        // For example, with elapsedRealtimeUs = 5_000_000 the stall ends at 15_000_000.
        stallUntil = elapsedRealtimeUs + StallConfig.stallDurationUs
        keyStatusManager.markUnknownKeysAsUnusable(drmSession, keyIds)
    }

    fun onInputFormatChanged(drmSession: DrmSession?) {
        val previousDrmSession = sourceDrmSession
        sourceDrmSession = drmSession
        // Only a different session clears the stall, so with the same session an active stall
        // survives format changes.
        if (previousDrmSession != sourceDrmSession) {
            // Reset stall state
            stallUntil = 0L
        }
    }

    fun onStreamChanged() {
        stallUntil = 0L
    }

    /**
     * Unlike onStreamChanged, this also forgets the session, so nothing can stall until the next
     * format change.
     */
    fun onReset() {
        stallUntil = 0L
        sourceDrmSession = null
    }
}
