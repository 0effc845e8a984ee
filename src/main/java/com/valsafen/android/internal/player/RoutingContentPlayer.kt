/*
 * Wraps a content player and hands out router objects for audio, video and text tracks, the HESP
 * API, ABR and the latency manager, each pointing first at the wrapped player's own component.
 * Callers keep these same router instances, and swapPlayer re-points every router at the
 * replacement player's components. A swap snapshots the player state through this wrapper before
 * and after re-pointing, then reapplies the earlier snapshot. When forwardEvents is set, event
 * forwarding moves from the old player to the new one. destroy tears down the track, text and HESP
 * routers before the wrapper itself.
 */
package com.valsafen.android.internal.player

import com.valsafen.android.api.abr.Abr
import com.valsafen.android.api.hesp.HespApi
import com.valsafen.android.api.latency.LatencyManager
import com.valsafen.android.internal.abr.SwappableAbr
import com.valsafen.android.internal.hesp.ForwardingHespApi
import com.valsafen.android.internal.latency.LatencyManagerRouter
import com.valsafen.android.internal.player.track.mediatrack.list.AudioTrackList
import com.valsafen.android.internal.player.track.mediatrack.list.AudioTracksRouter
import com.valsafen.android.internal.player.track.mediatrack.list.VideoTrackList
import com.valsafen.android.internal.player.track.mediatrack.list.VideoTracksRouter
import com.valsafen.android.internal.player.track.texttrack.list.SwitchableTextTrackList
import com.valsafen.android.internal.player.track.texttrack.list.TextTrackList
import com.valsafen.android.internal.util.ResultCallback

internal open class RoutingContentPlayer(player: ContentPlayer, forwardEvents: Boolean = true) : ContentPlayerWrapper(player, forwardEvents) {

    /**
     * Built once from the initial player, so the public properties below return the same objects
     * for the life of this wrapper.
     */
    private val audioTracksRouter = AudioTracksRouter(player.audioTracks)
    private val videoTracksRouter = VideoTracksRouter(player.videoTracks)
    private val textTracksRouter = SwitchableTextTrackList(player.textTracks)
    private val hespApiRouter = ForwardingHespApi(player.hespApi)
    private val abrRouter = SwappableAbr(player.abr)
    private val latencyManagerRouter = LatencyManagerRouter(player.latencyManager)

    /**
     * @inheritDoc
     */
    override val audioTracks: AudioTrackList = audioTracksRouter

    /**
     * @inheritDoc
     */
    override val videoTracks: VideoTrackList = videoTracksRouter

    /**
     * @inheritDoc
     */
    override val textTracks: TextTrackList = textTracksRouter

    /**
     * @inheritDoc
     */
    override fun destroy(detachOnly: Boolean, callback: ResultCallback<Void>?) {
        audioTracksRouter.destroy()
        videoTracksRouter.destroy()
        textTracksRouter.destroy()
        hespApiRouter.destroy()
        // The routers are released first and the wrapped player afterwards, through the
        // superclass.
        super.destroy(detachOnly, callback)
    }

    override val abr: Abr
        get() = abrRouter

    override val hespApi: HespApi
        get() = hespApiRouter

    override val latencyManager: LatencyManager
        get() = latencyManagerRouter

    fun swapPlayer(newPlayer: ContentPlayer, swapCallback: () -> Unit = {}) {
        ensureNotDestroyed()
        val currentPlayer = player
        // Identity comparison: swapping to the same instance does nothing and the callback is not
        // run.
        if (currentPlayer !== newPlayer) {
            // Captured before the player field changes, so these reads go to the old player.
            val oldState = PlayerStates.capturePlayerState(this)
            if (forwardEvents) {
                // Detached first so the old player's events stop reaching this wrapper's listeners
                // once it is swapped out.
                currentPlayer.removeAllEventListener(forwardPlayerEvent)
            }
            player = newPlayer
            audioTracksRouter.setCurrentContext(newPlayer.audioTracks)
            videoTracksRouter.setCurrentContext(newPlayer.videoTracks)
            textTracksRouter.currentContext = newPlayer.textTracks
            hespApiRouter.currentContext = newPlayer.hespApi
            abrRouter.setCurrentContext(newPlayer.abr)
            latencyManagerRouter.setCurrentContext(newPlayer.latencyManager)
            // Runs after every router targets the new player and before the second snapshot, so
            // anything it changes appears in newState.
            swapCallback()
            val newState = PlayerStates.capturePlayerState(this)
            // Both snapshots go to the helper along with this wrapper, so the old settings are
            // applied through the routers that now target the new player.
            PlayerStates.applyPlayerState(newState, oldState, this)
            if (forwardEvents) {
                // Forwarding is attached only after the old state has been applied to the new
                // player.
                newPlayer.addAllEventListener(forwardPlayerEvent)
            }
        }
    }
}
