/*
 * Turns the user's agenda sessions and meetings into timed schedule rows that carry conflict
 * status. Sessions go through the session mapper, and meetings through the booked-meeting creator.
 * Each result is wrapped with a start and end time. The agenda entry point dispatches on the item
 * type and moves both times into the event's time zone. The standalone session conversion keeps
 * the session's own zone.
 */
package com.dravono.apps.feature.briledor.schedule

import app.schedule.mapper.ScheduleItem
import app.schedule.mapper.ScheduleItemBase
import app.schedule.mapper.ScheduleItem2 as SessionScheduleItem
import com.dravono.apps.core.data.model.timezone.EventTimezoneSetting
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.ScheduleBookedMeetingWithConflictsStatusCreator
import app.listing.SessionDetailsMapper
import app.meeting.MeetingDataWithAgendaConflictStatus
import session.SessionDetailsWithConflictStatus

class MyScheduleAgendaUiConverter(
    private val sessionDomainToUiDataConverter: SessionDetailsMapper,
    private val scheduleMeetingWithConflictsStatusCreator: ScheduleBookedMeetingWithConflictsStatusCreator
) {

    /**
     * Keeps the session's begin and end times in whatever zone they already carry, because no
     * event zone setting is taken here, unlike the agenda path.
     */
    fun convertSession(sessionDetailsWithConflictStatus: SessionDetailsWithConflictStatus): TimedScheduleRow {
        val domainData = sessionDomainToUiDataConverter.toSessionWithConflictStatus(sessionDetailsWithConflictStatus)
        return SessionWithConflictStatusWrapper(
            sessionWithConflictStatus = domainData,
            startDateTime = domainData.session.beginsAt,
            endDateTime = domainData.session.endsAt,
        )
    }

    private fun convertSessionInTimezone(
        eventTimezoneSetting: EventTimezoneSetting,
        session: SessionDetailsWithConflictStatus
    ): SessionWithConflictStatusWrapper {
        val domainData = sessionDomainToUiDataConverter.toSessionWithConflictStatus(session)
        // Same instant, shown in the event zone: 10:00Z becomes 12:00 for a zone at UTC+2, so the
        // row reads in event-local clock time.
        val startDateTime = domainData.session.beginsAt.withZoneSameInstant(eventTimezoneSetting.zoneId)
        val endDateTime = domainData.session.endsAt.withZoneSameInstant(eventTimezoneSetting.zoneId)
        return SessionWithConflictStatusWrapper(
            sessionWithConflictStatus = domainData,
            startDateTime = startDateTime,
            endDateTime = endDateTime,
        )
    }

    private suspend fun convertMeetingAgendaElement(
        eventId: String,
        eventTimezoneSetting: EventTimezoneSetting,
        meeting: MeetingDataWithAgendaConflictStatus
    ): MeetingWithConflictStatusWrapper {
        val meetingData = meeting.meetingData
        val ui =
            scheduleMeetingWithConflictsStatusCreator.createBookedMeetingWithConflictStatus(eventId, meetingData, meeting.hasUserAgendaConflicts, true)
        // Converted exactly like session times, so meeting and session rows from the agenda path
        // share the event zone and compare on one clock.
        val startDateTime = meetingData.startDate.withZoneSameInstant(eventTimezoneSetting.zoneId)
        val endDateTime = meetingData.endDate.withZoneSameInstant(eventTimezoneSetting.zoneId)
        return MeetingWithConflictStatusWrapper(
            meetingWithConflictStatus = ui,
            startDateTime = startDateTime,
            endDateTime = endDateTime,
        )
    }

    /**
     * Kotlin takes the first matching branch, so an item that is both types becomes a session row.
     * With no else branch, these two cases must cover every ScheduleItem for the expression to
     * compile.
     */
    suspend fun convertAgendaElement(
        eventId: String,
        eventTimezoneSetting: EventTimezoneSetting,
        agenda: ScheduleItem
    ): TimedScheduleRow = when (agenda) {
        is SessionScheduleItem -> convertSessionInTimezone(eventTimezoneSetting, agenda.item)
        is ScheduleItemBase -> convertMeetingAgendaElement(eventId, eventTimezoneSetting, agenda.getItem())
    }
}
