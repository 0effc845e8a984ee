/*
 * Routes the WebView's HTML fullscreen requests into a FullScreenController and grants pages
 * access to protected media. When a page asks to show a custom view, the controller takes the view
 * over, and it switches to landscape only if customViewAllowed is set. When the page hides the
 * view, the controller exits and the flag goes back to true. A back press while in fullscreen
 * calls the web callback's onCustomViewHidden, which makes the WebView end the custom view.
 */
package com.dravono.apps.feature.videos.base

import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.activity.ComponentActivity
import app.fullscreen.FullScreenController
import iframe.CustomViewCallbackWrapper
import videos.fullscreen.IFrameWebViewFullScreenPlayerDetails as IFrameFullScreenPlayerDetails
import videos.fullscreen.IFrameFullScreenPlayerFactory

/**
 * WebChromeClient standard : gère le fullscreen (onShowCustomView/onHideCustomView)
 * et autorise l'accès au contenu média protégé.
 *
 * @param activity Activité qui accueille la vue plein écran.
 */
internal class FullscreenChromeClient(activity: ComponentActivity) : WebChromeClient() {

    /**
     * Decides whether the next fullscreen entry also forces landscape; it is set through
     * setCustomViewAllowed and reset after every hide.
     */
    private var customViewAllowed = true
    /**
     * The back-press lambda uses requireNotNull, so it throws if the controller hands it null
     * details.
     */
    private val customViewController: FullScreenController<CustomViewCallbackWrapper, IFrameFullScreenPlayerDetails> =
        FullScreenController(
            activity = activity,
            customOnBackPressed = { details -> requireNotNull(details).webClientCallback.onCustomViewHidden() },
            fullScreenInterfaceProvider = IFrameFullScreenPlayerFactory(),
        )

    fun setCustomViewAllowed(isAllowed: Boolean) {
        customViewAllowed = isAllowed
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // A second show request while already in fullscreen is refused at once through
        // onCustomViewHidden, so the page is not left waiting on a view that will never appear.
        if (customViewController.isFullScreen()) {
            callback.onCustomViewHidden()
            return
        }

        // The callback is wrapped and stored as params so the back-press handler can later reach
        // its onCustomViewHidden.
        customViewController.enterFullScreen(
            customPlayerView = view,
            changeOrientationToLandscape = customViewAllowed,
            params = CustomViewCallbackWrapper(callback)
        )
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        customViewController.exitFullScreen()
        // The reset means landscape is the default for the next entry unless the caller sets false
        // again before it.
        customViewAllowed = true
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // Only the protected-media resource is granted, whatever the request asked for; a null
        // request is ignored.
        request?.grant(arrayOf(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID))
    }
}
