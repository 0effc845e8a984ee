package com.valsafen.android.api.player

import com.valsafen.android.api.Integration
import com.valsafen.android.api.IntegrationType
import com.valsafen.android.api.abr.Abr
import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventDispatcher
import com.valsafen.android.api.latency.LatencyManager
import com.valsafen.android.api.metrics.Metrics
import com.valsafen.android.api.player.track.texttrack.TextTrackStyle
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.timerange.TimeRanges
import com.valsafen.android.internal.player.track.mediatrack.list.AudioTrackList
import com.valsafen.android.internal.player.track.mediatrack.list.VideoTrackList
import com.valsafen.android.internal.player.track.texttrack.list.TextTrackList

/**
 * A player: it plays the source it is given and dispatches the events of [PlayerEventTypes] and of
 * its integrations. Times are in seconds.
 */
interface Player : EventDispatcher<Event<*>> {
    /**
     * Setting a source loads it (as far as [preload] asks); null unloads.
     */
    var source: SourceDescription?

    fun play()

    fun pause()

    val isPaused: Boolean
    val isEnded: Boolean
    val isSeeking: Boolean
    var currentTime: Double
    val duration: Double
    var volume: Double
    var isMuted: Boolean
    var playbackRate: Double
    var preload: PreloadType
    var aspectRatio: AspectRatio
    val readyState: ReadyState
    val error: String?
    val videoWidth: Int
    val videoHeight: Int
    val buffered: TimeRanges
    val seekable: TimeRanges
    val played: TimeRanges
    val textTracks: TextTrackList
    val audioTracks: AudioTrackList
    val videoTracks: VideoTrackList
    val textTrackStyle: TextTrackStyle
    val abr: Abr
    val metrics: Metrics
    val latencyManager: LatencyManager

    fun addIntegration(integration: Integration)

    fun removeIntegration(integration: Integration)

    fun getIntegration(integrationType: IntegrationType): Integration?

    /**
     * Unloads the source and clears the tracks.
     */
    fun reset()
}
