/*
 * Implements the parts of ContentPlayer that concrete players share: the three track lists, a
 * stash for a preloaded source, and the ready-state bookkeeping that turns state changes into
 * media events. Subclasses report loading progress only through updateReadyState, because the
 * readyState setter is private. That method compares the old and new states and dispatches the
 * matching loadedmetadata, loadeddata, canplay, canplaythrough and readystatechange events. reset
 * clears the once-per-load latches so a later load fires them again. Members that belong to a
 * layer above this player throw NotImplementedError.
 */
package com.valsafen.android.internal.player

import com.valsafen.android.api.Integration
import com.valsafen.android.api.IntegrationType
import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.player.AspectRatio
import com.valsafen.android.api.player.ReadyState
import com.valsafen.android.api.player.RenderingTarget
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.internal.event.EventDispatcherImpl
import com.valsafen.android.internal.event.player.CanPlayEvent
import com.valsafen.android.internal.event.player.CanPlayThroughEvent2
import com.valsafen.android.internal.event.player.LoadedDataEvent
import com.valsafen.android.internal.event.player.LoadedMetadataEvent2
import com.valsafen.android.internal.event.player.ReadyStateChangeEvent
import com.valsafen.android.internal.player.track.mediatrack.list.AudioTrackList
import com.valsafen.android.internal.player.track.mediatrack.list.VideoTrackList
import com.valsafen.android.internal.player.track.texttrack.list.TextTrackList
import com.valsafen.android.internal.util.ResultCallback
import com.valsafen.android.api.event.Event as Event2
import java.util.Date

/**
 * Return type Nothing lets overrides of any return type, including the renderingTarget getter, use
 * this call as their whole body.
 */
private fun throwShouldBeHandledAboveContentPlayer(): Nothing {
    throw NotImplementedError("Should be handled above the ContentPlayer")
}

/**
 * Base implementation of the [ContentPlayer] interface.
 */
abstract class BaseContentPlayer protected constructor() : EventDispatcherImpl<Event2<*>>(), ContentPlayer {

    /**
     * Fixed at false here: invalidatePlayer throws instead of flipping it.
     */
    override val isInvalid = false

    /**
     * Written only by preloadSource and read by switchToPreloaded; both must be set before a
     * switch can happen.
     */
    private var preloadedConfig: ValsaFenConfig? = null
    private var preloadedSource: SourceDescription? = null

    override val audioTracks = AudioTrackList()
    override val videoTracks = VideoTrackList()
    override val textTracks = TextTrackList()

    override var aspectRatio = AspectRatio.FIT

    /**
     * Once-per-load latches: set when loadedmetadata or loadeddata first fires, and cleared only
     * by reset, so readyState swinging up and down during one load does not repeat those two
     * events.
     */
    private var loadedMetadataFired = false
    private var loadedDataFired = false

    override fun setCustomSurface(surface: android.view.Surface?, width: Int, height: Int) {
        throwShouldBeHandledAboveContentPlayer()
    }

    override fun addIntegration(integration: Integration) {
        throwShouldBeHandledAboveContentPlayer()
    }

    /**
     * Always returns null instead of throwing, so a lookup against this layer simply reports no
     * integration.
     */
    override fun getIntegration(integrationType: IntegrationType): Integration? {
        return null
    }

    override fun removeIntegration(integration: Integration) {
        throwShouldBeHandledAboveContentPlayer()
    }

    override fun invalidatePlayer(exception: ValsaFenException) {
        throwShouldBeHandledAboveContentPlayer()
    }

    override var renderingTarget: RenderingTarget
        get() {
            throwShouldBeHandledAboveContentPlayer()
        }
        set(@Suppress("UNUSED_PARAMETER") value) {
            throwShouldBeHandledAboveContentPlayer()
        }

