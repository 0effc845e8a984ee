/*
 * Chooses the title and details text for an exhibitor meeting notification according to the
 * activity kind. toUiModel uses a when over the kind, and most branches hand a details resource
 * and a title resource to buildTextModel. A few branches build the text themselves, and the
 * expiration reminder branch hands the work to the user details generator.
 */
package com.dravono.apps.android.ui.notification.mapper.exhibitor.unassigned

import app.activity3.ExhibitorMeetingUnassignedActivityData
import app.activity3.ExhibitorMeetingUnassignedActivityKind
import notificationtext.TitleDetailsPair
import com.dravono.apps.android.ui.notification.mapper.MeetingActivityUserDetailsGenerator
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.ResourceIds

class ExhibitorMeetingUnassignedDetailsConverter(
    private val provider: ResourceProvider,
    private val meetingActivityUserDetailsGenerator: MeetingActivityUserDetailsGenerator
) {
    
    /**
     * Because when is used as an expression over the kind enum, a new enum entry stops compilation
     * until it gets a branch here.
     */
    suspend fun toUiModel(activity: ExhibitorMeetingUnassignedActivityData): TitleDetailsPair {
        val exhibitorName = activity.exhibitorData.name
        return when (activity.kind) {
            ExhibitorMeetingUnassignedActivityKind.CANCELED_BY_EXHIBITOR -> {
                buildTextModel(
                    detailsResId = ResourceIds.exhibitorMeetingCanceledByExhibitorText,
                    titleResId = ResourceIds.exhibitorMeetingCanceledTitle,
                    exhibitorName
                )
            }
            // This branch shares the title with CANCELED_BY_EXHIBITOR and differs only in the
            // details text.
            ExhibitorMeetingUnassignedActivityKind.CANCELED_BY_ME -> {
                buildTextModel(
                    detailsResId = ResourceIds.exhibitorMeetingCanceledByMeText,
                    titleResId = ResourceIds.exhibitorMeetingCanceledTitle,
                    exhibitorName
                )
            }
            ExhibitorMeetingUnassignedActivityKind.REQUEST_RECEIVED -> {
                // The request received details take two arguments in order, the requester's name
                // first and the exhibitor name second, and the title also carries the exhibitor
                // name.
                val details = provider.getStringWithArgs(
                    ResourceIds.exhibitorMeetingRequestReceivedText,
                    activity.requesterEventPersonInfo.let { "${it.firstName} ${it.lastName}" },
                    exhibitorName
                )
                val title = provider.getStringWithArgs(ResourceIds.exhibitorMeetingRequestReceivedTitle, exhibitorName)
                TitleDetailsPair(title, details)
            }
            ExhibitorMeetingUnassignedActivityKind.SENT_ACCEPTED -> {
                buildTextModel(
                    detailsResId = ResourceIds.exhibitorMeetingSentAcceptedText,
                    titleResId = ResourceIds.exhibitorMeetingSentAcceptedTitle,
                    exhibitorName
                )
            }
            ExhibitorMeetingUnassignedActivityKind.SENT_DECLINED -> {
                buildTextModel(
                    detailsResId = CommonStrings.exhibitorMeetingSentDeclinedText,
                    titleResId = ResourceIds.exhibitorMeetingSentDeclinedTitle,
                    exhibitorName
                )
            }
            ExhibitorMeetingUnassignedActivityKind.REMINDER_BEFORE -> {
                buildTextModel(
                    detailsResId = ResourceIds.exhibitorMeetingReminderText,
                    titleResId = ResourceIds.exhibitorMeetingReminderTitle,
                    exhibitorName
                )
            }
            // Neither string takes an argument, so the exhibitor name is not shown for organizer
            // confirmations.
            ExhibitorMeetingUnassignedActivityKind.CONFIRMED_BY_EVENT_ORGANIZER -> {
                val details = provider.getString(ResourceIds.exhibitorMeetingConfirmedByOrganizerText)
                val title = provider.getString(ResourceIds.exhibitorMeetingConfirmedByOrganizerTitle)
                TitleDetailsPair(title, details)
            }
            ExhibitorMeetingUnassignedActivityKind.INVITATION_REMINDER_BEFORE_EXPIRATION -> {
                // The result comes wholly from the generator, and the exhibitor name is not passed
                // to it. invitationExpiresAt is null when the meeting has no userParticipant.
                meetingActivityUserDetailsGenerator
                    .generateUserDetailsWithExpirationDate(
                        eventId = activity.requestData.meetingData.eventId,
                        invitationExpiresAt = activity.requestData.meetingData.userParticipant?.invitationExpirationDateTime
                    )
            }
        }
    }

    /**
     * Fills only the details string with the exhibitor name, and loads the title without
     * arguments. For CANCELED_BY_ME, for example, the details are the canceled-by-me text with the
     * name filled in, and the title is the shared canceled title.
     */
    private fun buildTextModel(
        detailsResId: Int,
        titleResId: Int,
        exhibitorName: String
    ): TitleDetailsPair {
        val details = provider.getStringWithArgs(detailsResId, exhibitorName)
        val title = provider.getString(titleResId)
        return TitleDetailsPair(title, details)
    }
}
