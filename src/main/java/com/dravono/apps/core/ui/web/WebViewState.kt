/*
 * Observable WebView status held in Compose snapshot state, so composables that read these
 * properties recompose when they change; the setters are internal, leaving writes to this module,
 * such as createWebViewClient.
 */
package com.dravono.apps.core.ui.web

import android.webkit.WebView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class WebViewState {

    var state by mutableStateOf<LoadingState>(LoadingState.Initializing)
        internal set

    var error by mutableStateOf<WebViewError?>(null)
        internal set

    var isLoading by mutableStateOf(false)
        internal set

    var webView by mutableStateOf<WebView?>(null)
        internal set

    val isNotFinished: Boolean
        get() = state != LoadingState.Finished

}
