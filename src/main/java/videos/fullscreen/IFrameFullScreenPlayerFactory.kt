/*
 * Shows a WebView's full-screen custom view inside an inflated IFrameVideoPlayerBinding layout
 * placed over the activity's content, and removes both on exit. createPlayer returns a details
 * record that onExitFullScreen receives back, so the view and binding added on entry are the ones
 * detached on exit. The chrome client's callback is copied from the params into the details
 * unchanged.
 */
package videos.fullscreen

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fullscreen.FullScreenProvider
import com.dravono.apps.core.ui.utils.applySystemBarsPadding
import composeui.detach
import iframe.CustomViewCallbackWrapper as IFrameWebViewFullScreenPlayerCreationParams
import databinding.IFrameVideoPlayerBinding

internal class IFrameFullScreenPlayerFactory :
    FullScreenProvider<IFrameWebViewFullScreenPlayerCreationParams, IFrameWebViewFullScreenPlayerDetails> {

    override fun createPlayer(
        activity: Activity,
        customPlayerView: View,
        params: IFrameWebViewFullScreenPlayerCreationParams,
    ): IFrameWebViewFullScreenPlayerDetails {
        val binding = IFrameVideoPlayerBinding.inflate(LayoutInflater.from(activity))
        binding.root.applySystemBarsPadding()
        // The layout fills the window and is added on top of the existing content instead of
        // replacing it.
        activity.window.addContentView(
            binding.root,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // The custom view is added straight to the binding root, not to an inner container as in
        // WebViewFullScreenPlayerFactory.
        binding.root.addView(customPlayerView)
        return IFrameWebViewFullScreenPlayerDetails(
            webViewCustomView = customPlayerView,
            playerBinding = binding,
            webClientCallback = params.webClientCallback,
        )
    }

    override fun onExitFullScreen(
        playerDetails: IFrameWebViewFullScreenPlayerDetails,
    ) {
        detach(playerDetails.webViewCustomView)
        detach(playerDetails.playerBinding.root)
    }

}