    /**
     * Only path that changes readyState; each threshold check below compares against the ordering
     * of ReadyState.
     */
    fun updateReadyState(newReadyState: ReadyState) {
        val previousReadyState: ReadyState = this.readyState
        // Repeating the current state fires nothing, not even readystatechange.
        if (previousReadyState === newReadyState) {
            // Nothing to do
            return
        }

        // Assigned before any dispatch so listeners already read the new state.
        readyState = newReadyState

        if (newReadyState >= ReadyState.HAVE_METADATA && !loadedMetadataFired) {
            dispatchEvent(LoadedMetadataEvent2(PlayerEventTypes.LOADEDMETADATA, Date(), this.currentTime))
            loadedMetadataFired = true
        }
        if (newReadyState >= ReadyState.HAVE_CURRENT_DATA && !loadedDataFired) {
            dispatchEvent(LoadedDataEvent(PlayerEventTypes.LOADEDDATA, Date(), this.currentTime))
            loadedDataFired = true
        }
        // Unlike the latched events above, canplay fires on every upward crossing. Example:
        // HAVE_ENOUGH_DATA dropping to HAVE_CURRENT_DATA and climbing back fires canplay and
        // canplaythrough again, but not loadeddata.
        if (previousReadyState < ReadyState.HAVE_FUTURE_DATA && newReadyState >= ReadyState.HAVE_FUTURE_DATA) {
            dispatchEvent(CanPlayEvent(PlayerEventTypes.CANPLAY, Date(), this.currentTime))
        }
        if (previousReadyState < ReadyState.HAVE_ENOUGH_DATA && newReadyState >= ReadyState.HAVE_ENOUGH_DATA) {
            dispatchEvent(
                CanPlayThroughEvent2(PlayerEventTypes.CANPLAYTHROUGH, Date(), this.currentTime)
            )
        }

        // Sent last, for every real change, including downward ones.
        dispatchEvent(ReadyStateChangeEvent(Date(), this.currentTime, this.readyState))
    }

    /**
     * Only stores the pair and loads nothing; a second call overwrites the first.
     */
    override fun preloadSource(source: SourceDescription, config: ValsaFenConfig) {
        this.preloadedSource = source
        this.preloadedConfig = config
    }

    /**
     * error() throws IllegalStateException when preloadSource was never called.
     */
    override fun switchToPreloaded() {
        val preloadedSrc = preloadedSource ?: error("Preloaded source is null. Did you forget to call preloadSource() before?")
        val preloadedConf = preloadedConfig ?: error("Preloaded ValsaFenConfig is null. Did you forget to call preloadSource() before?")
        // The stash is not cleared afterwards, so calling this again reapplies the same source;
        // the setSource result is discarded.
        setSource(preloadedSrc, preloadedConf, ::acceptVoidResult)
    }

    /**
     * Latches are cleared first so the next load can fire loadedmetadata and loadeddata again.
     */
    override fun reset(callback: ResultCallback<Void>?) {
        loadedMetadataFired = false
        loadedDataFired = false
        // Dropping to HAVE_NOTHING dispatches a readystatechange unless the state is already
        // HAVE_NOTHING.
        updateReadyState(ReadyState.HAVE_NOTHING)

        audioTracks.clear()
        videoTracks.clear()
        textTracks.clear()

        // The callback receives null and is invoked synchronously after the tracks are cleared.
        callback?.onResult(null)
    }

    /**
     * Listeners are removed first; unlike reset, readyState and the latches are left as they are.
     */
    override fun destroy(callback: ResultCallback<Void>?) {
        removeAllEventListeners()
        audioTracks.clear()
        videoTracks.clear()
        textTracks.clear()
        callback?.onResult(null)
    }

    /**
     * Public read, private write: subclasses must go through updateReadyState.
     */
    final override var readyState = ReadyState.HAVE_NOTHING
        private set

    companion object {

        /**
         * Serves as a no-op callback for setSource in switchToPreloaded.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun acceptVoidResult(unused: Void?) {
            // Nothing to do
        }
    }
}
