/*
 * Builds one Media3 content player, wraps it in an integrating player that routes calls to
 * whichever player sits in front, and forwards every event of that chain to its own listeners.
 * Almost every API member passes straight through to the integrating player; only the aspect ratio
 * lives on the views holder. A new source passes the licence check, then the THEOlive branch, then
 * the factory registry before it reaches the chain. The fields are built in order: the network,
 * registry and main player exist before the integrating player and the THEOlive helper that take
 * them.
 */
package com.valsafen.android.internal.player

import android.content.Context
import com.valsafen.android.api.Integration
import com.valsafen.android.api.IntegrationType
import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.abr.Abr
import com.valsafen.android.api.error.ErrorCode
import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.latency.LatencyManager
import com.valsafen.android.api.metrics.Metrics
import com.valsafen.android.api.player.AspectRatio
import com.valsafen.android.api.player.PreloadType
import com.valsafen.android.api.player.ReadyState
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.theolive.TheoLiveSource
import com.valsafen.android.api.timerange.TimeRanges
import com.valsafen.android.internal.ads.AdsImpl
import com.valsafen.android.internal.cast.chromecast.ChromecastManager
import com.valsafen.android.internal.event.EventDispatcherImpl
import com.valsafen.android.internal.event.player.ErrorEvent2
import com.valsafen.android.internal.integration.IntegratingContentPlayer
import com.valsafen.android.internal.license.PlayerLicenseHandler
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.player.invalid.InvalidContentPlayer
import com.valsafen.android.internal.player.media3.Media3ContentPlayer
import com.valsafen.android.internal.player.track.texttrack.SubtitleTextTrackStyle
import com.valsafen.android.internal.player.track.texttrack.SubtitleViewController
import com.valsafen.android.internal.subtitles.ui.SubtitleView
import com.valsafen.android.internal.util.lifecycle.LifecycleManager
import com.valsafen.android.internal.view.ViewsHolder
import java.util.Date

/**
 * The player of a player view. It plays through a chain of content players (integrations in front
 * of the Media3 one) and runs under a licence: the player licence is selected when it is built and
 * every source is checked against it. A licence that fails invalidates the player, which from then
 * on only reports that error.
 */
