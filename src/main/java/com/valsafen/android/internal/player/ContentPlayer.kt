/*
 * Declares the contract of a player modelled on a media element: playback state and timing
 * properties, audio, video and text tracks, source loading, lifecycle, and event dispatch through
 * EventDispatcherWithAll. Callers load content with setSource, or stage it with preloadSource and
 * then call switchToPreloaded. reset returns the player to an empty state, and destroy ends its
 * use. In BaseContentPlayer, the integration, surface, rendering-target and invalidation members
 * throw, so they must be handled by a layer above the player.
 */
package com.valsafen.android.internal.player

import android.view.Surface
import com.valsafen.android.api.Integration
import com.valsafen.android.api.IntegrationType
import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.abr.Abr
import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.hesp.HespApi
import com.valsafen.android.api.latency.LatencyManager
import com.valsafen.android.api.metrics.Metrics
import com.valsafen.android.api.player.AspectRatio
import com.valsafen.android.api.player.PreloadType
import com.valsafen.android.api.player.ReadyState
import com.valsafen.android.api.player.RenderingTarget
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.timerange.TimeRanges
import com.valsafen.android.internal.event.EventDispatcherWithAll
import com.valsafen.android.internal.player.track.mediatrack.list.AudioTrackList
import com.valsafen.android.internal.player.track.mediatrack.list.VideoTrackList
import com.valsafen.android.internal.player.track.texttrack.list.TextTrackList
import com.valsafen.android.internal.util.ResultCallback
import com.valsafen.android.api.event.Event as Event2
import java.util.Date

/**
 * Player that plays the content and dispatches its events.
 */
interface ContentPlayer : EventDispatcherWithAll<Event2<*>> {
    val audioTracks: AudioTrackList
    val videoTracks: VideoTrackList
    val textTracks: TextTrackList
    val isEnded: Boolean
    val isPaused: Boolean
    var isMuted: Boolean
    val isSeeking: Boolean
    val duration: Double
    var currentTime: Double
    var currentProgramDateTime: Date?
    var playbackRate: Double
    var volume: Double
    val videoWidth: Int
    val videoHeight: Int
    /**
     * Read-only here; BaseContentPlayer changes it only through updateReadyState, which also
     * dispatches the related events.
     */
    val readyState: ReadyState
    var preload: PreloadType
    var aspectRatio: AspectRatio
    var renderingTarget: RenderingTarget
    var surface: Surface?
    val buffered: TimeRanges
    val played: TimeRanges
    val seekable: TimeRanges
    fun play()
    fun pause()

    // Abr
    val abr: Abr

    // Metrics
    val metrics: Metrics

    // Hesp
    val hespApi: HespApi

    // Latency management
    val latencyManager: LatencyManager

    val source: SourceDescription?
    val error: String?
    fun setSource(source: SourceDescription?, config: ValsaFenConfig, callback: ResultCallback<Void>?)

    /**
     * Stages a source without loading it; switchToPreloaded must follow.
     */
    fun preloadSource(source: SourceDescription, config: ValsaFenConfig)

    /**
     * Calling it without a prior preloadSource fails in BaseContentPlayer.
     */
    fun switchToPreloaded()

    /**
     * In BaseContentPlayer, reset clears the tracks and sets readyState to HAVE_NOTHING, but keeps
     * the listeners.
     */
    fun reset(callback: ResultCallback<Void>?)

    fun setCustomSurface(surface: android.view.Surface?, width: Int, height: Int)

    fun addIntegration(integration: Integration)

    fun getIntegration(integrationType: IntegrationType): Integration?

    fun removeIntegration(integration: Integration)

    /**
     * In BaseContentPlayer, destroy removes all event listeners and clears the tracks.
     */
    fun destroy(callback: ResultCallback<Void>?)

    val isInvalid: Boolean
    fun invalidatePlayer(exception: ValsaFenException)
}
