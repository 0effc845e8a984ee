package com.dravono.apps.core.ui.web.web

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

/**
 * Keeps root private and exposes it only through getRoot, as ViewBinding expects.
 */
class WebViewLayoutBinding(
    private val root: View,
    val webView: WebView,
    val swipeRefresh: SwipeRefreshLayout,
    val progressBar: ProgressBar,
) : ViewBinding {
    override fun getRoot(): View = root
}
