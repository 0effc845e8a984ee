/*
 * Hand-written view binding for the web view layout that exposes its web view, swipe-refresh
 * container and progress bar.
 */
package com.dravono.apps.core.ui.web.web

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.dravono.apps.R

class WebViewLayoutBinding(
    private val root: View,
    val webView: WebView,
    val swipeRefresh: SwipeRefreshLayout,
    val progressBar: ProgressBar,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WebViewLayoutBinding {
            // Inflates without attaching and adds the root only on request; with a null parent
            // nothing is added.
            val root = inflater.inflate(R.layout.web_view_layout, parent, false)
            if (attachToParent) parent?.addView(root)
            return WebViewLayoutBinding(
                root,
                ViewCompat.requireViewById(root, R.id.web_view),
                ViewCompat.requireViewById(root, R.id.swipe_refresh),
                ViewCompat.requireViewById(root, R.id.progress_bar),
            )
        }
    }
}
