package com.dravono.apps.feature.aiassistant

import android.net.Uri
import app.config2.Config as AppConfig

/**
 * Builds links that open the AI assistant page rendered for an in-app WebView.
 */
class AiAssistantLinks(private val appConfig: AppConfig) {
    fun buildAiAgentUrl(eventSlug: String): String {
        return Uri.Builder()
            .scheme(appConfig.universalLinkScheme)
            .encodedAuthority(appConfig.universalLinkHost)
            .appendPath("event")
            .appendPath(eventSlug)
            .appendPath("ai-agent")
            .appendQueryParameter("renderMode", "in-app-webview")
            .build()
            .toString()
    }

    private companion object
}
