/*
 * Builds the upcoming-meetings section shown on a person's profile. generate first turns each
 * future meeting in the user's meeting data into a participant booked meeting through the profile
 * converter, keeping list order. It then passes those items to the summary factory along with the
 * user's name, the individual request count and an open-slot flag, and returns the factory's
 * result unchanged.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingListSection
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingRequestSummaryFactory
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.UserProfileBookedMeetingConverter
import app.meeting.MeetingDataWithAgendaConflictStatus
import com.dravono.apps.feature.people.person.PersonMeetingState.FutureMeetings as UserMeetingData

class MeetingListSectionGenerator(
    private val userProfileBookedMeetingConverter: UserProfileBookedMeetingConverter,
    private val upcomingMeetingListSectionGenerator: MeetingRequestSummaryFactory
) {

    suspend fun generate(
        eventPersonId: String,
        userMeetingData: UserMeetingData
    ): MeetingListSection {
        val meetings = getMeetingItems(
            eventId = userMeetingData.eventId,
            futureMeetings = userMeetingData.futureMeetings,
            eventPersonId = eventPersonId
        )

        // Open slots count as available when availableSlots has at least one entry, so an empty
        // collection passes false.
        return upcomingMeetingListSectionGenerator.createSummary(
            items = meetings,
            userName = userMeetingData.name,
            individualMeetingRequestCount = userMeetingData.individualMeetingRequestCount,
            isOpenSlotsAvailable = !userMeetingData.availableSlots.isEmpty(),
        )
    }

    private suspend fun getMeetingItems(
        eventId: String,
        eventPersonId: String,
        futureMeetings: List<MeetingDataWithAgendaConflictStatus>
    ): List<ParticipantBookedMeeting> {
        // An empty futureMeetings list gives an empty item list, and every meeting is converted
        // with the same event and person ids.
        return futureMeetings.map { bookedMeeting ->
            userProfileBookedMeetingConverter.createFromUserProfile(
                eventId = eventId,
                bookedMeeting = bookedMeeting,
                eventPersonId = eventPersonId
            )
        }
    }
}
