package com.dravono.apps.feature.aiassistant

/**
 * The assistant screen: the page it shows.
 */
data class AiAssistantState(val url: String)
