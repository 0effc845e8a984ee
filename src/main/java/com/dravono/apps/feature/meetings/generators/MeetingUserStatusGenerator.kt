/*
 * Works out the selection state of the signed-in user's response control for a meeting. Without a
 * user participant there is nothing to show. For confirmed or pending meetings the answer can be
 * changed, and an unanswered invitation gets an initial selection carrying its expiry, converted
 * for the meeting's event. For any other meeting status, a recorded answer is shown as fixed.
 * Answer states other than pending, confirmed or declined always give no selection.
 */
package com.dravono.apps.feature.meetings.generators

import app.meeting.MeetingData
import app.meeting.MeetingParticipant2
import app.meeting.MeetingStatus
import app.meeting.ParticipationStatus
import com.dravono.apps.core.ui.model.meetings.ZonedDateTimeConverter
import com.dravono.apps.feature.meetings.SelectionState

class MeetingUserStatusGenerator(private val zonedDateTimeConverter: ZonedDateTimeConverter) {

    suspend fun getUserStatus(data: MeetingData): SelectionState {
        // This returns early when the data holds no participant entry for the user.
        val userParticipant = data.userParticipant ?: return SelectionState.SelectionNone

        return when (data.meetingStatus) {
            MeetingStatus.CONFIRMED,
            MeetingStatus.PENDING -> getStatusWhenChangeAvailable(data.eventId, userParticipant)
            else -> getStatusFromResponse(userParticipant)
        }
    }

    private suspend fun getStatusWhenChangeAvailable(eventId: String, userParticipant: MeetingParticipant2): SelectionState =
        when (userParticipant.status) {
            // The invitation expiry is converted using the event id, and this suspending call is
            // why the callers suspend.
            ParticipationStatus.PENDING ->
                SelectionState.InitialSelection(
                    zonedDateTimeConverter.convert(eventId, userParticipant.invitationExpirationDateTime)
                )
            // changeAvailable is true here and false in getStatusFromResponse. This is the
            // only difference between the two mappings.
            ParticipationStatus.CONFIRMED,
            ParticipationStatus.DECLINED ->
                SelectionState.SelectedState(
                    accepted = userParticipant.status == ParticipationStatus.CONFIRMED,
                    changeAvailable = true,
                )
            else -> SelectionState.SelectionNone
        }

    /**
     * Example: a CANCELED meeting the user had confirmed gives SelectedState with accepted true
     * and changeAvailable false. A still-pending answer here gives SelectionNone, with no expiry
     * shown.
     */
    private fun getStatusFromResponse(participant: MeetingParticipant2): SelectionState =
        when (participant.status) {
            ParticipationStatus.CONFIRMED,
            ParticipationStatus.DECLINED ->
                SelectionState.SelectedState(
                    accepted = participant.status == ParticipationStatus.CONFIRMED,
                    changeAvailable = false,
                )
            else -> SelectionState.SelectionNone
        }
}
