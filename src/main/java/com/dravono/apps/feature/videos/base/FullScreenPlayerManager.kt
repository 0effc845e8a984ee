/*
 * Drives the controls of the fullscreen video player from a shared PlayerState. bindToState reads
 * the state's current values once to set icons, tints and visibility. It wires clicks and seek-bar
 * drags to VideoPlayerCallbacks and starts flow collectors that keep the seek bar, elapsed time,
 * play/pause icon, live tint and mute icon in step with the state. Every collector runs in one
 * scope, so cancel() stops all of them at once. Each bindToState call launches a new set of
 * collectors, so a second call on the same manager doubles the updates.
 */
package com.dravono.apps.feature.videos.base

import android.content.res.ColorStateList
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.overlay.SeekBarProgressListener
import app.theme2.AppColoring
import timeformat.TimeFormatter
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.videos.VideoDrawableResIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import playerbinding.SimpleControlsLayout
import databinding.VideoPlayerBinding

class FullScreenPlayerManager(
    private val callbacks: VideoPlayerCallbacks,
    private val fullscreenPlayerBinding: VideoPlayerBinding,
    private val useSimpleControls: Boolean,
    private val iframeVideo: Boolean
) {
    /**
     * Main dispatcher because every collector writes to views; the SupervisorJob keeps one failing
     * collector from cancelling the others.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val simpleControlsLayout: SimpleControlsLayout = fullscreenPlayerBinding.simpleControlsLayoutIncluded
    private val controlsLayout = fullscreenPlayerBinding.controlsLayoutIncluded

    private fun onRewindClick(it: View) {
        callbacks.skip()
    }

    private fun onFastForwardClick(it: View) {
        callbacks.skip()
    }

    private fun onPlayPauseClick(it: View) {
        callbacks.playPause()
    }

    private fun onSimpleControlsPlayPauseClick(it: View) {
        callbacks.simplePlayPause()
    }

    /**
     * Setting seekBar.progress in code also fires this listener with fromUser false, so without
     * the check every progress update would seek the player again.
     */
    private fun onSeekProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) callbacks.seekTo(progress)
    }

    private fun onLinearLayoutClick(controlsHider: ControlsHider, v: View) {
        controlsHider.show()
    }
    /**
     * The live tint goes active only when it currently equals the inactive color and playback is
     * running; a paused player leaves it inactive and goLive is not called.
     */
    private fun onLiveIndicatorClick(playerState: PlayerState, v: View) {
        val context = v.context
        val liveIndicator = v.backgroundTintList
        if (liveIndicator == context.getColorCompat(ColorPalette.liveInactive).toColorStateList() ) {
            // then set it as active
            if (playerState.isPlaying.value) {
                controlsLayout.liveText.backgroundTintList = context.getColorCompat(
                    ColorPalette.liveActive
                ).toColorStateList()

                callbacks.goLive()
            }
        }
    }

    private fun observeForDurationAndProgressChanges(playerState: PlayerState) {
        val formatter = TimeFormatter()
        val seekBar = controlsLayout.seekBar

        // combine emits on a change to either flow, but only after both have produced a value.
        playerState.progress.combine(playerState.duration) { progress, duration ->
            ProgressAndDuration(progress = progress, duration = duration)
        }.onEach { progressAndDuration ->
            val progress = progressAndDuration.progress
            val duration = progressAndDuration.duration
            // Example: progress 30 of duration 120 with seekBar.max 1000 gives 0.25 * 1000 = 250.
            val normalizedProgress = (progress / duration.toFloat()) * seekBar.max
            seekBar.progress = normalizedProgress.toInt()
            controlsLayout.timeElapsedText.text = formatter.format(progress, duration)
            // Example: with duration 120, progress 119 moves the bar and the player back to 0.
            if (progress+1 == duration){
                seekBar.progress = 0
                callbacks.seekTo(0)
            }
        }.launchIn(coroutineScope)
    }

    /**
     * Only the paused case touches the live tint; the live indicator click turns it back on.
     */
    private fun observeForPlayingStateChanges(isPlayingFlow: StateFlow<Boolean>) {
        isPlayingFlow.onEach { isPlaying ->
            controlsLayout.playPauseButton.apply {
                setImageResource(PlayerIconMapper.getPlayPauseIcon(isPlaying))
            }
            // change the live color
            if (!isPlaying) {
                val context = controlsLayout.liveText.context
                controlsLayout.liveText.backgroundTintList = ContextCompat.getColor(
                    context, ColorPalette.liveInactive
                ).toColorStateList()
            }
        }.launchIn(coroutineScope)
    }

    /**
     * isLive is read once here, so the live/seek-bar visibility does not follow later changes. The
     * collectors launched on Main are dispatched, so values set directly here show before the
     * first emission arrives.
     */
    fun bindToState(state: PlayerState, coloring: AppColoring) {
        val playPauseButton = controlsLayout.playPauseButton
        val controls = controlsLayout.root
        val simpleControls = simpleControlsLayout.root

        // The same skip icon serves the full controls' rewind button and the simple controls'
        // fast-forward button.
        val drawableId = VideoDrawableResIds.skipIcon
        controlsLayout.rewindButton.setImageResource(drawableId)
        simpleControlsLayout.fastForwardButton.setImageResource(drawableId)

        // set simple controls mute button state (icon) for the first time
        simpleControlsLayout.muteButton.setImageResource(
            PlayerIconMapper.getMuteIcon(state.isMute.value)
        )

        // A live stream shows the live label instead of the seek bar and elapsed time.
        val isLiveVideo = state.isLive.value
        controlsLayout.liveText.isVisible = isLiveVideo
        controlsLayout.seekBar.isVisible = !isLiveVideo
        controlsLayout.timeElapsedText.isVisible = !isLiveVideo

        playPauseButton.imageTintList = ColorStateList.valueOf(coloring.secondaryColor)
        controlsLayout.seekBar.thumbTintList = ColorStateList.valueOf(coloring.secondaryColor)

        // Example: an iframe video hides both control sets; otherwise useSimpleControls picks
        // exactly one of them.
        val showControls = !iframeVideo && !useSimpleControls

        controls.isVisible = showControls
        fullscreenPlayerBinding.linearLayout.isVisible = showControls
        simpleControls.isVisible = !iframeVideo && useSimpleControls

        // ControlsHider exists only for the full controls; tapping the overlay layout shows them
        // again.
        if (showControls) {
            val controlsHider = ControlsHider(controls)
            controlsHider.show()
            fullscreenPlayerBinding.linearLayout.setOnClickListener { onLinearLayoutClick(controlsHider, it) }
        }
        // Listeners are attached whether or not their layout is visible.
        controlsLayout.rewindButton.setOnClickListener(::onRewindClick)
        simpleControlsLayout.fastForwardButton.setOnClickListener(::onFastForwardClick)
        playPauseButton.setOnClickListener(::onPlayPauseClick)
        simpleControlsLayout.muteButton.setOnClickListener(::onSimpleControlsPlayPauseClick)
        controlsLayout.seekBar.setOnSeekBarChangeListener(
            SeekBarProgressListener { seekBar, progress, fromUser ->
                onSeekProgressChanged(seekBar, progress, fromUser)
            }
        )
        controlsLayout.liveText.setOnClickListener { onLiveIndicatorClick(state, it) }

        observeForDurationAndProgressChanges(state)
        observeForPlayingStateChanges(state.isPlaying)

        state.isMute.onEach { isMute ->
            simpleControlsLayout.muteButton.setImageResource(PlayerIconMapper.getMuteIcon(isMute))

        }.launchIn(coroutineScope)
    }

    /**
     * Only the collectors stop; the click and seek listeners stay attached and still reach the
     * callbacks.
     */
    fun cancel(){
        coroutineScope.coroutineContext.cancel()
    }
}
