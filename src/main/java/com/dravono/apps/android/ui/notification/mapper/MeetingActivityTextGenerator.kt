/*
 * Chooses the notification title and details text for each meeting activity kind. Most kinds
 * delegate to MeetingActivityUserDetailsGenerator with a chosen participant and a pair of string
 * resources, so the result is null when that participant is missing. Organizer-driven and
 * expired-invitation kinds resolve fixed strings directly and always produce a pair. The
 * expiration reminder path is the only one that suspends, through the expiry date formatting.
 */
package com.dravono.apps.android.ui.notification.mapper

import app.activity3.MeetingActivityType
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.model.meetings.ParticipantsDetails
import notificationtext.TitleDetailsPair

class MeetingActivityTextGenerator(
    private val resourceProvider: ResourceProvider,
    private val userDetailsGenerator: MeetingActivityUserDetailsGenerator
) {

    /**
     * eventId is only read by the expiration reminder branch. The when has no else, so a new
     * MeetingActivityType does not compile until a branch is added here.
     */
    suspend fun createDetails(
        eventId: String,
        participantsDetails: ParticipantsDetails,
        meetingKind: MeetingActivityType
    ): TitleDetailsPair? {
        return when (meetingKind) {
            // Received replies name the meeting organizer, while sent replies and cancellations by
            // others name the participant who triggered the action.
            MeetingActivityType.MEETING_RECEIVED_ACCEPTED -> {
                userDetailsGenerator.getUserDetails(
                    participant = participantsDetails.participantDetails.organizer,
                    textRes = ResourceIds.meeting_received_accepted_text,
                    titleRes = ResourceIds.meeting_accepted_title
                )
            }

            // Shares its details text with MEETING_CANCELED_BY_ME, and only the title differs.
            MeetingActivityType.MEETING_RECEIVED_DECLINED -> {
                userDetailsGenerator.getUserDetails(
                    participant = participantsDetails.participantDetails.organizer,
                    textRes = ResourceIds.meeting_declined_or_canceled_by_me_text,
                    titleRes = ResourceIds.meeting_declined_title
                )
            }

            // A null triggering participant makes this kind, and the next two, return null.
            MeetingActivityType.MEETING_SENT_ACCEPTED -> {
                userDetailsGenerator.getUserDetails(
                    participant = participantsDetails.triggeredByParticipant,
                    textRes = ResourceIds.meeting_sent_accepted_text,
                    titleRes = ResourceIds.meeting_accepted_title
                )
            }

            MeetingActivityType.MEETING_SENT_DECLINED -> {
                userDetailsGenerator.getUserDetails(
                    participant = participantsDetails.triggeredByParticipant,
                    textRes = ResourceIds.meeting_sent_declined_text,
                    titleRes = ResourceIds.meeting_declined_title
                )
            }

            MeetingActivityType.MEETING_CANCELED_BY_OTHER -> {
                userDetailsGenerator.getUserDetails(
                    participant = participantsDetails.triggeredByParticipant,
                    textRes = ResourceIds.meeting_canceled_by_other_text,
                    titleRes = ResourceIds.meeting_canceled_title
                )
            }

            // Canceling and reminders name the first other participant rather than the organizer
            // or the triggering participant.
            MeetingActivityType.MEETING_CANCELED_BY_ME -> {
                userDetailsGenerator.getUserDetails(
                    participant = participantsDetails.participantDetails.firstOtherParticipant,
                    textRes = ResourceIds.meeting_declined_or_canceled_by_me_text,
                    titleRes = ResourceIds.meeting_canceled_title
                )
            }

            MeetingActivityType.MEETING_REMINDER_BEFORE -> {
                userDetailsGenerator.getUserDetails(
                    participant = participantsDetails.participantDetails.firstOtherParticipant,
                    textRes = ResourceIds.meeting_reminder_text,
                    titleRes = ResourceIds.meeting_reminder_title
                )
            }

            // No participant name is inserted, so this and the other fixed-string branches never
            // return null.
            MeetingActivityType.MEETING_CONFIRMED_BY_EVENT_ORGANIZER -> {
                TitleDetailsPair(
                    title = resourceProvider.getString(ResourceIds.meeting_confirmed_by_organizer_title),
                    details = resourceProvider.getString(ResourceIds.meeting_confirmed_by_organizer_text)
                )
            }

            MeetingActivityType.MEETING_CANCELED_BY_EVENT_ORGANIZER -> {
                TitleDetailsPair(
                    title = resourceProvider.getString(ResourceIds.meeting_canceled_by_organizer_title),
                    details = resourceProvider.getString(ResourceIds.meeting_canceled_by_organizer_text)
                )
            }

            // Always returns a pair, but its details are null when the user participant or its
            // expiration time is missing.
            MeetingActivityType.MEETING_INVITATION_REMINDER_BEFORE_EXPIRATION -> {
                userDetailsGenerator.generateUserDetailsWithExpirationDate(
                    eventId = eventId,
                    invitationExpiresAt = participantsDetails.participantDetails.userParticipant?.invitationExpirationDateTime
                )
            }

            // Sent and received expiry share one title and differ only in details text.
            MeetingActivityType.MEETING_INVITATION_SENT_EXPIRED -> {
                TitleDetailsPair(
                    title = resourceProvider.getString(ResourceIds.meeting_invitation_expired_title),
                    details = resourceProvider.getString(ResourceIds.meeting_invitation_sent_expired_text)
                )
            }

            MeetingActivityType.MEETING_INVITATION_RECEIVED_EXPIRED -> {
                TitleDetailsPair(
                    title = resourceProvider.getString(ResourceIds.meeting_invitation_expired_title),
                    details = resourceProvider.getString(ResourceIds.meeting_invitation_received_expired_text)
                )
            }
        }
    }

}
