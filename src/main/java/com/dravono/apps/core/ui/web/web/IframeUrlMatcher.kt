package com.dravono.apps.core.ui.web.web

import android.net.Uri

/**
 * Tells the urls of embedded (iframe) pages, which the web page screen opens outside the app.
 */
object IframeUrlMatcher {
    fun isIframeUrl(url: String): Boolean =
        runCatching { Uri.parse(url).pathSegments.any { it.equals("iframe", ignoreCase = true) } }.getOrDefault(false)
}
