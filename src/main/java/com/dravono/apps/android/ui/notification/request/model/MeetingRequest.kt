/*
 * Immutable notification model for a meeting request, holding the requester, meeting and event
 * ids, precomputed UI and schedule status, timezone adjustment, agenda-conflict flag and optional
 * expiration text ready for display.
 */
package com.dravono.apps.android.ui.notification.request.model

import com.dravono.apps.core.ui.model.meetings.MeetingScheduleStatus
import com.dravono.apps.core.ui.model.meetings.MeetingUiState
import java.time.ZonedDateTime
import app.activity2.DeviceTimezoneSetting

/**
 * Meeting request shown in the notifications
 */
data class MeetingRequest(
    override val id: String,
    val eventPerson: EventPerson,
    val message: String?,
    val expirationDateText: String?,
    override val seen: Boolean,
    val sentAt: ZonedDateTime,
    override val state: RequestState,
    val uiState: MeetingUiState,
    val meetingScheduleStatus: MeetingScheduleStatus,
    val timezoneAdjustment: DeviceTimezoneSetting,
    val eventId: String,
    val meetingId: String,
    val hasUserAgendaConflict: Boolean,
    val description: String?
) : NotificationRequest() {

    /**
     * Copies the request, replacing only seen and state; all meeting details, including uiState
     * and expirationDateText, stay as they were when converted.
     */
    override fun withState(state: RequestState, seen: Boolean): NotificationRequest {
        return this.copy(
            seen = seen,
            state = state
        )
    }
}
