/*
 * Defines a closed set of immutable request values, each holding only the identifiers and display
 * data needed to act on it. Because the base class is sealed, a when expression over MeetingAction
 * can be exhaustive, so adding a subtype makes every such when handle it. Data classes compare by
 * their fields, while the data objects are single instances with no payload.
 */
package com.dravono.apps.feature.meetings

import com.dravono.apps.core.ui.model.meetings.MeetingResponseStatus
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import app.config.AuthConfig
import app.event.PersonData as EventPerson
import feedback.JoinOutcome
import app.maps2.MapViewData
import app.model.SimpleUser
import app.videocall.VonageVideoConfig

sealed class MeetingAction {

    data class AccessNewMeeting(
        val eventId: String,
        val meetingId: String,
        val manageMeetingUrl: String?,
    ) : MeetingAction()

    data class OpenExhibitorDetails(
        val exhibitorId: String,
        val eventId: String,
    ) : MeetingAction()

    /**
     * Takes the event person type imported under the alias EventPerson.
     */
    data class OpenUserDetails(
        val personData: EventPerson,
    ) : MeetingAction()

    data class OpenMeetingDescriptionEditScreen(
        val meetingId: String,
        val eventId: String,
        val meetingDescription: String?,
    ) : MeetingAction()

    data class OpenUrl(
        val url: String,
    ) : MeetingAction()

    data class OpenVideoRoundtableScreen(
        val videoConfig: VonageVideoConfig,
        val eventId: String,
        val currentUser: SimpleUser,
    ) : MeetingAction()

    data class OpenUpdateParticipantsDialog(
        val meetingRequestTarget: MeetingRequestTarget,
        val meetingId: String,
    ) : MeetingAction()

    /**
     * Carries no data, so every use refers to the same single instance.
     */
    data object ShowDidntHappenConfirmationDialog : MeetingAction()

    data object ShowCancelMeetingConfirmationDialog : MeetingAction()

    data class ShowSnackbar(
        val message: String,
    ) : MeetingAction()

    /**
     * meetingRequestType is typed as the Reschedule subtype, so this action cannot carry any other
     * kind of request.
     */
    data class RescheduleMeeting(
        val meetingRequestParams: MeetingRequestParams,
        val meetingRequestType: MeetingRequestType.Reschedule,
        val meetingDescription: String?,
    ) : MeetingAction()

    /**
     * Carries preformatted display strings rather than a meeting object; company, image URL and
     * the selected outcome may each be null.
     */
    data class ShowMeetingAttendanceFeedbackBottomSheet(
        val participantName: String,
        val participantCompany: String?,
        val participantImageUrl: String?,
        val formattedMeetingDate: String,
        val selectedAttendanceFeedback: JoinOutcome?,
    ) : MeetingAction()

    data class ShowUserAgendaConflictBottomSheet(
        val showActionButton: Boolean,
        val eventId: String,
        val meetingId: String,
    ) : MeetingAction()

    /**
     * positionProvider is nullable, so this action can be built without an AuthConfig.
     */
    data class OpenMapWithFocusedLocation(
        val mapProvider: MapViewData,
        val locationId: String,
        val eventId: String,
        val positionProvider: AuthConfig?,
    ) : MeetingAction()

    data class OpenDiscussion(
        val discussionId: String,
    ) : MeetingAction()

    data class OpenMeetingStatusChangeBottomSheet(
        val personId: String,
        val name: String,
        val status: MeetingResponseStatus,
        val isUser: Boolean,
    ) : MeetingAction()

    class UnsupportedMeetingAction protected constructor() : MeetingAction() {
        val title: String
            get() = throw NullPointerException()

        val subtitle: String
            get() = throw NullPointerException()

        val detail: String
            get() = throw NullPointerException()
    }
}
