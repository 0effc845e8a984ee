/*
 * Builds the local meeting activity for an exhibitor-assigned notification. Participant details
 * are derived first, because both the title and details text and the UI state depend on them. If
 * the details converter finds no text for the kind, the whole activity is dropped as null. The
 * remaining fields come from the timezone, UI state and schedule generators, the request data and
 * the activity's base fields.
 */
package com.dravono.apps.android.ui.notification.mapper.exhibitor.assigned

import app.activity2.MeetingActivity as MeetingActivity2
import com.dravono.apps.android.ui.notification.mapper.MeetingParticipantConverter
import com.dravono.apps.android.ui.notification.mapper.TimezoneAdjustmentGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingScheduleStatusGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingUiStateGenerator
import app.activity3.ExhibitorMeetingAssignedActivityData

class ExhibitorMeetingAssignedActivityConverter(
    private val detailsConverter: ExhibitorMeetingAssignedDetailsConverter,
    private val participantConverter: MeetingParticipantConverter,
    private val timezoneAdjustmentGenerator: TimezoneAdjustmentGenerator,
    private val uiStateGenerator: MeetingUiStateGenerator,
    private val meetingScheduleStatusGenerator: MeetingScheduleStatusGenerator,
) {
    /**
     * Suspends because toDetails can suspend. Returns null exactly when toDetails returns null,
     * and in that case it stops before the timezone, UI state or schedule status are computed.
     */
    suspend fun toLocalModel(activity: ExhibitorMeetingAssignedActivityData): MeetingActivity2? {
        val exhibitorName = activity.exhibitorData.name
        val meetingData = activity.requestData.meetingData
        val participantsDetails = participantConverter.toParticipantsDetails(meetingData, activity.participantWhoTriggeredAction)
        val titleDetails = detailsConverter.toDetails(
            meetingData.eventId,
            participantsDetails,
            exhibitorName,
            activity.kind,
        ) ?: return null
        // The device-timezone flag comes from the cached event. If the event is not cached, the
        // flag is true only for a virtual event type.
        val timezoneAdjustment = timezoneAdjustmentGenerator.generate(meetingData.eventId, activity.eventType)
        val uiState = uiStateGenerator.createUiState(meetingData, participantsDetails.participantDetails)
        val hasAgendaConflicts = activity.requestData.hasUserAgendaConflicts
        // Schedule status depends on rescheduledFrom alone, so the meeting's other fields do not
        // affect it.
        val scheduleStatus = meetingScheduleStatusGenerator.generate(meetingData.rescheduledFrom)

        // The exhibitor name is used twice: it already appears inside the details text and is also
        // stored as its own field.
        return MeetingActivity2(
            id = activity.baseFields.id,
            sentAt = activity.baseFields.sentAt,
            seen = activity.baseFields.seen,
            title = titleDetails.title,
            details = titleDetails.details,
            uiState = uiState,
            timezoneAdjustment = timezoneAdjustment,
            exhibitorName = exhibitorName,
            hasAgendaConflicts = hasAgendaConflicts,
            meetingScheduleStatus = scheduleStatus
        )
    }
}
