/*
 * Wraps a stream player's SDK view in a FrameLayout so that UniversalPlayerView can host it
 * through PlayerInterface. The init block subscribes once to the player's play, pause, ended and
 * error events. Play and pause drive the playing flow that getPlayingState returns. Ended and
 * error go to whichever PlayerCallbacks is set when they fire. loadStream sets the source and an
 * optional poster, and the lifecycle calls go straight to the SDK view.
 */
package com.dravono.apps.feature.videos.theo

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dravono.apps.feature.videos.PlayerCallbacks
import com.dravono.apps.feature.videos.PlayerInterface
import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.source.TypedSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The live stream player that `UniversalPlayerView` hosts for a `TheoVideo`: the player SDK's view
 * (`com.valsafen.android.api.ValsaFenView`) playing the stream, with the image as its poster.
 * Written from its caller (`loadStream`, the members of [PlayerInterface] the universal view calls).
 */
class ValsaFenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), PlayerInterface {

    private val playerView = com.valsafen.android.api.ValsaFenView(context).also { addView(it) }

    private val playing = MutableStateFlow(false)

    /**
     * Read only when an event fires, so events that arrive before setCallbacks, or after it is
     * given null, reach no one.
     */
    private var callbacks: PlayerCallbacks? = null

    init {
        val player = playerView.player
        player.addEventListener(PlayerEventTypes.PLAY) { playing.value = true }
        player.addEventListener(PlayerEventTypes.PAUSE) { playing.value = false }
        // Ended clears playing as well, so observers don't keep showing a playing stream once it
        // has finished.
        player.addEventListener(PlayerEventTypes.ENDED) {
            playing.value = false
            callbacks?.onPlaybackEnded()
        }
        player.addEventListener(PlayerEventTypes.ERROR) { callbacks?.onPlayerError() }
    }

    fun loadStream(url: String, imageUrl: String?) {
        playerView.player.source = SourceDescription(listOf(TypedSource(url)), poster = imageUrl)
    }

    /**
     * Overrides the default chain (canPlay, then getPlayerLoadedState, then a new false flow) so
     * observers see the player's real events.
     */
    override fun getPlayingState(): StateFlow<Boolean> = playing

    override fun play() = playerView.player.play()

    /**
     * Goes straight to the player, skipping the default route through leaveScreen and onHidden.
     */
    override fun pause() = playerView.player.pause()

    override fun onResume() = playerView.onResume()

    override fun onPause() = playerView.onPause()

    override fun onDestroy() = playerView.onDestroy()

    override fun setCallbacks(callbacks: PlayerCallbacks?) {
        this.callbacks = callbacks
    }
}
