package com.dravono.apps.feature.aiassistant

/**
 * None carries no action, and OpenWebView carries the url to open.
 */
internal sealed class AssistantAction {
    data object None : AssistantAction()

    data object CloseScreen : AssistantAction()

    data class OpenWebView(
        val url: String,
    ) : AssistantAction()
}
