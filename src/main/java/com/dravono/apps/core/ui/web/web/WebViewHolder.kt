package com.dravono.apps.core.ui.web.web

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The views of a web page screen, kept while the fragment's view lives.
 */
class WebViewHolder(
    val root: View,
    val webView: WebView,
    val swipeRefresh: SwipeRefreshLayout,
    val progressBar: ProgressBar,
)
