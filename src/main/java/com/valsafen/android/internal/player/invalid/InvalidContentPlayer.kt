/*
 * A player that holds an exception and never plays anything. Its reads return fixed values: zero
 * times and sizes, empty ranges, no source, paused and ended, and a volume of one. Its setters are
 * ignored, and its ABR, HESP, metrics and latency parts are inert implementations. Besides the
 * error events, the only effect it has is the surface setter, which stores the surface and
 * invalidates the views holder. The nested factory rejects every source and cannot build
 * instances.
 */
package com.valsafen.android.internal.player.invalid

import android.content.Context
import android.view.Surface
import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.abr.Abr
import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.hesp.HespApi
import com.valsafen.android.api.latency.LatencyManager
import com.valsafen.android.api.metrics.Metrics
import com.valsafen.android.api.player.PreloadType
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.timerange.TimeRanges
import com.valsafen.android.internal.event.player.ErrorEvent2
import com.valsafen.android.internal.hesp.NoOpHespApi
import com.valsafen.android.internal.latency.InvalidLatencyManager
import com.valsafen.android.internal.metrics.InvalidMetrics
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.player.BaseContentPlayer
import com.valsafen.android.internal.player.ContentPlayer
import com.valsafen.android.internal.player.ContentPlayerFactory
import com.valsafen.android.internal.player.ContentPlayerType
import com.valsafen.android.internal.timerange.TimeRangeList
import com.valsafen.android.internal.util.ResultCallback
import com.valsafen.android.internal.util.lifecycle.LifecycleManager
import com.valsafen.android.internal.view.ViewsHolder
import java.util.Date

/**
 * An invalid [ContentPlayer] that dispatches an error event when a source is set or playback is requested.
 */
internal class InvalidContentPlayer(
    context: Context,
    private val exception: ValsaFenException,
    private val viewsHolder: ViewsHolder
) : BaseContentPlayer() {

    override var surface: Surface? = null
        set(value) {
            field = value
            // Called on every assignment, including null or the same surface again.
            viewsHolder.invalidate()
        }

    override val abr: Abr = InvalidAbr()

    override val hespApi: HespApi = NoOpHespApi()

    override val metrics: Metrics = InvalidMetrics()

    override val latencyManager: LatencyManager = InvalidLatencyManager()

    override val buffered: TimeRanges = TimeRangeList.empty()

    override var currentProgramDateTime: Date?
        get() = null
        set(value) = Unit

    override var currentTime: Double
        get() = 0.0
        set(value) = Unit

    override val duration: Double
        get() = 0.0

    /**
     * Fixed at construction from the held exception's message.
     */
    override val error: String = exception.message

    override var playbackRate: Double
        get() = 0.0
        set(value) = Unit

    override val played: TimeRanges
        get() = TimeRangeList.empty()

    override var preload: PreloadType
        get() = PreloadType.NONE
        set(value) = Unit

    override val seekable: TimeRanges
        get() = TimeRangeList.empty()

    override val source: SourceDescription?
        get() = null

    override val videoHeight: Int
        get() = 0

    override val videoWidth: Int
        get() = 0

    override var volume: Double
        get() = 1.0
        set(value) = Unit

    /**
     * Fixed values: the player always reports itself as ended and paused and never as seeking.
     */
    override val isEnded: Boolean = true

    override val isInvalid: Boolean
        get() = true

    override var isMuted: Boolean
        get() = false
        set(value) = Unit

    override val isPaused: Boolean = true

    override val isSeeking: Boolean = false

    override fun pause() = Unit

    override fun play() {
        // Each call dispatches a fresh event stamped with the current time, so repeated calls
        // produce repeated errors.
        dispatchEvent(ErrorEvent2(Date(), exception))
    }

    override fun setSource(source: SourceDescription?, config: ValsaFenConfig, callback: ResultCallback<Void>?) {
        // The source, config and callback are all ignored, and the callback is never invoked.
        dispatchEvent(ErrorEvent2(Date(), exception))
    }

    object InvalidPlayerFactory : ContentPlayerFactory {
        override val contentPlayerType: ContentPlayerType
            get() = ContentPlayerType.INVALID
        /**
         * Returns false for every source.
         */
        override fun canPlaySource(source: SourceDescription): Boolean = false

        override fun createPlayer(
            context: Context,
            viewsHolder: ViewsHolder,
            config: ValsaFenConfig,
            lifecycleManager: LifecycleManager,
            network: NetworkClient
        ): ContentPlayer {
            // Always throws, so an instance can only come from the constructor.
            throw UnsupportedOperationException()
        }
    }
}
