package com.dravono.apps.core.ui.web.web

/**
 * What the screen hosting a WebViewFragment hears from it; each call is optional, and a host that
 * rewrites or intercepts no url keeps the defaults.
 */
interface WebViewFragmentListener {
    fun onProgressChanged(progress: Int) {}

    fun onWebViewUnavailable() {}

    fun onDownloadStarted() {}

    fun rewriteUrl(url: String): String? = url

    fun onUrlOpenedExternally() {}

    fun interceptUrl(url: String): Boolean = false

    fun onSslErrorDismissed() {}

    fun onDialogDismissRequested() {}

    fun onCancelRequested() {}

    fun onCloseRequested() {}

    fun onDoneRequested() {}
}
