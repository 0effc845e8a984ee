/*
 * None shows nothing, and OpenAiAssistantScreen carries the assistant URL.
 */
package com.dravono.apps.feature.aiassistant

internal sealed class AiAssistantScreenState {
    data object None : AiAssistantScreenState()
    data class OpenAiAssistantScreen(val url: String) : AiAssistantScreenState()
}
