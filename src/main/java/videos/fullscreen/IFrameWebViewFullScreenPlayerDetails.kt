/*
 * Records what IFrameFullScreenPlayerFactory added on entering full screen, so onExitFullScreen
 * can detach those views.
 */
package videos.fullscreen

import android.view.View
import android.webkit.WebChromeClient
import databinding.IFrameVideoPlayerBinding

internal data class IFrameWebViewFullScreenPlayerDetails(
    val webViewCustomView: View,
    val playerBinding: IFrameVideoPlayerBinding,
    val webClientCallback: WebChromeClient.CustomViewCallback,
)
