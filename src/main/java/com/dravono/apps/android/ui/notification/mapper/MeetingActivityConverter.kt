/*
 * Builds the local meeting activity model from raw meeting activity data. Participants are
 * gathered once by MeetingParticipantConverter and reused for both the text and the UI state.
 * Title and details come from MeetingActivityTextGenerator, and the remaining fields come from the
 * timezone, UI state and schedule status generators. When no text can be produced, the whole
 * activity is dropped.
 */
package com.dravono.apps.android.ui.notification.mapper

import app.activity2.MeetingActivity as MeetingActivity2
import app.activity3.MeetingActivityData
import com.dravono.apps.core.ui.model.meetings.MeetingScheduleStatusGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingUiStateGenerator

class MeetingActivityConverter(
    private val detailsConverter: MeetingActivityTextGenerator,
    private val participantConverter: MeetingParticipantConverter,
    private val timezoneAdjustmentGenerator: TimezoneAdjustmentGenerator,
    private val uiStateGenerator: MeetingUiStateGenerator,
    private val meetingScheduleStatusGenerator: MeetingScheduleStatusGenerator
) {

    /**
     * Suspends because text generation may suspend when formatting an invitation expiry date.
     * Returns null exactly when createDetails returns null, for example when the participant
     * required by the activity kind is missing. The timezone adjustment depends on the event id
     * and event type, not on the meeting data.
     */
    suspend fun toLocalModel(meetingActivityData: MeetingActivityData): MeetingActivity2? {
        val meetingData = meetingActivityData.requestData.meetingData
        val participants = participantConverter.toParticipantsDetails(
            meeting = meetingData,
            triggeredByParticipant = meetingActivityData.participantWhoTriggeredAction
        )

        // The elvis return happens before the UI state, timezone and schedule status generators
        // run, so none of them is called for a dropped activity.
        val (title, details) = detailsConverter.createDetails(meetingData.eventId, participants, meetingActivityData.kind) ?: return null
        // The exhibitor name is always null in this conversion.
        return MeetingActivity2(
            id = meetingActivityData.baseFields.id,
            sentAt = meetingActivityData.baseFields.sentAt,
            seen = meetingActivityData.baseFields.seen,
            title = title,
            details = details,
            uiState = uiStateGenerator.createUiState(
                meeting = meetingData,
                participants = participants.participantDetails
            ),
            timezoneAdjustment = timezoneAdjustmentGenerator.generate(
                eventId = meetingData.eventId,
                type = meetingActivityData.eventType
            ),
            exhibitorName = null,
            hasAgendaConflicts = meetingActivityData.requestData.hasUserAgendaConflicts,
            meetingScheduleStatus = meetingScheduleStatusGenerator.generate(meetingData.rescheduledFrom)
        )
    }
}
