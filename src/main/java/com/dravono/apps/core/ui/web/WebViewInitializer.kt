/*
 * Initialization hook that AbstractWebViewConfigurer.attach calls before configuring each WebView.
 */
package com.dravono.apps.core.ui.web

import android.content.Context

internal object WebViewInitializer {

    // Currently a no-op.
    fun ensureInitialized(context: Context) {
    }

}
