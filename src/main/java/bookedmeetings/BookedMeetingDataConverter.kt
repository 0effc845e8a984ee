/*
 * Both converters take the meeting's meetingWithBasicAgendaConflict fragment and share
 * MeetingConflictDataConverter's mapping, differing only in which result type they read.
 */
package bookedmeetings

import app.meeting.MeetingConflictDataConverter
import app.meeting.MeetingDataWithAgendaConflictStatus
import com.dravono.apps.android.coreapi.ExhibitorUpcomingMeetingsQuery
import com.dravono.apps.android.coreapi.fragment.UserMeeting

/**
 * A booked meeting of an upcoming-meetings list; an entry without a meeting gives null.
 */
internal class BookedMeetingDataConverter(
    private val meetingConflictDataConverter: MeetingConflictDataConverter,
) {
    fun convertUserMeeting(userMeeting: UserMeeting): MeetingDataWithAgendaConflictStatus? =
        userMeeting.meeting?.let { meetingConflictDataConverter.toMeetingDataWithConflictStatus(it.meetingWithBasicAgendaConflict) }

    /**
     * This is the same mapping for an exhibitor's upcoming meeting, so both lists produce
     * identical items from the same meeting data.
     */
    fun convertExhibitorMeeting(upcomingMeeting: ExhibitorUpcomingMeetingsQuery.UpcomingMeeting): MeetingDataWithAgendaConflictStatus? =
        upcomingMeeting.meeting?.let { meetingConflictDataConverter.toMeetingDataWithConflictStatus(it.meetingWithBasicAgendaConflict) }
}
