package com.dravono.apps.android.ui.notification.mapper.exhibitor.assigned

import com.dravono.apps.android.ui.notification.mapper.MeetingActivityUserDetailsGenerator
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.model.meetings.ParticipantsDetails
import app.activity3.ExhibitorMeetingAssignedActivityKind
import notificationtext.TitleDetailsPair

class ExhibitorMeetingAssignedDetailsConverter(
    private val provider: ResourceProvider,
    private val meetingActivityUserDetailsGenerator: MeetingActivityUserDetailsGenerator,
) {
    /**
     * The when covers every ExhibitorMeetingAssignedActivityKind, so a new kind must be handled
     * here. SENT_ACCEPTED yields null when no participant is known.
     */
    suspend fun toDetails(
        eventId: String,
        participantsDetails: ParticipantsDetails,
        exhibitorName: String,
        meetingKind: ExhibitorMeetingAssignedActivityKind
    ): TitleDetailsPair? =
        when (meetingKind) {
            ExhibitorMeetingAssignedActivityKind.SENT_ACCEPTED -> {
                participantsDetails.participant?.let {
                    TitleDetailsPair(
                        provider.getString2(ResourceIds.meetingTitle),
                        provider.getStringWithArgs(ResourceIds.exhibitorMeetingAcceptedFormat, exhibitorName, it.name),
                    )
                }
            }
            // TO_ME and REMINDER_BEFORE both describe the first other participant. They differ
            // only in the details and title resources.
            ExhibitorMeetingAssignedActivityKind.TO_ME -> meetingActivityUserDetailsGenerator.getUserDetails(
                participantsDetails.participants.firstOtherParticipant,
                ResourceIds.toMeDetails,
                ResourceIds.meetingTitle,
            )
            ExhibitorMeetingAssignedActivityKind.REMINDER_BEFORE -> meetingActivityUserDetailsGenerator.getUserDetails(
                participantsDetails.participants.firstOtherParticipant,
                ResourceIds.reminderDetails,
                ResourceIds.reminderTitle,
            )
            ExhibitorMeetingAssignedActivityKind.INVITATION_REMINDER_BEFORE_EXPIRATION -> meetingActivityUserDetailsGenerator.generateUserDetailsWithExpirationDate(
                eventId,
                participantsDetails.participants.userParticipant?.invitationExpirationDateTime,
            )
        }
}
