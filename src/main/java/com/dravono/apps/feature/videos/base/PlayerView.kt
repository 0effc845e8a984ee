/*
 * Hosts an embedded video in a WebView and drives it with JavaScript commands, mirroring what the
 * page reports back into native overlay controls. load() configures the WebView and registers a JS
 * bridge whose listener receives reload, play, pause, stop, progress and duration events. It also
 * installs a chrome client that shares the same state flows for its fullscreen controls, and it
 * wires the native buttons to page functions such as playVideo, pauseVideo and seekTo. Live,
 * duration, position, playing and mute values live in MutableStateFlows, and canPlayState is
 * recomputed whenever playing or stream-started changes. load() must run before enterFullscreen
 * because the chrome client is lateinit.
 */
package com.dravono.apps.feature.videos.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.findActivity
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.videos.PlayerCallbacks
import com.dravono.apps.feature.videos.PlayerInterface
import databinding.PlayerBinding
import imageloading.load
import imageloading.loadThumbnail
import jsbridge.PlayerJsInterface
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.overlay.SeekBarChangeAdapter
import app.theme2.AppColoring
import timeformat.TimeFormatter
import video.EmbeddedVideo
import video.IframeVideo
import video.PlainVideo
import video.ResolvedVideo
import video.ThumbnailVideo

/**
 * Implements PlayerInterface, so owners drive WebView lifecycle, fullscreen and leaving the screen
 * through it and observe canPlay().
 */
@SuppressLint("SetJavaScriptEnabled")
class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlayerInterface {

    /**
     * Set from onDurationChanged and shared with the chrome client through PlayerState.
     */
    private val liveState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Holds -1 until the page reports a duration; autoPlay checks for -1 so it does not start
     * playback before that.
     */
    private val durationState: MutableStateFlow<Int> = MutableStateFlow(-1)

    /**
     * Last elapsed value from onProgress; the next report is compared against it to infer whether
     * playback is advancing.
     */
    private val positionState: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Starts muted; playVideo overwrites it with the simpleControls value each time playback
     * starts.
     */
    private val muted: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Set by autoPlay and cleared by pauseOnLeave; while set, a duration report from the page
     * resumes playback.
     */
    private var volumeAdjusted = false

    /**
     * Replaced in revealControlsTemporarily and also used by onDurationChanged; a no-argument
     * Handler binds to the looper of the thread that creates it.
     */
    private var handler: Handler = Handler()

    private val timeFormatter = TimeFormatter()

    private var coloring: AppColoring? = null

    private val isPlayingState = MutableStateFlow(false)

    private val streamStarted = MutableStateFlow(false)

    /**
     * Kotlin initializes properties in declaration order, so isActive() can read isPlayingState
     * and streamStarted only because both are declared above this line.
     */
    private val canPlayState = MutableStateFlow(isActive())

    private val binding: PlayerBinding = PlayerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned only in load(); applyColoring checks isInitialized, but enterFullscreen does not,
     * so it needs load() first.
     */
    private lateinit var webChromeClient: FullScreenVideoChromeClient

    /**
     * imageUrl and simpleControls are kept so that onReload can call load again with the same
     * arguments.
     */
    private var imageUrl: String? = null

    private var simpleControls: Boolean = false

    var videoStream: EmbeddedVideo? = null

    private var callbacks: PlayerCallbacks? = null

    private val tapListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Coordinates are relative to this view, so they can be compared directly with the
            // centered rectangle below.
            val x = e.getAxisValue(MotionEvent.AXIS_X).toInt()
            val y = e.getAxisValue(MotionEvent.AXIS_Y).toInt()
            val centerX = width / 2
            val centerY = height / 2

