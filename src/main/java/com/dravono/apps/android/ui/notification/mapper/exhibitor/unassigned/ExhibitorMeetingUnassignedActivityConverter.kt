/*
 * Builds the list model for an exhibitor meeting notification whose meeting is not yet assigned.
 * toLocalModel collects parts from its collaborators: title and details text, participant details,
 * a timezone flag from the event id and event type, a UI state, and a schedule status. It then
 * copies the id, sent time, seen flag and agenda conflict flag straight from the activity's own
 * fields.
 */
package com.dravono.apps.android.ui.notification.mapper.exhibitor.unassigned

import app.activity2.MeetingActivity as MeetingActivity2
import app.activity3.ExhibitorMeetingUnassignedActivityData
import com.dravono.apps.android.ui.notification.mapper.MeetingParticipantConverter
import com.dravono.apps.android.ui.notification.mapper.TimezoneAdjustmentGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingScheduleStatusGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingUiStateGenerator

class ExhibitorMeetingUnassignedActivityConverter(
    private val exhibitorMeetingUnassignedDetailsConverter: ExhibitorMeetingUnassignedDetailsConverter,
    private val timezoneAdjustmentGenerator: TimezoneAdjustmentGenerator,
    private val participantConverter: MeetingParticipantConverter,
    private val uiStateGenerator: MeetingUiStateGenerator,
    private val meetingScheduleStatusGenerator: MeetingScheduleStatusGenerator
) {

    suspend fun toLocalModel(activity: ExhibitorMeetingUnassignedActivityData): MeetingActivity2 {
        val details = exhibitorMeetingUnassignedDetailsConverter.toUiModel(activity)
        val eventId = activity.requestData.meetingData.eventId
        // Participants are resolved before the UI state because createUiState takes their
        // participantDetails; the user who triggered the action is passed so the converter can
        // tell that person apart.
        val participants = participantConverter.toParticipantsDetails(
            meeting = activity.requestData.meetingData,
            triggeredByParticipant = activity.participantWhoTriggeredAction
        )
        // The flag depends only on the event id and the activity's event type, not on the meeting
        // itself.
        val shouldAdjustTimezone = timezoneAdjustmentGenerator.generate(eventId, activity.eventType)
        val exhibitorName = activity.exhibitorData.name
        val uiState = uiStateGenerator.createUiState(
            meeting = activity.requestData.meetingData,
            participants = participants.participantDetails
        )
        // The schedule status is derived only from rescheduledFrom, so a meeting's other time
        // fields do not affect it.
        val scheduleStatus = meetingScheduleStatusGenerator.generate(
            activity.requestData.meetingData.rescheduledFrom
        )

        return MeetingActivity2(
            id = activity.baseFields.id,
            sentAt = activity.baseFields.sentAt,
            seen = activity.baseFields.seen,
            title = details.title,
            details = details.details,
            uiState = uiState,
            timezoneAdjustment = shouldAdjustTimezone,
            exhibitorName = exhibitorName,
            hasAgendaConflicts = activity.requestData.hasUserAgendaConflicts,
            meetingScheduleStatus = scheduleStatus
        )
    }
}
