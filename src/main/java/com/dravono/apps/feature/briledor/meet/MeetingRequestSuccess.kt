/*
 * Pairs an event id with a meeting id for a successful request.
 */
package com.dravono.apps.feature.briledor.meet

data class MeetingRequestSuccess(
    val eventId: String,
    val meetingId: String
)
