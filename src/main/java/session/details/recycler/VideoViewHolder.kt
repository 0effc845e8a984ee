/*
 * Plays a session video in a UniversalPlayerView and ties its playback to the lifecycle of the
 * view tree hosting the row. bind passes the stream's video type and image URL to the player,
 * checks the lifecycle, then sets callbacks and coloring. The adapter calls resume on attach and
 * release on recycle, and the other methods forward to the player view.
 */
package session.details.recycler

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.sessions.details.VideoSection
import com.dravono.apps.feature.videos.PlayerCallbacks
import com.dravono.apps.feature.videos.UniversalPlayerView
import com.dravono.apps.feature.videos.VideoPlayer
import sessions.databinding.VideoSessionBinding
import ui.list.BaseViewHolder

class VideoViewHolder(binding: VideoSessionBinding, private val callbacks: VideoCallbacks) :
    BaseViewHolder<VideoSection>(binding.root) {

    private val playerView: UniversalPlayerView = binding.playerView

    companion object {
        fun create(parent: ViewGroup, callbacks: VideoCallbacks): VideoViewHolder =
            VideoViewHolder(VideoSessionBinding.inflate(parent.getLayoutInflater(), parent, false), callbacks)
    }

    /**
     * Reads the state once per call without subscribing to changes. It does nothing while the view
     * has no lifecycle owner, for example before it is attached.
     */
    private fun observeLifecycle() {
        itemView.findViewTreeLifecycleOwner()?.lifecycle?.currentState?.let {
            updatePlayback(it)
        }
    }

    /**
     * RESUMED is tested first because it also satisfies isAtLeast(CREATED). A CREATED or STARTED
     * host pauses the player, and an INITIALIZED or DESTROYED one matches neither branch.
     */
    private fun updatePlayback(state: Lifecycle.State) {
        when {
            state.isAtLeast(Lifecycle.State.RESUMED) -> {

            }

            state.isAtLeast(Lifecycle.State.CREATED) -> playerView.onPause()
        }
    }

    override fun bind(item: VideoSection, coloring: AppColoring) {
        super.bind(item, coloring)

        playerView.setVideoStream(item.stream.videoType, item.imageUrl)
        observeLifecycle()

        playerView.setCallbacks(callbacks)
        playerView.setColoring(coloring)
    }

    fun release() = playerView.release()
    fun resume() = observeLifecycle()
    fun pause() = playerView.pause()
    fun play() = playerView.play()
    fun stop() = playerView.pause()
    fun playingFlow() = playerView.getPlayingState()
    fun getPlayerView(): VideoPlayer = playerView


    interface VideoCallbacks : PlayerCallbacks
}
