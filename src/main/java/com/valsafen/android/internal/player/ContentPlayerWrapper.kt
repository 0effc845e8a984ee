package com.valsafen.android.internal.player

import android.view.Surface
import com.valsafen.android.api.event.Event as Event2
import com.valsafen.android.api.Integration
import com.valsafen.android.api.IntegrationType
import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.abr.Abr
import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.hesp.HespApi
import com.valsafen.android.api.latency.LatencyManager
import com.valsafen.android.api.metrics.Metrics
import com.valsafen.android.api.player.AspectRatio
import com.valsafen.android.api.player.PreloadType
import com.valsafen.android.api.player.ReadyState
import com.valsafen.android.api.player.RenderingTarget
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.timerange.TimeRanges
import com.valsafen.android.internal.event.EventDispatcherImpl
import com.valsafen.android.internal.player.track.mediatrack.list.AudioTrackList
import com.valsafen.android.internal.player.track.mediatrack.list.VideoTrackList
import com.valsafen.android.internal.player.track.texttrack.list.TextTrackList
import com.valsafen.android.internal.util.ResultCallback
import java.util.Date

/**
 * Wraps a [ContentPlayer], delegating calls to it and optionally forwarding its events.
 */
internal open class ContentPlayerWrapper(player: ContentPlayer, val forwardEvents: Boolean = true)
    : EventDispatcherImpl<Event2<*>>()
    , ContentPlayer {

    /**
     * The player that, in its turn, can wrap another player, basically chaining it.
     */
    var player: ContentPlayer

    /**
     * Flag indicating we can't perform operations on the wrapper or the player
     */
    var isDestroyed = false
        /**
         * Only onDestroyed sets this, and it never goes back to false.
         */
        private set

    /**
     * Kept in a property so the same listener instance can be removed again in onDestroyed.
     */
    val forwardPlayerEvent = EventListener<Event2<*>> { event: Event2<*> ->
        forwardEvent(this, event)
    }

    /**
     * The listener is registered only after player is assigned. Events from the wrapped player are
     * then re-dispatched to this wrapper's own listeners.
     */
    init {
        this.player = player
        if (forwardEvents) {
            this.player.addAllEventListener(forwardPlayerEvent)
        }
    }

    companion object {

        private fun forwardEvent(wrapper: ContentPlayerWrapper, event: Event2<*>) {
            // A subclass returning true keeps the event from this wrapper's listeners.
            if (wrapper.handleForwardedPlayerEvent(event)) {
                // Consumed.
                return
            }
            wrapper.dispatchEventSync(event)
        }

        /**
         * To be invoked when the wrapper is safe to destroy
         * @param wrapper   wrapper instance
         * @param callback  player callback
         * @param unused    void
         */
        private fun onDestroyed(wrapper: ContentPlayerWrapper, callback: ResultCallback<Void>?, unused: Void?) {
            // The wrapper is marked destroyed before its listeners are removed and before the
            // callback runs, so the callback already sees isDestroyed as true.
            wrapper.isDestroyed = true
            wrapper.removeAllEventListeners()
            if (wrapper.forwardEvents) {
                // Mirrors the registration in init, which only happens when forwardEvents is true.
                wrapper.player.removeAllEventListener(wrapper.forwardPlayerEvent)
            }
            callback?.onResult(null)
        }

    }

    /**
     * Convenient place to override to do some additional processing of events that we forward from
     * the underlying player.
     *
     * @param event [Event2] that was forwarded.
     * @return whether the event was consumed and should not be forwarded further.
     */
    open fun handleForwardedPlayerEvent(event: Event2<*>): Boolean {
        // Optionally override to implement forwarding events.
        return false
    }

    /**
     * Must invoke the invalidatePlayer function on the player.
     *
     * @param exception The exception that triggered the invalidation.
     */
    override fun invalidatePlayer(exception: ValsaFenException) {
        player.invalidatePlayer(exception)
    }

    /**
     * The track lists are read once from the player given at construction.
     * Reassigning player later does not change them, unlike the getter-backed properties.
     */
    override val isInvalid: Boolean
        get() = player.isInvalid

    override val audioTracks: AudioTrackList = player.audioTracks


    override fun addIntegration(integration: Integration) {
        player.addIntegration(integration)
    }

    override fun getIntegration(integrationType: IntegrationType): Integration? {
        return player.getIntegration(integrationType)
    }

    override fun removeIntegration(integration: Integration) {
        player.removeIntegration(integration)
    }


    /**
     * Final, so subclasses customise destruction only through the two-argument overload.
     */
    final override fun destroy(callback: ResultCallback<Void>?) {
        destroy(false, callback)
    }

    /**
     * Destroys the wrapper and, unless only detaching, the wrapped player.
     * @param detachOnly when true, only detach from the player without destroying it
     * @param callback invoked once destroyed, may be null
     */
    open fun destroy(detachOnly: Boolean = false, callback: ResultCallback<Void>?) {
        // Both branches end in onDestroyed, so the wrapper's own cleanup always runs.
        val destroyCallback = ResultCallback<Void> { unused -> onDestroyed(this, callback, unused) }
        if (detachOnly) {
            // Detaching cleans up right away and leaves the wrapped player alive.
            destroyCallback.onResult(null)
        } else {
            // Cleanup waits until the wrapped player reports that it has been destroyed.
            player.destroy(destroyCallback)
        }
    }

    override val abr: Abr
        get() = player.abr

    override var aspectRatio: AspectRatio
        get() = player.aspectRatio
        set(value) {
            player.aspectRatio = value
        }

    override val buffered: TimeRanges
        get() = player.buffered

    override var currentProgramDateTime: Date?
        get() = player.currentProgramDateTime
        set(value) {
            player.currentProgramDateTime =value
        }

    override var currentTime: Double
        get() = player.currentTime
        set(value) {
            player.currentTime = value
        }

    override val duration: Double
        get() = player.duration
    override val error: String?
        get() = player.error

    override val hespApi: HespApi
        get() = player.hespApi

    override val isEnded: Boolean
        get() = player.isEnded
    override val isPaused: Boolean
        get() = player.isPaused
    override val isSeeking: Boolean
        get() = player.isSeeking

    override var isMuted: Boolean
        get() = player.isMuted
        set(value) {
            player.isMuted = value
        }

    override val latencyManager: LatencyManager
        get() = player.latencyManager

    override val metrics: Metrics
        get() = player.metrics

    override var playbackRate: Double
        get() = player.playbackRate
        set(value) {
            player.playbackRate = value
        }

    override val played: TimeRanges
        get() = player.played

    override var preload: PreloadType
        get() = player.preload
        set(value) {
            player.preload = value
        }

    override fun preloadSource(source: SourceDescription, config: ValsaFenConfig) {
        player.preloadSource(source, config)
    }

    override fun setCustomSurface(surface: Surface?, width: Int, height: Int) {
        player.setCustomSurface(surface, width, height)
    }

    override val readyState: ReadyState
        get() = player.readyState

    override var renderingTarget: RenderingTarget
        get() = player.renderingTarget
        set(value) {
            player.renderingTarget = value
        }

    override fun reset(callback: ResultCallback<Void>?) {
        player.reset(callback)
    }


    override val seekable: TimeRanges
        get() = player.seekable

    override fun setSource(source: SourceDescription?, config: ValsaFenConfig, callback: ResultCallback<Void>?) {
        player.setSource(source, config, callback)
    }

    override fun switchToPreloaded() {
        player.switchToPreloaded()
    }

    override val source: SourceDescription?
        get() = player.source

    override var surface: Surface?
        get() = player.surface
        set(value) {
            player.surface = value
        }

    override val textTracks: TextTrackList = player.textTracks

    override val videoHeight: Int
        get() = player.videoHeight
    override val videoTracks: VideoTrackList = player.videoTracks
    override val videoWidth: Int
        get() = player.videoWidth

    override var volume: Double
        get() = player.volume
        set(value) {
            player.volume = value
        }

    override fun play() {
        player.play()
    }

    override fun pause() {
        player.pause()
    }

    /**
     * Throws IllegalStateException once onDestroyed has run.
     */
    fun ensureNotDestroyed() {
        check(!isDestroyed) { "Must not be destroyed" }
    }

}
