/*
 * Builds the loaded meeting screen state: a title from the participant list, an ordered list of
 * display rows and the overflow menu state. Rows are added in a fixed order. First comes an
 * optional prompt for pending attendance feedback, then the header, which receives any submitted
 * feedback. Next are a participant header with one row per participant, then an optional
 * description row. Whether the checker sees the user as organizer decides two things: whether the
 * add-participant button shows, and whether the description row can be edited or shows a
 * placeholder. The mutable list is copied into a read-only list when the state is returned, and
 * the progress dialog is always off.
 */
package com.dravono.apps.feature.meetings.generators

import app.meeting.MeetingData
import app.meeting.MeetingDataWithAgendaConflictStatus
import app.meeting.MeetingOrganizerChecker
import app.meeting.MeetingParticipant2
import app.meeting.MeetingStatus
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.model.meetings.ParticipantsTitleGenerator
import com.dravono.apps.feature.meetings.MeetingAttendanceFeedbackPendingItem
import com.dravono.apps.feature.meetings.MeetingDescriptionRow
import com.dravono.apps.feature.meetings.MeetingEditMode
import com.dravono.apps.feature.meetings.MeetingViewState
import com.dravono.apps.feature.meetings.MeetingsUtils
import com.dravono.apps.feature.meetings.ParticipantHeader
import com.dravono.apps.feature.meetings.SubmittedAttendanceFeedback
import eventdate.DatePattern
import eventdate.EventDateFormatter
import valrenex.ValreNexStatus as MeetingAttendanceFeedbackStatus
import valrenex.FeedbackStatusGenerator as MeetingAttendanceFeedbackStatusGenerator

internal class MeetingStateGenerator(
    private val titleGenerator: ParticipantsTitleGenerator,
    private val meetingParticipantGenerator: MeetingParticipantGenerator,
    private val meetingHeaderGenerator: MeetingHeaderGenerator,
    private val meetingAttendanceFeedbackStatusGenerator: MeetingAttendanceFeedbackStatusGenerator,
    private val meetingOverflowMenuStatusGenerator: OrganizerMeetingStateGenerator,
    private val organizerValidator: MeetingOrganizerChecker,
    private val stringResourceProvider: ResourceProvider,
    private val dateFormatter: EventDateFormatter,
) {

    /**
     * This is a suspending function, so it must be called from a coroutine.
     */
    suspend fun generateMeetingFetchedState(
        data: MeetingDataWithAgendaConflictStatus,
        manageMeetingUrl: String?,
        reschedulableSlotAvailable: Boolean,
    ): MeetingViewState.MeetingViewStateLoaded {
        val title = titleGenerator.formatParticipants(data.meetingData.meetingParticipants)
        val list = mutableListOf<MeetingsUtils>()

        // The feedback status is computed once and used twice. Pending adds a prompt row at the
        // very top, and Submitted is handed to the header. Any other status adds neither.
        val attendanceFeedbackStatus = meetingAttendanceFeedbackStatusGenerator.generateState(data.meetingData)
        if (attendanceFeedbackStatus is MeetingAttendanceFeedbackStatus.Pending) {
            list.add(
                MeetingAttendanceFeedbackPendingItem(
                    participantName = attendanceFeedbackStatus.participantName,
                    participantCompany = attendanceFeedbackStatus.participantCompany,
                    formattedMeetingDate =
                        dateFormatter.formatCombined(
                            attendanceFeedbackStatus.meetingStartDate,
                            DatePattern.DATE_SHORT,
                            separator = ", ",
                        ),
                )
            )
        }
        // This is null unless feedback was submitted, and the header then receives null.
        val submittedFeedback = (attendanceFeedbackStatus as? MeetingAttendanceFeedbackStatus.Submitted)?.let {
            SubmittedAttendanceFeedback(it.feedback, it.canEdit)
        }

        list.add(
            meetingHeaderGenerator.generateMeetingHeader(
                data.meetingData,
                manageMeetingUrl,
                data.hasUserAgendaConflicts,
                submittedFeedback,
            )
        )
        // The add button flag is true only when the user organizes the meeting and its status is
        // confirmed or pending.
        list.addAll(
            buildParticipantItems(
                canAddParticipants = isFeedbackEligible(data.meetingData),
                organizer = data.meetingData.meetingOrganizer,
                participants = data.meetingData.meetingParticipants,
                meetingStatus = data.meetingData.meetingStatus,
            )
        )

        // The description row goes last and is skipped entirely when the builder returns null.
        createDescriptionItem(data.meetingData)?.let { split -> list.add(split) }
        val overflowMenuState = meetingOverflowMenuStatusGenerator.generate(data.meetingData, reschedulableSlotAvailable)
        return MeetingViewState.MeetingViewStateLoaded(
            title = title,
            meetingItems = list.toList(),
            showProgressDialog = false,
            meetingOverflowMenuState = overflowMenuState,
        )
    }

    /**
     * Example: an organizer viewing a CANCELED meeting gets false, so the participant header hides
     * its add button.
     */
    private fun isFeedbackEligible(meetingData: MeetingData): Boolean =
        organizerValidator.isUserOrganizer(meetingData) && isUpcomingStatus(meetingData.meetingStatus)

    private fun isUpcomingStatus(meetingStatus: MeetingStatus?): Boolean =
        meetingStatus == MeetingStatus.CONFIRMED || meetingStatus == MeetingStatus.PENDING

    /**
     * An organizer always gets a description row, which becomes a placeholder when there is no
     * text. Anyone else gets a hidden-mode row only when a description exists, and otherwise gets
     * no row at all.
     */
    private fun createDescriptionItem(meetingData: MeetingData): MeetingDescriptionRow? {
        val description = meetingData.description

        return if (organizerValidator.isUserOrganizer(meetingData)) {
            createDescriptionOrPlaceholder(description)
        } else {
            description?.let { MeetingDescriptionRow(it, MeetingEditMode.Hidden) }
        }
    }

    private fun createDescriptionOrPlaceholder(meetingDescription: String?): MeetingDescriptionRow =
        when (meetingDescription) {
            // Only null triggers the placeholder with the Add mode. Any non-null string, including
            // an empty one, goes to Edit mode as it is.
            null -> {
                MeetingDescriptionRow(
                    description = stringResourceProvider.getString(ResourceIds.addDescriptionPlaceholder),
                    buttonState = MeetingEditMode.Add,
                )
            }
            else -> {
                MeetingDescriptionRow(meetingDescription, MeetingEditMode.Edit)
            }
        }

    private fun buildParticipantItems(
        canAddParticipants: Boolean,
        organizer: MeetingParticipant2?,
        participants: List<MeetingParticipant2>,
        meetingStatus: MeetingStatus?,
    ): List<MeetingsUtils> = buildList {
        // The header is always first, even when the participant list is empty.
        add(ParticipantHeader(addButtonVisible = canAddParticipants))
        // Participant rows keep the order of the input list, and each one is judged against the
        // same organizer and meeting status.
        addAll(
            participants.map { participant ->
                meetingParticipantGenerator.createParticipantItem(organizer = organizer, participant = participant, meetingStatus)
            }
        )
    }
}
