package com.dravono.apps.feature.aiassistant

/**
 * What the assistant screen opens with: the assistant page of the event.
 */
data class AiAssistantInitData(val pageUrl: String)
