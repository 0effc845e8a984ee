/*
 * A functional interface whose single method returns a WebViewPool.
 */
package com.dravono.apps.feature.aiassistant

import webview.WebViewPool

internal fun interface AiAssistantEventSource {
    fun getEventSource(): WebViewPool
}
