/*
 * Assembles the header state for one meeting from its MeetingData plus the agenda-conflict flag,
 * manage URL and submitted feedback. generateMeetingHeader first asks each injected generator for
 * one piece: schedule status, time text, the user's selection, the cancel-or-time status,
 * location, the organizer check and the call button. It then merges these through private helpers
 * into struck-through schedule and location text, a progress-bar state and display flags. The
 * call-button state feeds both the come-back-later flag and the action list, and the user's
 * selection decides whether rescheduling is offered. Nothing is kept between calls; each result
 * depends only on the arguments and the collaborators.
 */
package com.dravono.apps.feature.meetings.generators

import androidx.compose.ui.text.AnnotatedString
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingItemBinder
import com.dravono.apps.core.ui.compose.components.timeprogress.TimeProgressDate
import com.dravono.apps.core.ui.model.meetings.MeetingScheduleStatus
import com.dravono.apps.core.ui.model.meetings.MeetingScheduleStatusGenerator
import com.dravono.apps.core.ui.model.meetings.StartEndDateTimeTextWithZoneGenerator
import com.dravono.apps.feature.meetings.CallButtonState
import com.dravono.apps.feature.meetings.MeetingStatus as MeetingCancelAndTimeStatus
import com.dravono.apps.feature.meetings.MeetingHeaderState
import com.dravono.apps.core.ui.model.meetings.MeetingLocation
import com.dravono.apps.feature.meetings.MeetingTimeState
import com.dravono.apps.feature.meetings.SelectionState
import com.dravono.apps.feature.meetings.SubmittedAttendanceFeedback
import com.dravono.apps.feature.meetings.TimeProgressBarState
import composeui.toAnnotatedString
import com.dravono.apps.core.data.time.DateTimeRange
import eventdate.DatePattern
import eventdate.EventDateFactory
import explanations.ExplanationMapper
import kotlinx.collections.immutable.toImmutableList
import app.meeting.MeetingData
import app.meeting.MeetingStatus
import app.meeting.ParticipationStatus
import app.meetings.adapter.MeetingActionsBuilder
import valrenex.SelfParticipantValidator as ValreNexAccessValidator

