package com.dravono.apps.feature.aiassistant

/**
 * NoAction carries no action, and OpenWebView carries the url to open.
 */
internal sealed class AssistantAction {
    data object NoAction : AssistantAction()

    data object CloseScreen : AssistantAction()

    data class OpenWebView(
        val url: String,
    ) : AssistantAction()
}
