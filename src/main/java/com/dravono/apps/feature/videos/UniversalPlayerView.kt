/*
 * Hosts one child player view, chosen by the stream's type, and forwards control and lifecycle
 * calls to it. setVideoStream rebuilds the player only when the stream and image URL pair changes.
 * A rebuild releases the old child, attaches the new one and copies its playing state into a flow
 * owned by this view. play, pause, setPortraitFullscreen and setCallbacks need a loaded player;
 * coloring and lifecycle calls are skipped when none is loaded.
 */
package com.dravono.apps.feature.videos

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dravono.apps.feature.videos.base.PlayerView
import com.dravono.apps.feature.videos.base.VideoPlayerView
import com.dravono.apps.feature.videos.theo.ValsaFenView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.theme2.AppColoring
import video.DirectVideo
import video.ResolvedVideo
import video.TheoVideo
import video.IframeVideo
import video.EmbeddedVideo as VideoSource

class UniversalPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), VideoPlayer {
    /**
     * Null before the first setVideoStream and after release, so the next setVideoStream always
     * builds a player.
     */
    private var playerKey: PlayerKey? = null
    /**
     * Outlives individual players, so collectors of getPlayingState keep one flow across player
     * swaps; release does not reset it, so it keeps the last reported value.
     */
    private val playingState = MutableStateFlow(false)

    private var playerInterface: PlayerInterface? = null

    /**
     * Throws IllegalArgumentException when no player is loaded.
     */
    private val requiredPlayerInterface
        get() = requireNotNull(playerInterface)

    /**
     * Each branch adds its view as a child of this layout before loading; a DirectVideo's URL is
     * wrapped in IframeVideo for VideoPlayerView.
     */
    private fun createPlayer(
        videoStream: ResolvedVideo,
        imageUrl: String?,
    ): PlayerInterface =
        when (videoStream) {
            is VideoSource ->
                PlayerView(context).also { playerView ->
                    addView(playerView)
                    playerView.load(videoStream, imageUrl)
                }

            is DirectVideo ->
                VideoPlayerView(context).also { videoPlayerView ->
                    addView(videoPlayerView)
                    videoPlayerView.setVideo(IframeVideo(videoStream.url), imageUrl = imageUrl)
                }

            is TheoVideo -> {
                ValsaFenView(context).also { valsaFenView ->
                    addView(valsaFenView)
                    valsaFenView.loadStream(videoStream.url, imageUrl)
                }
            }
        }

    /**
     * SupervisorJob keeps one failing collector from cancelling the other collectors or the scope;
     * collectors run on the main dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Each call adds a collector; release cancels all of them before the next player is observed.
     */
    private fun observeForPlayingState(playerInterface: PlayerInterface) {
        playerInterface
            .getPlayingState()
            .onEach { playingState.value = it }
            .launchIn(scope)
    }

    override fun onResume() {
        playerInterface?.onResume()
    }

    override fun onPause() {
        playerInterface?.onPause()
    }

    fun release() {
        removeAllViews()
        playerInterface?.run {
            setCallbacks(null)
            onPause()
            onDestroy()
        }

        // Only the running observers are stopped so that the scope stays usable for the next player
        scope.coroutineContext.cancelChildren()
        playerInterface = null
        playerKey = null
    }

    fun setColoring(coloring: AppColoring) {
        playerInterface?.setColoring(coloring)
    }

    fun play() {
        requiredPlayerInterface.play()
    }

    override fun onDestroy() {
        playerInterface?.onDestroy()
    }

    fun setVideoStream(
        videoStream: ResolvedVideo,
        imageUrl: String?,
    ) {
        val playerKey = PlayerKey(videoStream = videoStream, imageUrl = imageUrl)
        // Example: the same stream with a new image URL gives an unequal key, so the player is
        // rebuilt; an identical pair leaves the current player running.
        if (playerKey != this.playerKey) {
            release()
            createPlayer(videoStream, imageUrl).let { playerInterface ->
                observeForPlayingState(playerInterface)
                this.playerInterface = playerInterface
                this.playerKey = playerKey
            }
        }
    }

    fun setPortraitFullscreen(isPortraitFullscreen: Boolean) {
        requiredPlayerInterface.setPortraitFullscreen(isPortraitFullscreen)
    }

    fun pause() {
        requiredPlayerInterface.pause()
    }

    /**
     * Exposes the shared flow read-only, so it stays the same object across player rebuilds.
     */
    fun getPlayingState(): StateFlow<Boolean> = playingState.asStateFlow()

    fun setCallbacks(callbacks: PlayerCallbacks) {
        requiredPlayerInterface.setCallbacks(callbacks)
    }
}
