/*
 * Shows a WebView's full-screen custom view inside a VideoPlayerBinding layout that a
 * FullScreenPlayerManager drives. createPlayer inflates the layout, builds the manager from the
 * params, binds it to the player state and coloring, adds the layout over the activity content and
 * puts the custom view into its player container. The returned details let onExitFullScreen cancel
 * that same manager and remove the same views.
 */
package videos.fullscreen

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fullscreen.FullScreenProvider
import com.dravono.apps.core.ui.utils.applySystemBarsPadding
import com.dravono.apps.feature.videos.base.FullScreenPlayerManager
import composeui.detach
import databinding.VideoPlayerBinding

internal class WebViewFullScreenPlayerFactory :
    FullScreenProvider<WebViewFullScreenPlayerCreationParams, WebViewFullScreenPlayerDetails> {

    override fun createPlayer(
        activity: Activity,
        customPlayerView: View,
        params: WebViewFullScreenPlayerCreationParams,
    ): WebViewFullScreenPlayerDetails {
        val binding = VideoPlayerBinding.inflate(LayoutInflater.from(activity))
        val playerManager = FullScreenPlayerManager(
            params.callbacks,
            binding,
            params.useSimpleControls,
            params.iframeVideo
        )

        playerManager.bindToState(params.playerState, params.coloring)
        binding.root.applySystemBarsPadding()
        activity.window.addContentView(
            binding.root,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // The custom view goes into playerContainer rather than the binding root, so it sits
        // inside the layout the manager was built with.
        binding.playerContainer.addView(customPlayerView)
        return WebViewFullScreenPlayerDetails(
            webViewCustomView = customPlayerView,
            playerBinding = binding,
            webClientCallback = params.webClientCallback,
            playerManager = playerManager
        )
    }

    override fun onExitFullScreen(
        playerDetails: WebViewFullScreenPlayerDetails,
    ) {
        playerDetails.playerManager.cancel()
        detach(playerDetails.webViewCustomView)
        detach(playerDetails.playerBinding.root)
    }

}
