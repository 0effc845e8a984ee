/*
 * Builds a MeetingRequest from MeetingRequestData by combining several helpers: the requester from
 * RequesterConverter, the UI state and schedule status from the meeting data, the timezone
 * adjustment from the event id and event type, and the expiration text from the user's invitation
 * expiry. Conversion is a suspend function, so it must run in a coroutine.
 */
package com.dravono.apps.android.ui.notification.request.model

import com.dravono.apps.android.ui.notification.mapper.TimezoneAdjustmentGenerator
import com.dravono.apps.core.ui.model.meetings.BaseMeetingUiStateGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingScheduleStatusGenerator
import com.dravono.apps.core.ui.model.meetings.ZonedDateTimeConverter
import app.meeting.MeetingData
import app.request.MeetingRequestData

/**
 * Converter from MeetingRequestData to MeetingRequest
 */
class MeetingRequestConverter(
    private val requesterConverter: RequesterConverter,
    private val timezoneAdjustmentGenerator: TimezoneAdjustmentGenerator,
    private val baseMeetingUiStateGenerator: BaseMeetingUiStateGenerator,
    private val zonedDateTimeConverter: ZonedDateTimeConverter,
    private val meetingScheduleStatusGenerator: MeetingScheduleStatusGenerator
) {

    /**
     * Yields null when the meeting has no user participant or that participant has no invitation
     * expiry; otherwise the expiry and the meeting's event id go to the converter for formatting.
     */
    private suspend fun formatExpirationText(meetingData: MeetingData): String? {
        return meetingData.userParticipant?.invitationExpirationDateTime?.let { invitationExpirationDateTime ->
            zonedDateTimeConverter.convert(meetingData.eventId, invitationExpirationDateTime)
        }
    }

    /**
     * State always starts as IDLE, and meetingScheduleStatus is derived only from rescheduledFrom.
     */
    suspend fun from(request: MeetingRequestData): MeetingRequest {
        // The meeting sits inside a wrapper that also carries the agenda-conflict status, so it is
        // unpacked once and reused for every derived field.
        val meetingData = request.meetingDataWithAgendaConflictStatus.meetingData

        // hasUserAgendaConflict comes from the wrapper, not from meetingData.
        return MeetingRequest(
            id = request.baseRequestData.id,
            eventPerson = requesterConverter.convert(request.baseRequestData),
            message = request.baseRequestData.message,
            seen = request.baseRequestData.seen,
            sentAt = request.baseRequestData.sentAtDateTime,
            state = RequestState.IDLE,
            uiState = baseMeetingUiStateGenerator.generate(meetingData),
            timezoneAdjustment = timezoneAdjustmentGenerator.generate(meetingData.eventId, request.eventType),
            eventId = meetingData.eventId,
            meetingId = meetingData.id,
            hasUserAgendaConflict = request.meetingDataWithAgendaConflictStatus.hasUserAgendaConflicts,
            expirationDateText = formatExpirationText(meetingData),
            meetingScheduleStatus = meetingScheduleStatusGenerator.generate(meetingData.rescheduledFrom),
            description = meetingData.description
        )
    }

}
