package jsbridge

import android.webkit.JavascriptInterface

/**
 * The object a video page's scripts call (the web page player adds it to its web view): each call
 * reports the page's player to the [Listener]. Written from its caller, `base.PlayerView`. Calls
 * come on the web view's JavaScript thread.
 */
class PlayerJsInterface(private val listener: Listener) {

    interface Listener {
        fun onReload()

        fun onPlaybackPaused()

        fun onStop()

        fun onPlay()

        fun onProgress(elapsed: Int)

        fun onDurationChanged(duration: Int, isLive: Boolean)
    }

    @JavascriptInterface
    fun onReload() = listener.onReload()

    @JavascriptInterface
    fun onPlaybackPaused() = listener.onPlaybackPaused()

    @JavascriptInterface
    fun onStop() = listener.onStop()

    @JavascriptInterface
    fun onPlay() = listener.onPlay()

    @JavascriptInterface
    fun onProgress(elapsed: Int) = listener.onProgress(elapsed)

    @JavascriptInterface
    fun onDurationChanged(duration: Int, isLive: Boolean) = listener.onDurationChanged(duration, isLive)
}
