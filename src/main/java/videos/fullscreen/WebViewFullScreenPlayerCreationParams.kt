/*
 * Inputs for WebViewFullScreenPlayerFactory.createPlayer: callbacks and the two flags build the
 * FullScreenPlayerManager, playerState and coloring are bound to it, and webClientCallback goes
 * into the details.
 */
package videos.fullscreen

import android.webkit.WebChromeClient
import com.dravono.apps.feature.videos.base.PlayerState
import com.dravono.apps.feature.videos.base.VideoPlayerCallbacks
import app.theme2.AppColoring

internal data class WebViewFullScreenPlayerCreationParams(
    val callbacks : VideoPlayerCallbacks,
    val useSimpleControls: Boolean,
    val iframeVideo: Boolean,
    val playerState: PlayerState,
    val webClientCallback: WebChromeClient.CustomViewCallback,
    val coloring: AppColoring,
)
