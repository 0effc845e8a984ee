/*
 * Pauses the WebView when its lifecycle owner pauses and resumes it when the owner resumes, so it
 * only runs while in the foreground.
 */
package com.dravono.apps.core.ui.web.web

import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

class PauseResumeWebViewObserver(private val webView: WebView) : WebViewLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        webView.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        webView.onResume()
    }
}
