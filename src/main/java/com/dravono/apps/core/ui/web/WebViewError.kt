/*
 * Failure kinds for a WebView: Http carries a status code, WebResource a WebView error code and
 * its description.
 */
package com.dravono.apps.core.ui.web

sealed class WebViewError {

    data class Http(val code: Int) : WebViewError()

    data object NoNetworkConnection : WebViewError()

    data class WebResource(val code: Int, val description: String) : WebViewError()

}
