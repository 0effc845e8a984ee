/*
 * Exposes an HESP manifest to Media3 as a single live, unseekable window holding one period. The
 * window ends at the server time estimated when the timeline is built and spans the manifest's
 * availability duration. Media times are shifted to epoch time through the first presentation's
 * offset.
 */
package com.valsafen.android.internal.hesp

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.util.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class HespTimeline(private val mediaItem: MediaItem, private val manifest: HespManifest, private val latencyCalculator: ServerLiveOffsetTracker): Timeline(){

    private val presentation = manifest.presentations[0] as Presentation


    private val mediaToEpochOffset: Duration = HespPeriodUtils.calculatePresentationEpochStart(presentation)

    /**
     * Converts the scaled value to seconds; for example, a value of 30000 with scale 1000 gives a
     * 30 s window.
     */
    private val windowDuration = (manifest.availabilityDuration.value.toDouble() / manifest.availabilityDuration.scale).seconds
    /**
     * Throws during construction when no server time estimate exists yet.
     */
    private val windowEnd = (latencyCalculator.estimatedServerCurrentTime() ?:
        throw Exception("Invalid"))
    private val windowStart = windowEnd - windowDuration

    override fun getWindowCount(): Int {
        return 1
    }

    override fun getWindow(
        windowIndex: Int,
        window: Window,
        defaultPositionProjectionUs: Long
    ): Window {
        // The default position equals the duration, so playback starts at the live edge. The
        // realtime offset is the window end in epoch milliseconds minus the current elapsed
        // realtime.
        return window.set(
            HespPeriodUtils.PERIOD_UID,
            mediaItem,
            manifest,
            C.TIME_UNSET,
            (windowStart + mediaToEpochOffset).inWholeMilliseconds,
            (windowEnd + mediaToEpochOffset).inWholeMilliseconds - Clock.DEFAULT.elapsedRealtime(),
            false,
            true,
            mediaItem.liveConfiguration,
            windowDuration.inWholeMicroseconds,
            windowDuration.inWholeMicroseconds,
            0,
            0,
            windowStart.inWholeMicroseconds
        )
    }

    override fun getPeriodCount(): Int {
        return 1
    }

    override fun getPeriod(periodIndex: Int, period: Period, setIds: Boolean): Period {
        val id= if(setIds) HespPeriodUtils.PERIOD_UID else null
        // The negative window start puts the period's zero at media time zero.
        return period.set(
            id,
            id,
            0,
             C.TIME_UNSET,
            -windowStart.inWholeMicroseconds
        )
    }

    override fun getIndexOfPeriod(uid: Any): Int {
        return if (HespPeriodUtils.PERIOD_UID == uid) 0 else C.INDEX_UNSET
    }

    override fun getUidOfPeriod(periodIndex: Int): Any {
        return HespPeriodUtils.PERIOD_UID
    }
}
