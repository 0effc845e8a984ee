package com.dravono.apps.feature.sessions.details

/**
 * The session's summary at its event, shown as the AI summary section of its details.
 */
data class AiSummarySection(val summary: String) : SessionItem()
