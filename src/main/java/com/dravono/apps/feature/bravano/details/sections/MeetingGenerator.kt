/*
 * Turns an event bravano's meeting data into two optional sections: a summary of its meetings and
 * a card of open bookable slots. Meetings are first converted one by one with their
 * agenda-conflict flag. They are then summarized together with the bravano name, its meeting limit
 * and whether any bookable slots exist. The open-slots card is built only when the caller passes
 * noBookedMeetings as true, so that flag has to be known before createMeetingsSection runs.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.exhibitor.ExhibitorDetails
import app.meeting.MeetingDataWithAgendaConflictStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingRequestSummaryFactory
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.UserProfileBookedMeetingConverter
import com.dravono.apps.feature.bravano.details.model.MeetingListSectionWrapper
import com.dravono.apps.feature.bravano.details.model.OpenMeetingsSection
import com.dravono.apps.feature.briledor.meet.OpenMeetingsMapper
import java.time.ZoneId

class MeetingGenerator(
    private val meetingConverter: UserProfileBookedMeetingConverter,
    private val meetingCardGenerator: OpenMeetingsMapper,
    private val upcomingMeetingListSectionGenerator: MeetingRequestSummaryFactory
) {

    private suspend fun generateBookedMeetings(
        eventId: String,
        pendingMeetings: List<MeetingDataWithAgendaConflictStatus>,
        exhibitorId: String
    ): List<ParticipantBookedMeeting> {
        // Keeps the input order, and every item is converted with the same event id and bravano
        // id.
        return pendingMeetings.map {
            meetingConverter.createFromExhibitor(
                eventId,
                it.meetingData,
                it.hasUserAgendaConflicts,
                exhibitorId
            )
        }
    }

    suspend fun generateBookedMeetingListSectionWrapper(
        exhibitor: ExhibitorDetails.EventExhibitorDetails,
    ): MeetingListSectionWrapper? {
        // No meetings means no section at all, rather than an empty summary.
        if (exhibitor.meetings.isEmpty()) return null
        val bookedMeetings = generateBookedMeetings(exhibitor.eventId, exhibitor.meetings, exhibitor.basic.id)
        val meetingLimit = exhibitor.meetingLimit
        val upcomingMeetings = upcomingMeetingListSectionGenerator.createSummary(
            bookedMeetings,
            exhibitor.basic.name,
            meetingLimit,
            isOpenSlotsAvailable = exhibitor.bookableSlots.isNotEmpty(),
        )

        return MeetingListSectionWrapper(
            upcomingMeetings,
        )
    }

    fun createMeetingsSection(
        exhibitor: ExhibitorDetails.EventExhibitorDetails,
        noBookedMeetings: Boolean,
        currentTimeZoneId: ZoneId
    ): OpenMeetingsSection? {
        // When meetings are booked, open slots are not shown. A null result from createState also
        // yields no section.
        val openMeetings = if (noBookedMeetings) {
            meetingCardGenerator.createState(
                exhibitor.basic.name,
                exhibitor.bookableSlots,
                currentTimeZoneId,
            )
        } else null

        return openMeetings?.let {
            OpenMeetingsSection(it)
        }
    }
}
