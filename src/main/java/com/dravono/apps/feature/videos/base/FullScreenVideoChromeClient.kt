/*
 * A WebChromeClient that turns the WebView's HTML5 fullscreen request into a native fullscreen
 * player via FullScreenController. It hands the player the same callbacks, state and coloring as
 * the inline player. Leaving fullscreen through the WebView or through a back press reports back
 * through the WebView's CustomViewCallback. The client also grants protected media playback.
 */
package com.dravono.apps.feature.videos.base

import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.activity.ComponentActivity
import app.fullscreen.FullScreenController
import app.theme2.AppColoring
import videos.fullscreen.WebViewFullScreenPlayerCreationParams
import videos.fullscreen.WebViewFullScreenPlayerDetails
import videos.fullscreen.WebViewFullScreenPlayerFactory

class FullScreenVideoChromeClient(
    activity: ComponentActivity,
    private val callbacks: VideoPlayerCallbacks,
    private val useSimpleControls: Boolean,
    private val iframeVideo: Boolean,
    private val playerState: PlayerState
) : WebChromeClient() {

    /**
     * Must be set before the first onShowCustomView, or reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coloring: AppColoring
    /**
     * Read on each fullscreen request, so a change applies to the next one.
     */
    var fullscreenAllowed = true

    private val fullscreenHelper = FullScreenController(
        activity = activity,
        customOnBackPressed = { notifyCustomViewHidden(it) },
        fullScreenInterfaceProvider = WebViewFullScreenPlayerFactory()
    )

    /**
     * Throws IllegalArgumentException if the back press delivers no player details.
     */
    private fun notifyCustomViewHidden(details: WebViewFullScreenPlayerDetails?) {
        requireNotNull(details).webClientCallback.onCustomViewHidden()
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        fullscreenHelper.exitFullScreen()
    }

    /**
     * Only the protected media resource is granted, whatever else the request lists; a null
     * request is ignored.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        // Always grant protected media playback
        request?.grant(arrayOf(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID))
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        val alreadyFullScreen = fullscreenHelper.isFullScreen()
        if (alreadyFullScreen) {
            // Already in full screen: tell the webview to hide the custom view instead.
            callback.onCustomViewHidden()
            return
        }

        // webClientCallback lets the fullscreen player later tell the WebView its custom view was
        // hidden.
        val creationParams = WebViewFullScreenPlayerCreationParams(
            callbacks = callbacks,
            useSimpleControls = useSimpleControls,
            iframeVideo = iframeVideo,
            playerState = playerState,
            webClientCallback = callback,
            coloring = coloring
        )

        fullscreenHelper.enterFullScreen(view, fullscreenAllowed, creationParams)

    }



}
