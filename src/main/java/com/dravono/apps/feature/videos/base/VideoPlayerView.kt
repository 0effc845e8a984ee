/*
 * Shows a thumbnail and play button until the user taps play, then loads an iframe HTML page into
 * a WebView in their place. setVideo must be called first: it stores the video and image URL,
 * configures the WebView, installs a fullscreen chrome client, applies the video's cookie, shows
 * the thumbnail and wires the play button. The loaded flag lives in a StateFlow exposed by
 * getPlayerLoadedState; it turns true on the play tap and false on reset. Both onDetached and
 * onHidden reset the player, loading about:blank to stop playback and bringing back the thumbnail,
 * but only once playback has started.
 */
package com.dravono.apps.feature.videos.base

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.theme2.AppColoring
import imageloading.load
import com.dravono.apps.core.ui.base.DrawableRes
import com.dravono.apps.core.ui.utils.findActivity
import com.dravono.apps.feature.videos.PlayerCallbacks
import com.dravono.apps.feature.videos.PlayerInterface
import com.dravono.apps.feature.videos.VideoDimenResIds
import databinding.VideoPlayerBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import video.IframeVideo

/**
 * Lecteur vidéo basé sur une WebView (iframe HTML).
 *
 * À l'arrêt, la WebView charge about:blank pour couper la lecture
 * et la miniature est ré-affichée.
 */
class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlayerInterface {

    /**
     * Inflated with attach set to true, so the layout's views become children of this FrameLayout.
     */
    private val binding: VideoPlayerBinding =
        VideoPlayerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until setVideo; before that, onFullscreenChanged only runs the script.
     */
    private var chromeClient: FullscreenChromeClient? = null
    private val _playerLoaded = MutableStateFlow(false)

    /**
     * Reads and writes go through the StateFlow, so collectors of getPlayerLoadedState see each
     * change; writing the current value again does not emit.
     */
    private var playerLoaded: Boolean
        get() = _playerLoaded.value
        set(value) { _playerLoaded.value = value }

    private var callbacks: PlayerCallbacks? = null

    private var videoType: IframeVideo? = null
    private var videoImageUrl: String? = null

    override fun onResume() {
        // Aucune action pour ce lecteur.
    }

    override fun destroyPlayer() {
        binding.webView.destroy()
    }

    /**
     * Entrer en fullscreen quand la vidéo est plein écran.
     */
    override fun onFullscreenChanged(isPortraitFullscreen: Boolean) {
        // In portrait fullscreen, the custom view is shown without forcing landscape.
        chromeClient?.setCustomViewAllowed(!isPortraitFullscreen)

        // A javascript: URL runs the page's fullscreen() function in the loaded iframe page.
        binding.webView.loadUrl(WebViewHelper.fullscreenScript())
    }

    override fun setColoring(coloring: AppColoring) {
        binding.playButton.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
    }

    override fun setCallbacks(callbacks: PlayerCallbacks?) {
        this.callbacks = callbacks
    }

    override fun getPlayerLoadedState(): StateFlow<Boolean> {
        return _playerLoaded
    }

    override fun onDetached() {
        resetPlayer()
    }

    override fun onHidden() {
        resetPlayer()
    }

    override fun exitFullscreen() {
        val js = "javascript:exitFullscreen();"
        binding.webView.loadUrl(js)
    }

    /**
     * Retourne l'vidéo à sa position initiale.
     */
    private fun resetPlayer() {
        // This guard makes reset a no-op until play has been tapped, and makes repeated calls
        // harmless.
        if(!playerLoaded) return // Playback was not started
        playerLoaded = false

        callbacks?.onFullscreenRequested()
        showThumbnail()
    }

    /**
     * Charge la vidéo et affiche la WebView à la place de la miniature.
     */
    private fun showPlayer() {
        // Does nothing if setVideo has not stored a video yet.
        val type = videoType ?: return
        loadVideo(type)
        binding.playerThumbnail.visibility = View.GONE
        binding.playButton.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

    private fun showThumbnail() {
        binding.webView.loadUrl("about:blank")
        // INVISIBLE keeps the WebView's layout space, unlike GONE.
        binding.webView.visibility = View.INVISIBLE
        binding.playerThumbnail.visibility = View.VISIBLE
        setThumbnail(videoImageUrl)
        binding.playButton.visibility = View.VISIBLE
    }

    /**
     * With a URL, the thumbnail fills the parent and shows the error icon if loading fails;
     * without one, it shrinks to a fixed square showing the error icon.
     */
    private fun setThumbnail(imageUrl: String?) {
        if (imageUrl != null) {
            val params = binding.playerThumbnail.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.playerThumbnail.layoutParams = params
            binding.playerThumbnail.load(imageUrl, DrawableRes.iconError)
        } else {
            val size = context.resources.getDimensionPixelSize(VideoDimenResIds.dimenId1)
            val params = binding.playerThumbnail.layoutParams
            params.width = size
            params.height = size
            binding.playerThumbnail.layoutParams = params
            binding.playerThumbnail.setImageResource(DrawableRes.iconError)
        }
    }

    /**
     * Configure la WebView, la vidéo à lire et l'action du bouton play.
     */
    fun setVideo(videoStream: IframeVideo, imageUrl: String?) {
        this.videoType = videoStream
        this.videoImageUrl = imageUrl

        // The WebView is reconfigured on each call, which clears its history and cache.
        WebViewHelper.configureWebView(binding.webView)

        // A new chrome client replaces any previous one; the cast fails if the found activity is
        // not an AppCompatActivity.
        binding.webView.webChromeClient = FullscreenChromeClient(
            activity = context.findActivity() as AppCompatActivity
        ).also {
            chromeClient = it
        }

        // The cookie is set here, before the iframe page is loaded on the play tap.
        WebViewHelper.loadCookies(binding.webView, videoStream)

        showThumbnail()
        binding.playButton.setOnClickListener {
            // The flag is set before showPlayer, so observers see the loaded state before the page
            // loads.
            playerLoaded = true
            callbacks?.onPlayerError()
            callbacks?.onPlaybackEnded()
            showPlayer()
        }
    }

    private fun loadVideo(videoType: IframeVideo) {
        // The video URL is both the base URL and the history URL, so the inline HTML's relative
        // references and origin resolve against it.
        val html = VideoHtmlBuilder(context).buildIframeHtml(videoType)
        binding.webView.loadDataWithBaseURL(
            videoType.url,
            html,
            "text/html",
            "UTF-8",
            videoType.url
        )
    }
}
