/*
 * Resumes the WebView when its owner starts and pauses it when the owner stops, so it keeps
 * running while visible even if not focused.
 */
package com.dravono.apps.core.ui.web.web

import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

class StartStopWebViewObserver(private val webView: WebView) : WebViewLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        webView.onResume()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        webView.onPause()
    }
}
