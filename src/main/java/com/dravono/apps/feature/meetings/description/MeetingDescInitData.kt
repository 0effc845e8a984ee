package com.dravono.apps.feature.meetings.description

/**
 * Data class pour passer les informations initiales au ViewModel de la description.
 */
data class MeetingDescInitData(
    val meetingId: String,
    val eventId: String,
    val description: String?
)