            // A tap inside this area on an iframe stream that has not started yet marks it as started.
            val videoStream = videoStream
            if (videoStream is IframeVideo && !streamStarted.value) {
                val stopRect: Rect = if (videoStream.url.contains("vimeo.com")) {
                    Rect(0, 0, 0, height)
                } else {
                    // The hit area extends size pixels on each side of the center; in a 1080 by
                    // 600 view with size 105 it spans x 435 to 645 and y 195 to 405.
                    val size = dpToPx(context, 40f)
                    Rect(centerX - size, centerY - size, centerX + size, centerY + size)
                }

                if (stopRect.contains(x, y)) {
                    callbacks?.onPlaybackEnded()
                    setStreamStarted(true)
                }
            }
            // Returning false leaves the tap unconsumed, so onInterceptTouchEvent does not claim
            // the gesture and the WebView still receives it.
            return false
        }
    }

    private var gestureDetector = GestureDetector(context, tapListener)

    /**
     * Given to the chrome client, so fullscreen controls call the same play, pause, seek and mute
     * paths as the inline controls.
     */
    private val playerListener = object : VideoPlayerCallbacks {
        override fun togglePlayPause() {
            when (isPlaying()) {
                true -> pauseVideo2()
                else -> playVideo()
            }
        }

        override fun seekToEnd() {
            seekToEnd2()
        }

        override fun toggleMute() {
            this@PlayerView.toggleMute()
        }

        override fun onFullscreenExit() {
            this@PlayerView.exitFullscreen()
        }

        override fun seekTo(progress: Int) {
            seekTo2(progress)
        }
    }

    /**
     * Receives calls from the page through the JS bridge, which WebView runs on a background
     * thread; for that reason every view change here is posted to the UI thread.
     */
    private val jsListener = object : PlayerJsInterface.Listener {
        override fun onReload() {
            findActivity(context)?.runOnUiThread {
                showPreparingState()
                // fullscreenAvailable is recovered from the current visibility of the fullscreen
                // button, since it is not stored as a field.
                videoStream?.let { load(it, imageUrl, simpleControls, binding.fullscreenControls.fullScreenButton.isVisible) }
            }
        }

        override fun onPlaybackPaused() {
            if (!simpleControls) {
                findActivity(context)?.runOnUiThread {
                    showPausedState()
                }
            }

            // Reached on every pause report, including when simpleControls suppresses the paused
            // UI.
            callbacks?.onFullscreenRequested()
        }

        override fun onStop() {
            stopPlayback()
        }

        override fun onPlay() {
            setPlaying(true)
            findActivity(context)?.runOnUiThread { showPlayingState() }
        }

        @SuppressLint("SetTextI18n")
        override fun onProgress(elapsed: Int) {
            val duration = durationState.value

            // Skipping zero elapsed or zero duration also keeps updateProgress from dividing by
            // zero.
            if (elapsed == 0 || duration == 0 || simpleControls) return

            findActivity(context)?.runOnUiThread {
                updateProgress(elapsed, duration)
            }

            // Playback counts as active only if elapsed grew: going from 40 to 41 sets playing,
            // while a repeated 41 clears it. This check must run before positionState is
            // overwritten.
            setPlaying(elapsed > positionState.value)

            positionState.value = elapsed
        }

        override fun onDurationChanged(duration: Int, isLive: Boolean) {
            liveState.value = isLive
            durationState.value = duration

            findActivity(context)?.runOnUiThread {
                applyLiveState(isLive)
            }

            // The play button's click listener is set again on every duration report, so the
            // button retries playback from then on.
            binding.playButton.setOnClickListener {
                retryPlayback()
            }

            // Posting defers the resume until after this callback, running it on the handler's
            // looper rather than the bridge thread.
            handler.post {
                resumeIfVolumeAdjusted()
            }
        }

        private fun applyLiveState(isLive: Boolean) {
            binding.controls.liveText.visibility = if (isLive) View.VISIBLE else View.GONE
            binding.controls.seekBar.visibility = if (isLive) View.GONE else View.VISIBLE
            binding.controls.timeElapsedText.visibility = if (isLive) View.GONE else View.VISIBLE
            // The big play button is shown only in full-controls mode, whether the stream is live
            // or not.
            binding.playButton.visibility = if (!simpleControls) View.VISIBLE else View.GONE
        }

        private fun retryPlayback() {
            callbacks?.onPlayerError()
            binding.playButton.visibility = View.GONE
            binding.loader.visibility = View.VISIBLE
            playVideo()
        }

        private fun resumeIfVolumeAdjusted() {
            if (volumeAdjusted) {
                playVideo()
            }
        }

        // Restores the thumbnail and play button and rewinds the seek bar to 0.
        private fun showPausedState() {
            binding.playerThumbnail.visibility = View.VISIBLE
            binding.playButton.visibility = if (!simpleControls) View.VISIBLE else View.GONE
            binding.controls.seekBar.progress = 0
        }

        private fun showPreparingState() {
            binding.playerThumbnail.visibility = View.VISIBLE
            binding.loader.visibility = if (!simpleControls) View.VISIBLE else View.GONE
            binding.playButton.visibility = if (!simpleControls) View.VISIBLE else View.GONE
            binding.controls.playPauseButton.visibility = View.VISIBLE
        }

        private fun showPlayingState() {
            binding.loader.visibility = GONE
            binding.playerThumbnail.visibility = GONE
            binding.playButton.visibility = GONE
            revealControlsTemporarily()
        }

        private fun updateProgress(elapsed: Int, duration: Int) {
            // Uses float division so short positions do not truncate to 0: elapsed 30 of duration
            // 120 with max 100 gives 0.25 × 100 = 25.
            binding.controls.seekBar.progress = (elapsed.toFloat() / duration * binding.controls.seekBar.max).toInt()
            binding.controls.timeElapsedText.text = timeFormatter.format(elapsed, duration)
        }
    }

    /**
     * Resets the overlay, injects the JS bridge and chrome client, loads the generated HTML, and
     * wires every native control. It can be called again, as onReload does.
     */
    fun load(
        videoStream: EmbeddedVideo,
        imageUrl: String? = null,
        simpleControls: Boolean = false,
        fullscreenAvailable: Boolean = true
    ) {
        this.videoStream = videoStream
        this.imageUrl = imageUrl
        this.simpleControls = simpleControls

        WebViewHelper.configureWebView(binding.webView)

        binding.playerThumbnail.load(imageUrl, ImageResources.Placeholder)
        binding.playButton.isVisible = false
        binding.loader.isVisible = false

        // Iframe streams hide the native overlay layout and thumbnail.
        binding.linearLayout.isVisible = videoStream !is IframeVideo
        binding.playerThumbnail.isVisible = videoStream !is IframeVideo

        // Kept invisible until revealControlsTemporarily shows them.
        binding.controls.root.visibility = View.INVISIBLE

        binding.fullscreenControls.root.isVisible = simpleControls && videoStream !is IframeVideo
        // The fullscreen button needs all three conditions: fullscreen allowed, simple controls,
        // and a stream that is not an iframe.
        binding.fullscreenControls.fullScreenButton.isVisible = fullscreenAvailable && simpleControls && videoStream !is IframeVideo

        // Page script reaches jsListener under the name PlayerProxy.
        binding.webView.addJavascriptInterface(PlayerJsInterface(jsListener), InterfaceName)

        // The cast requires the view to sit inside an AppCompatActivity; otherwise it throws.
        webChromeClient = FullScreenVideoChromeClient(
            activity = findActivity(context) as AppCompatActivity,
            callbacks = playerListener,
            useSimpleControls = simpleControls,
            iframeVideo = videoStream is IframeVideo,
            playerState = PlayerState(
                isLive = liveState,
                duration = durationState,
                progress = positionState,
                isPlaying = isPlayingState,
                isMute = muted
            )
        ).also { client ->
            binding.webView.webChromeClient = client
        }

        val videoData = VideoHtmlBuilder(context).buildVideoData(videoStream, simpleControls)

        // The first matching branch wins; a ThumbnailVideo with a non-null imageUrl shows
        // imageUrl, not the generated thumbnail.
        when {
            imageUrl != null -> binding.playerThumbnail.load(imageUrl)
            videoStream is ThumbnailVideo -> binding.playerThumbnail.loadThumbnail(videoData.thumbnailImageUrl)
            videoStream is PlainVideo -> binding.playerThumbnail.isVisible = false
        }

        // Cookies are set before the page is loaded, so the first request can carry them.
        setCookieForIframeStream(videoStream)

        binding.webView.loadDataWithBaseURL(videoStream.baseUrl, videoData.htmlWithEmbeddedVideo, MimeType, Encoding, videoData.url)

        binding.controls.fullScreenButton.setOnClickListener {
            enterFullscreen(false)
        }

        binding.controls.playPauseButton.setOnClickListener {
            when (isPlaying()) {
                true -> pauseVideo2()
                else -> playVideo()
            }
        }

        // Only user drags send a seek; progress that updateProgress sets has fromUser false, which
        // avoids a seek loop.
        binding.controls.seekBar.setOnSeekBarChangeListener(object : SeekBarChangeAdapter {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The raw seek bar value goes to the page unchanged.
                if (fromUser) seekTo2(progress)
            }
        })

        binding.controls.liveText.setOnClickListener {
            // The live badge acts as a jump-to-live button only while it carries the disabled tint
            // set by pauseVideo2 and playback is active; seekToEnd2 then restores the enabled
            // tint.
            if (binding.controls.liveText.backgroundTintList == toColorStateList(ContextCompat.getColor(context, ColorPalette.LIVE_DISABLED)) && isPlaying()) {
                binding.controls.liveText.backgroundTintList = toColorStateList(context.getColorCompat(ColorPalette.LIVE_ENABLED))
                seekToEnd2()
            }
        }

        binding.linearLayout.setOnClickListener {
            // Taps on the overlay are ignored while the big play button is showing.
            if (binding.playButton.isVisible) return@setOnClickListener

            revealControlsTemporarily()
        }

        binding.fullscreenControls.fullScreenButton.setOnClickListener { enterFullscreen(false) }

        binding.fullscreenControls.muteButton.setOnClickListener {
            toggleMute()
        }
    }

    /**
     * May run before load(); in that case only the native views are tinted, because the chrome
     * client does not exist yet.
     */
    override fun applyColoring(coloring: AppColoring) {
        if (::webChromeClient.isInitialized) {
            webChromeClient.coloring = coloring
        }
        binding.playButton.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
        binding.loader.setColoring(coloring)
        binding.controls.playPauseButton.imageTintList = ColorStateList.valueOf(coloring.secondaryColor)
        binding.controls.seekBar.thumbTintList = ColorStateList.valueOf(coloring.secondaryColor)
        this.coloring = coloring
    }

    /**
     * Starts playback at once only in simple mode, once a duration is known and nothing is
     * playing. Otherwise the flag alone makes the next duration report resume playback.
     */
    fun autoPlay() {
        volumeAdjusted = true

        if (simpleControls && durationState.value != -1 && !isPlaying()) {
            playVideo()
        }
    }

    fun reapplyVolumeState() {
        applyVolumeState(muted.value)
    }

    /**
     * Runs autoPlay first, then pushes the mute state to both the page and the icon.
     */
    private fun applyVolumeState(mutedValue: Boolean) {
        autoPlay()

        if (mutedValue != muted.value) {
            muted.value = mutedValue
        }
        setVolumeState(muted.value)
    }

    override fun destroy() {
        binding.webView.destroy()
    }

    override fun pause() {
        binding.webView.onPause()
    }

    /**
     * Portrait fullscreen clears fullscreenAllowed on the chrome client before the page runs the
     * fullscreen script.
     */
    override fun enterFullscreen(isPortraitFullscreen: Boolean) {
        webChromeClient.fullscreenAllowed = !isPortraitFullscreen
        binding.webView.loadUrl(WebViewHelper.fullscreenScript())
    }

    override fun canPlay(): StateFlow<Boolean> {
        return canPlayState
    }

    /**
     * A started iframe stream only has its native state reset through stopPlayback. Any other
     * playing stream is paused and volumeAdjusted is cleared, so a later duration report will not
     * restart it.
     */
    override fun leaveScreen() {
        when {
            videoStream is IframeVideo && streamStarted.value -> stopPlayback()
            isPlaying() -> pauseOnLeave()
        }
    }

    fun pauseOnLeave() {
        volumeAdjusted = false
        pauseVideo2()
    }

    /**
     * Changes only native state and canPlayState; no command is sent to the page.
     */
    fun stopPlayback() {
        setPlaying(false)
        setStreamStarted(false)
    }

    override fun exitFullscreen() {
        binding.webView.loadUrl(WebViewHelper.exitFullscreenScript())
    }

    override fun resume() {
        binding.webView.onResume()
    }

    private fun isActive() = isPlaying() || streamStarted.value

    /**
     * Every touch passes through the gesture detector first, which is how the tap listener sees
     * taps aimed at the WebView.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        gestureDetector.onTouchEvent(ev) || super.onInterceptTouchEvent(ev)

    private val hideView = Runnable {
        binding.controls.root.isVisible = false
    }

    /**
     * Shows the controls, starts a 300 ms fade after 3000 ms, and posts hideView at 3300 ms, when
     * the fade ends. Removing the earlier hideView first means each new call restarts the timer.
     */
    private fun revealControlsTemporarily() {
        if (simpleControls) return

        handler.removeCallbacks(hideView)

        binding.controls.root.animate()?.alpha(0f)?.setDuration(300)?.startDelay = 3000
        binding.controls.root.isVisible = true
        binding.controls.root.alpha = 1f
        handler = Handler()
        handler.postDelayed(hideView, 3300)
    }

    private fun isPlaying(): Boolean {
        return isPlayingState.value
    }

    private fun sendMuteCommand(isMute: Boolean) {
        if (isMute) {
            binding.webView.loadUrl("javascript:mute();")
        } else {
            binding.webView.loadUrl("javascript:unMute();")
        }
    }

    private fun toggleMute() {
        muted.value = !muted.value
        setVolumeState(muted.value)
    }

    /**
     * The context check returns early when there is none. Otherwise it pauses the page and tints
     * the live badge disabled, which is what arms the jump-to-live tap.
     */
    private fun pauseVideo2() {
        val context: Context = context ?: return
        binding.webView.evaluateJavascript("pauseVideo();", null)
        binding.controls.liveText.backgroundTintList = toColorStateList(ContextCompat.getColor(context, ColorPalette.LIVE_DISABLED))
        binding.controls.playPauseButton.setImageResource(PlayerIconMapper.getPlayPauseIcon(false))
        callbacks?.onFullscreenRequested()
    }

    private fun playVideo() {
        // The mute state follows the mode: simple mode always plays muted and full controls play
        // with sound, for example playVideo(true) in simple mode.
        val isMuted = simpleControls
        val playJs = "playVideo($isMuted);"

        binding.webView.evaluateJavascript(playJs, null)
        binding.controls.playPauseButton.setImageResource(PlayerIconMapper.getPlayPauseIcon(true))
        callbacks?.onPlaybackEnded()

        // Overrides any earlier user toggle, so the page, the flow and the icon all agree with the
        // new mute state.
        muted.value = isMuted
        setVolumeState(muted.value)
    }

    private fun seekTo2(progress: Int) {
        binding.webView.evaluateJavascript("seekTo($progress);", null)
    }

    private fun seekToEnd2() {
        val context: Context = context ?: return

        binding.controls.liveText.backgroundTintList = toColorStateList(ContextCompat.getColor(context, ColorPalette.LIVE_ENABLED))
        binding.webView.evaluateJavascript("seekToEnd();", null)
    }

    private fun setCookieForIframeStream(videoStream: ResolvedVideo) {
        if (videoStream is IframeVideo) {
            WebViewHelper.loadCookies(binding.webView, videoStream)
        }
    }

    override fun setCallbacks(callbacks: PlayerCallbacks?) {
        this.callbacks = callbacks
    }

    /**
     * Both setters recompute canPlayState, so observers see playing or started as one value.
     */
    private fun setPlaying(playing: Boolean) {
        isPlayingState.value = playing
        canPlayState.value = isActive()
    }

    private fun setStreamStarted(started: Boolean) {
        streamStarted.value = started
        canPlayState.value = isActive()
    }

    private fun setVolumeIcon(isMute: Boolean) {
        val context: Context = context ?: return
        // The icon change is posted to the UI thread, so callers may run on any thread that has an
        // activity context.
        findActivity(context)?.runOnUiThread {
            updateVolumeIcon(isMute)
        }
    }

    private fun updateVolumeIcon(isMute: Boolean) {
        binding.fullscreenControls.muteButton.setImageResource(PlayerIconMapper.getMuteIcon(isMute))
    }

    private fun setVolumeState(mutedValue: Boolean) {
        sendMuteCommand(mutedValue)
        setVolumeIcon(mutedValue)
    }

    /**
     * InterfaceName is the name the page uses to reach the bridge; MimeType and Encoding describe
     * the HTML passed to loadDataWithBaseURL.
     */
    private companion object {
        const val InterfaceName = "PlayerProxy"
        const val MimeType = "text/html"
        const val Encoding = "UTF-8"
    }
}