internal class MeetingHeaderGenerator(
    private val meetingCancelAndTimeStatusGenerator: MeetingTimeStatusGenerator,
    private val detailedMeetingLocationGenerator: DetailedMeetingLocationGenerator,
    private val roundtableActionResolver: MeetingActionGenerator,
    private val meValidator: ValreNexAccessValidator,
    private val userStatusGenerator: MeetingUserStatusGenerator,
    private val explanationsDomainModelConverter: ExplanationMapper,
    private val meetingScheduleStatusGenerator: MeetingScheduleStatusGenerator,
    private val timeTextGenerator: StartEndDateTimeTextWithZoneGenerator,
    private val meetingActionGenerator: MeetingActionsBuilder,
    private val adjustingDateFormatterFactory: EventDateFactory,
    private val meetingWarningStateGenerator: MeetingStatusGenerator
) {

    /**
     * Suspending, so it must be called from a coroutine; manageMeetingUrl is only tested for null,
     * while hasUserAgendaConflict and submittedAttendanceFeedback pass straight into the result.
     */
    suspend fun generateMeetingHeader(
        data: MeetingData,
        manageMeetingUrl: String?,
        hasUserAgendaConflict: Boolean,
        submittedAttendanceFeedback: SubmittedAttendanceFeedback?
    ): MeetingHeaderState {
        // The schedule status carries the previous date text and location when the meeting was
        // moved, which later drives the strike-through rendering.
        val meetingScheduleStatus = meetingScheduleStatusGenerator.generate(
            data.rescheduledFrom
        )

        val dateAndTime: String = timeTextGenerator.generate(
            eventId = data.eventId,
            dateTime = DateTimeRange(start = data.startDate, endInclusive = data.endDate)
        )

        val meetingStatus: SelectionState = userStatusGenerator.getUserStatus(data)

        // A canceled meeting skips the clock entirely; otherwise this wraps whether the meeting is
        // before, during or after its time range.
        val meetingCancel: MeetingCancelAndTimeStatus = meetingCancelAndTimeStatusGenerator.generate(
            status = data.meetingStatus,
            startDateTime = data.startDate,
            endDateTime = data.endDate
        )

        val meetingLocation: MeetingLocation = detailedMeetingLocationGenerator.generate(
            meetingPlace = data.meetingPlace,
            mapEventView = data.mapEventView
        )

        // Organizer identity is decided by the validator on the organizer record, not by comparing
        // ids here.
        val isSelfParticipant = meValidator.isSelfParticipant(data.meetingOrganizer)

        // A user with no participant record is treated as NO_SHOW when resolving the call button.
        val callButtonState = roundtableActionResolver.resolveAction(
            iAmTheOrganizer = isSelfParticipant,
            virtualMeeting = data.meetingPlace.isVirtual,
            meetingUserStatus = data.userParticipant?.status ?: ParticipationStatus.NO_SHOW,
            meetingStatus = data.meetingStatus,
            startDateTime = data.startDate,
            endDateTime = data.endDate,
            roundtable = data.roundtable
        )

        val meetingDateAndTime: AnnotatedString = buildScheduleText(
            meetingScheduleStatus, dateAndTime
        )

        val meetingTime = buildTimeBanner(data.eventId, meetingCancel)

        val meetingLocationText = buildLocationText(meetingLocation, meetingScheduleStatus)

        // Virtual locations never offer a see-on-map button; physical ones offer it only when map
        // view data existed.
        val hasRedirection = when (meetingLocation) {
            is MeetingLocation.PhysicalLocation -> meetingLocation.withRedirection
            is MeetingLocation.VirtualLocation -> false
        }

        // If the converter returns null, the header gets null explanations rather than an empty
        // list.
        val explanations = explanationsDomainModelConverter.toExplanations(data.explanation)?.toImmutableList()

        val meetingWarningTimeStatus = meetingWarningStateGenerator.getMeetingTimeStatus(
            data.meetingStatus, data.startDate, data.endDate
        )

        // A meeting already marked RESCHEDULED offers a link to its replacement instead of further
        // rescheduling.
        val showAccessNewMeetingButton = data.meetingStatus == MeetingStatus.RESCHEDULED

        val showComeBackLaterText = callButtonState is CallButtonState.ComeBackLater

        val showAddDiscussionButton = data.discussionChannelId != null

        // Rescheduling is offered only when the meeting is not already RESCHEDULED and the user's
        // selection counts as active in isMeetingActive.
        val meetingIsReschedulable = data.meetingStatus != MeetingStatus.RESCHEDULED && isMeetingActive(meetingStatus)

        val actions = meetingActionGenerator.createActions(
            callButtonState = callButtonState,
            showAddDiscussionButton = showAddDiscussionButton,
            meetingIsReschedulable = meetingIsReschedulable
        )

        return MeetingHeaderState(
            dateTime = meetingDateAndTime,
            showViewConflictButton = hasUserAgendaConflict,
            timeProgressBarState = meetingTime,
            location = meetingLocation,
            meetingLocation = meetingLocationText,
            showSeeOnMapButton = hasRedirection,
            explanations = explanations,
            showManageMeetingSection = manageMeetingUrl != null,
            meetingWarningState = meetingWarningTimeStatus,
            showComebackLaterMessage = showComeBackLaterText,
            showAccessNewMeetingButton = showAccessNewMeetingButton,
            actions = actions,
            meetingStatus = meetingStatus,
            submittedAttendanceFeedback = submittedAttendanceFeedback
        )
    }

    /**
     * Both initial-selection states count as inactive, and every other selection, including
     * SelectionNone and a pending SelectedStateLoading, counts as active; the when is exhaustive,
     * so a new SelectionState case will not compile until it is placed here.
     */
    private fun isMeetingActive(meetingStatus: SelectionState): Boolean {
        return when (meetingStatus) {
            is SelectionState.InitialSelection,
            is SelectionState.InitialSelectionLoading -> {
                false
            }

            SelectionState.SelectedStateLoading,
            SelectionState.SelectionNone,
            is SelectionState.SelectedState -> {
                true
            }
        }
    }

    /**
     * For a rescheduled meeting, the old date text from the schedule status is struck through
     * beside the new one; a scheduled meeting shows its plain date text.
     */
    private fun buildScheduleText(
        meetingScheduleStatus: MeetingScheduleStatus,
        meetingDateAndTime: String
    ): AnnotatedString {
        return when (meetingScheduleStatus) {
            is MeetingScheduleStatus.Rescheduled -> MeetingItemBinder.buildStrikethroughAnnotated(
                meetingScheduleStatus.meetingDateAndTime,
                meetingDateAndTime
            )

            MeetingScheduleStatus.Scheduled -> {
                meetingDateAndTime.toAnnotatedString()
            }
        }
    }

    private fun buildLocationText(
        meetingLocation: MeetingLocation,
        meetingScheduleStatus: MeetingScheduleStatus
    ): AnnotatedString {
        return when (meetingScheduleStatus) {
            is MeetingScheduleStatus.Rescheduled -> {
                val oldLocationText = meetingScheduleStatus.location.text
                val newLocationText = meetingLocation.text
                // Identical old and new texts are shown once without strike-through; for example,
                // a meeting moved in time but kept in "Room A" shows just "Room A".
                if (oldLocationText == newLocationText) oldLocationText.toAnnotatedString()
                else MeetingItemBinder.buildStrikethroughAnnotated(
                    oldLocationText,
                    newLocationText
                )
            }

            MeetingScheduleStatus.Scheduled -> {
                meetingLocation.text.toAnnotatedString()
            }
        }
    }

    /**
     * The progress bar appears only while a meeting is in progress; a canceled, ended or
     * not-yet-started meeting hides it.
     */
    private fun buildTimeBanner(
        eventId: String,
        meetingTimeStatus: MeetingCancelAndTimeStatus
    ): TimeProgressBarState {
        return when (meetingTimeStatus) {
            MeetingCancelAndTimeStatus.Cancelled -> {
                TimeProgressBarState.Hide
            }

            is MeetingCancelAndTimeStatus.Time -> {
                when (val timeStatus = meetingTimeStatus.timeStatus) {
                    MeetingTimeState.MeetingEnd,
                    MeetingTimeState.Prior -> TimeProgressBarState.Hide

                    is MeetingTimeState.InProgress -> {
                        // The start time is formatted with the formatter built for this event id,
                        // using the time-only pattern, while the bar itself keeps the raw start
                        // and end values.
                        val startTime = adjustingDateFormatterFactory
                            .forEvent(eventId = eventId)
                            .formatDate(timeStatus.startDate, DatePattern.TIME_ONLY)
                        TimeProgressBarState.Show(
                            startTime = startTime,
                            timeProgressDate = TimeProgressDate(
                                beginsAt = timeStatus.startDate,
                                endsAt = timeStatus.endDate
                            )
                        )
                    }
                }
            }
        }
    }
}
