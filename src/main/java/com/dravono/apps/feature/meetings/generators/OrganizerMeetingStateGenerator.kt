/*
 * Decides whether the reschedule and cancel controls appear and, when shown, whether rescheduling
 * is possible or why not. generate filters by meeting status, resolveStateForStatus filters by
 * time through TimeStatusGenerator, and buildState combines a reschedule button state with an
 * organizer-only cancel flag. Refusal reasons are read as strings through ResourceProvider, so
 * each one resolves to the text for its resource id.
 */
package com.dravono.apps.feature.meetings.generators

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.meetings.MeetingRescheduleState
import com.dravono.apps.feature.meetings.MeetingTimeState
import app.meeting.MeetingData
import app.meeting.MeetingOrganizerChecker
import app.meeting.MeetingStatus

/**
 * Generates the reschedule and cancel state of a meeting
 */
internal class OrganizerMeetingStateGenerator(
    private val organizerValidator: MeetingOrganizerChecker,
    private val timeStatusGenerator: TimeStatusGenerator,
    private val stringResourceProvider: ResourceProvider
) {
    /**
     * RESCHEDULED, PAST and a missing status hide the section; every other status moves on to the
     * time check, so even a CANCELED meeting can reach the Show state.
     */
    fun generate(
        meetingData: MeetingData,
        reschedulableSlotAvailable: Boolean
    ): MeetingRescheduleState {
        return when (meetingData.meetingStatus) {
            MeetingStatus.RESCHEDULED,
            MeetingStatus.PAST,
            null -> MeetingRescheduleState.Hidden
            MeetingStatus.CONFIRMED,
            MeetingStatus.CANCELED,
            MeetingStatus.PENDING,
            MeetingStatus.NO_SHOW,
            MeetingStatus.EXPIRED -> resolveStateForStatus(meetingData, reschedulableSlotAvailable)
        }
    }

    private fun resolveStateForStatus(
        meetingData: MeetingData,
        reschedulableSlotAvailable: Boolean
    ): MeetingRescheduleState {
        val timeState = timeStatusGenerator.getTimeStatus(meetingData.startDate, meetingData.endDate)

        // An ended meeting is hidden whatever its status; a meeting before its start or in
        // progress gets the controls.
        return when (timeState) {
            MeetingTimeState.MeetingEnd -> MeetingRescheduleState.Hidden
            MeetingTimeState.Prior, is MeetingTimeState.InProgress -> {
                buildState(meetingData, reschedulableSlotAvailable)
            }
        }
    }

    private fun buildState(
        meetingData: MeetingData,
        reschedulableSlotAvailable: Boolean
    ): MeetingRescheduleState = MeetingRescheduleState.Show(
        rescheduleButtonState =
            resolveReschedulableState(
                meetingData = meetingData,
                reschedulableSlotAvailable = reschedulableSlotAvailable
            ),
        canShowCancelMeetingButton = isActionable(meetingData)
    )

    /**
     * Only the organizer of a CONFIRMED or PENDING meeting may cancel, so CANCELED, NO_SHOW and
     * EXPIRED meetings that reach Show get no cancel button.
     */
    private fun isActionable(meetingData: MeetingData): Boolean {
        return organizerValidator.isUserOrganizer(meetingData) &&
                (meetingData.meetingStatus == MeetingStatus.CONFIRMED || meetingData.meetingStatus == MeetingStatus.PENDING)
    }

    /**
     * The checks run in order and the first failure supplies the reason; for example, a meeting
     * with canReschedule false and no free slot reports "not allowed", not "no slot".
     */
    private fun resolveReschedulableState(
        meetingData: MeetingData,
        reschedulableSlotAvailable: Boolean
    ): MeetingRescheduleState.RescheduleButtonState {
        if (!meetingData.canReschedule) return createReasonState(
            ResourceIds.meeting_reschedule_not_allowed
        )

        if (!(hasValidParticipants(meetingData = meetingData))) return createReasonState(
            ResourceIds.meeting_reschedule_organizer_only
        )

        if (!reschedulableSlotAvailable) return createReasonState(
            ResourceIds.meeting_reschedule_no_slot_available
        )

        return MeetingRescheduleState.RescheduleButtonState.Possible
    }

    private fun createReasonState(reasonStringRes: Int) =
        MeetingRescheduleState.RescheduleButtonState.NotPossible(
            reason = stringResourceProvider.getString(reasonStringRes)
        )

    private fun hasValidParticipants(
        meetingData: MeetingData,
    ): Boolean {
        // With more than two participants (three, say), only the organizer may reschedule; with
        // two or fewer, any user passes this check.
        val hasMultipleParticipants = meetingData.meetingParticipants.size > 2

        return if (hasMultipleParticipants) {
            organizerValidator.isUserOrganizer(meetingData)
        } else {
            true
        }
    }
}
