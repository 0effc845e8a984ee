/*
 * Implements Compose's UriHandler for one Activity. URIs starting with "http" go to a
 * LinkNavigator, which opens them in that activity with the web view taking its title from the
 * page. Other URIs are dropped silently.
 */
package com.dravono.apps.core.ui.utils

import android.app.Activity
import androidx.compose.ui.platform.UriHandler
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import com.dravono.apps.core.ui.widget.SwapTextView
import dagger.hilt.android.EntryPointAccessors

class ActivityUriHandler(private val activity: Activity) : UriHandler {
    /**
     * Fetched from the Hilt entry point on the first openUri call, so creating the handler does no
     * lookup.
     */
    private val navigator by lazy { resolveNavigator() }

    private fun resolveNavigator(): LinkNavigator {
        val entryPoint = EntryPointAccessors.fromApplication(
            activity.applicationContext,
            SwapTextView.LinkHandlerEntryPoint::class.java,
        )
        return entryPoint.getLinkHandler()
    }

    override fun openUri(uri: String) {
        if (!uri.startsWith("http")) return // Only http(s) links are handled
        navigator.openLinkInActivity(
            activity = activity,
            url = uri,
            params = WebViewParams(titleMode = WebViewTitleSource.FromPage)
        )
    }
}
