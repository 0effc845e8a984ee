/*
 * Returned by WebViewFullScreenPlayerFactory.createPlayer and passed back to onExitFullScreen,
 * which cancels playerManager and detaches both views.
 */
package videos.fullscreen

import android.view.View
import android.webkit.WebChromeClient
import com.dravono.apps.feature.videos.base.FullScreenPlayerManager
import databinding.VideoPlayerBinding

internal data class WebViewFullScreenPlayerDetails(
    val webViewCustomView: View,
    val playerBinding: VideoPlayerBinding,
    val webClientCallback: WebChromeClient.CustomViewCallback,
    val playerManager: FullScreenPlayerManager,
)