internal class PlayerImpl(
    private val context: Context,
    private val viewsHolder: ViewsHolder,
    private val config: ValsaFenConfig,
    subtitleView: SubtitleView,
) : EventDispatcherImpl<Event<*>>(), InternalPlayer {
    /**
     * Shared by the main player and the integrating player; destroy ends it with onDestroy.
     */
    val lifecycleManager = LifecycleManager()
    /**
     * One client for the Media3 player and THEOlive, so the same interceptors see both kinds of
     * request.
     */
    private val network = NetworkClient(context, config.getNetwork())
    /**
     * Holds only the Media3 factory at first; the source setter asks it whether any factory can
     * play a source.
     */
    private val registry = ContentPlayerRegistry(Media3ContentPlayer.Media3PlayerFactory)
    /**
     * Kept apart from the chain so invalidatePlayer can destroy it once it has been swapped out.
     */
    private val mainPlayer: ContentPlayer =
        Media3ContentPlayer.Media3PlayerFactory.createPlayer(context, viewsHolder, config, lifecycleManager, network)
    private val contentPlayer = IntegratingContentPlayer(mainPlayer, lifecycleManager, AdsImpl(), ChromecastManager(), registry)
    /**
     * A field so that destroy removes the very listener that init added.
     */
    private val forwardEvent = EventListener<Event<*>> { event -> dispatchEventSync(event) }
    private val theoLive = TheoLiveIntegrationImpl(network, config.getTheoLive(), this, contentPlayer.hespApi)
    /**
     * One-way: once set it is never cleared, so invalidation happens at most once.
     */
    private var invalidated = false

    override val textTrackStyle: SubtitleTextTrackStyle = SubtitleTextTrackStyle.create(context, config, subtitleView)
    private val subtitleViewController: SubtitleViewController
    private val licenseHandler: PlayerLicenseHandler

    init {
        // Added before licence selection, so events the chain raises from then on already reach
        // this player's listeners.
        contentPlayer.addAllEventListener(forwardEvent)
        // New surfaces go to the routing player, so whichever player is in front draws on them.
        viewsHolder.setSurfaceListener { surface -> contentPlayer.surface = surface }
        subtitleViewController = SubtitleViewController(subtitleView, this)
        licenseHandler = PlayerLicenseHandler(this, config)
        // Runs last, once the chain, the listener and the subtitle controller are in place.
        licenseHandler.selectLicense()
    }

    override var source: SourceDescription?
        get() = contentPlayer.source
        set(value) {
            // A new source stops a THEOlive source that is still loading (the endpoint that such
            // a load ends with is set here as its last step).
            theoLive.cancel()
            if (value != null) {
                licenseHandler.selectSourceLicense(value)
                // Only the first entry is looked at: a THEOlive source in second place falls
                // through to the registry check.
                val theoLiveSource = value.sources.firstOrNull() as? TheoLiveSource
                if (theoLiveSource != null) {
                    // The distribution's endpoint comes back here as the source to play.
                    theoLive.setSource(theoLiveSource)
                    return
                }
                // A source no registered factory accepts raises SOURCE_NOT_SUPPORTED and leaves
                // the chain on its previous source.
                if (registry.findFactory(value) == null) {
                    dispatchEvent(ErrorEvent2(Date(), ValsaFenException(ErrorCode.SOURCE_NOT_SUPPORTED, "No player can play this source.")))
                    return
                }
            }
            // A null source skips both checks and reaches the chain directly.
            contentPlayer.setSource(value, config, null)
        }

    override fun invalidatePlayer(exception: ValsaFenException) {
        if (invalidated) return
        invalidated = true
        // Paused first, so the swap does not start the invalid player, which would report again.
        contentPlayer.pause()
        // The invalid player goes in front first, then the Media3 player it replaces is destroyed.
        contentPlayer.swapPlayer(InvalidContentPlayer(context, exception, viewsHolder))
        mainPlayer.destroy(null)
        // Sent from this player itself, not through the chain, so listeners get it once.
        dispatchEvent(ErrorEvent2(Date(), exception))
    }

    val isInvalid: Boolean
        get() = invalidated

    override fun play() = contentPlayer.play()

    override fun pause() = contentPlayer.pause()

    override val isPaused: Boolean get() = contentPlayer.isPaused
    override val isEnded: Boolean get() = contentPlayer.isEnded
    override val isSeeking: Boolean get() = contentPlayer.isSeeking
    override var currentTime: Double
        get() = contentPlayer.currentTime
        set(value) {
            contentPlayer.currentTime = value
        }
    override val duration: Double get() = contentPlayer.duration
    override var volume: Double
        get() = contentPlayer.volume
        set(value) {
            contentPlayer.volume = value
        }
    override var isMuted: Boolean
        get() = contentPlayer.isMuted
        set(value) {
            contentPlayer.isMuted = value
        }
    override var playbackRate: Double
        get() = contentPlayer.playbackRate
        set(value) {
            contentPlayer.playbackRate = value
        }
    override var preload: PreloadType
        get() = contentPlayer.preload
        set(value) {
            contentPlayer.preload = value
        }
    override var aspectRatio: AspectRatio
        get() = viewsHolder.aspectRatio
        set(value) {
            viewsHolder.aspectRatio = value
        }
    override val readyState: ReadyState get() = contentPlayer.readyState
    override val error: String? get() = contentPlayer.error
    override val videoWidth: Int get() = contentPlayer.videoWidth
    override val videoHeight: Int get() = contentPlayer.videoHeight
    override val buffered: TimeRanges get() = contentPlayer.buffered
    override val seekable: TimeRanges get() = contentPlayer.seekable
    override val played: TimeRanges get() = contentPlayer.played
    override val textTracks get() = contentPlayer.textTracks
    override val audioTracks get() = contentPlayer.audioTracks
    override val videoTracks get() = contentPlayer.videoTracks
    override val abr: Abr get() = contentPlayer.abr
    override val metrics: Metrics get() = contentPlayer.metrics
    override val latencyManager: LatencyManager get() = contentPlayer.latencyManager

    override fun addIntegration(integration: Integration) = contentPlayer.addIntegration(integration)

    override fun removeIntegration(integration: Integration) = contentPlayer.removeIntegration(integration)

    override fun getIntegration(integrationType: IntegrationType): Integration? = contentPlayer.getIntegration(integrationType)

    override fun reset() {
        // Resets through the chain, so it applies to whichever player is in front, the invalid one
        // included.
        contentPlayer.reset(null)
    }

    fun destroy() {
        textTrackStyle.destroy()
        lifecycleManager.onDestroy()
        // Cancelled before the chain is destroyed, so a THEOlive load still in flight cannot set a
        // source on it.
        theoLive.cancel()
        // Removed before destroy, so events the chain raises while it tears down are not
        // forwarded.
        contentPlayer.removeAllEventListener(forwardEvent)
        // Destroys the routed player: the Media3 one, or the invalid one (the Media3 player was
        // destroyed when the player was invalidated).
        contentPlayer.destroy(null)
        viewsHolder.destroy()
        // Last, after every step that could still dispatch an event.
        removeAllEventListeners()
    }
}
