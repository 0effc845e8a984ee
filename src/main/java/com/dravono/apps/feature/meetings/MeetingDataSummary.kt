/*
 * Wraps a MeetingDetailWithReschedulableSlotAvailability and exposes read-only views of its nested
 * meeting data. Every property is a getter that is recomputed from lastMeetingData on each access,
 * so nothing is cached. Lookups by id delegate to MeetingData: the get-variants throw where the
 * find-variants return null.
 */
package com.dravono.apps.feature.meetings

import app.event.PersonData
import app.exhibitor.ExhibitorData
import app.meeting.MeetingData
import app.meeting.MeetingDetailWithReschedulableSlotAvailability
import app.meeting.MeetingParticipant2
import app.meeting.RescheduledMeetingData
import schedule.SlotData

class MeetingDataSummary(val lastMeetingData: MeetingDetailWithReschedulableSlotAvailability) {
    /**
     * Reads the agenda-conflict flag of the wrapped data.
     */
    val isAvailable: Boolean
        get() = lastMeetingData.meetingDataWithAgendaConflictStatus.hasUserAgendaConflicts

    val meetingData: MeetingData
        get() = lastMeetingData.meetingDataWithAgendaConflictStatus.meetingData

    private fun findExhibitor(exhibitorId: String): MeetingParticipant2.Exhibitor? =
        meetingData.findExhibitorParticipant(exhibitorId)

    /**
     * Throws IllegalArgumentException when no exhibitor participant has this id.
     */
    fun getExhibitorDetails(exhibitorId: String): ExhibitorData =
        requireNotNull(findExhibitor(exhibitorId)).exhibitorData

    val event: SlotData?
        get() = lastMeetingData.firstAvailableSlotToReschedule

    val meetingTitle: String
        get() = meetingData.eventId

    /**
     * Yields the id of the first exhibitor participant in list order, or null if there is none.
     */
    val firstExhibitorName: String?
        get() = meetingData.meetingParticipants
            .filterIsInstance<MeetingParticipant2.Exhibitor>()
            .map { it.exhibitorData.id }
            .firstOrNull()

    // With ignoreMe, every participant but the current user is kept (a null status is not the user)
    fun getParticipants(ignoreMe: Boolean): List<PersonData> =
        meetingData.meetingParticipants
            .filterIsInstance<MeetingParticipant2.User>()
            .filter { !ignoreMe || it.personData.status?.isSelf != true }
            .map { it.personData }

    fun getSchedule(): RescheduledMeetingData? = meetingData.rescheduledInto

    /**
     * Null when no user participant is marked self, including when every status is null.
     */
    fun getOrganizerParticipant(): MeetingParticipant2.User? = meetingData.meetingParticipants
        .filterIsInstance<MeetingParticipant2.User>()
        .find { it.personData.status?.isSelf == true }

    val meetingId: String?
        get() = meetingData.description

    fun findParticipant(personId: String): MeetingParticipant2.User? =
        meetingData.findPersonParticipant(personId)

    /**
     * Throws IllegalArgumentException when findParticipant returns null.
     */
    fun getParticipant(personId: String): PersonData =
        requireNotNull(findParticipant(personId)).personData
}
