/*
 * Turns one meeting participant into a display row, branching on whether it is a person or an
 * exhibitor. A person row needs the signed-in user from the session store. That user marks the row
 * as the viewer's own and decides whether it gets a button to change participation. An exhibitor
 * row gets only the organizer flag and the status label. In both branches, a participant counts as
 * organizer only when the organizer is of the same kind and their ids match.
 */
package com.dravono.apps.feature.meetings.generators

import app.meeting.MeetingParticipant2
import app.meeting.MeetingStatus
import app.meeting.ParticipationStatus
import com.dravono.apps.core.data.repository.UserSessionStore
import com.dravono.apps.core.ui.model.meetings.MeetingStatusGenerator as ParticipantStatusGenerator
import com.dravono.apps.feature.meetings.ExhibitorParticipant
import com.dravono.apps.feature.meetings.MeetingButtonAction
import com.dravono.apps.feature.meetings.MeetingsUtils
import com.dravono.apps.feature.meetings.UserParticipant

/**
 * Converts [MeetingParticipant2] domain participants into [MeetingsUtils] display items.
 */
class MeetingParticipantGenerator(
    private val statusGenerator: ParticipantStatusGenerator,
    private val accessRepository: UserSessionStore,
) {

    fun createParticipantItem(
        organizer: MeetingParticipant2?,
        participant: MeetingParticipant2,
        meetingStatus: MeetingStatus?,
    ): MeetingsUtils {
        return when (participant) {
            is MeetingParticipant2.User -> {
                // The non-null check stops a participant without a userId from matching when there
                // is no current user, or when that user's id is also null.
                val isMe =
                    participant.personData.userId != null &&
                        participant.personData.userId == accessRepository.currentUser?.userId
                // If the organizer is missing or is an exhibitor, the safe cast gives null, so the
                // match fails for any non-null personId.
                val isOrganizer =
                    participant.personData.personId == (organizer as? MeetingParticipant2.User)?.personData?.personId
                // The change button appears only on the viewer's own row, for a confirmed or
                // pending meeting, once the viewer has answered. For example, a confirmed meeting
                // where the viewer declined shows the button, while a viewer whose answer is still
                // pending gets no action.
                val userActionButtonState =
                    if (
                        isMe &&
                        (meetingStatus == MeetingStatus.CONFIRMED || meetingStatus == MeetingStatus.PENDING) &&
                        participant.status != ParticipationStatus.PENDING
                    ) {
                        MeetingButtonAction.ShowMeetingStatusChangeButton
                    } else {
                        MeetingButtonAction.NoAction
                    }
                UserParticipant(
                    participant.personData,
                    isOrganizer,
                    isMe,
                    userActionButtonState,
                    statusGenerator.generate(participant.status),
                )
            }
            is MeetingParticipant2.Exhibitor -> {
                // Organizer match works the same way as for people, using the exhibitor id against
                // an exhibitor organizer only.
                val isOrganizer =
                    participant.exhibitorData.id == (organizer as? MeetingParticipant2.Exhibitor)?.exhibitorData?.id
                ExhibitorParticipant(
                    participant.exhibitorData,
                    isOrganizer,
                    statusGenerator.generate(participant.status),
                )
            }
        }
    }
}
