/*
 * Turns upcoming-meeting query results into MeetingsScope values. Each meeting goes through
 * BookedMeetingDataConverter, and only the meetings it converts to non-null are kept.
 */
package meetings

import com.dravono.apps.android.coreapi.ExhibitorUpcomingMeetingsQuery
import com.dravono.apps.android.coreapi.UserUpcomingMeetingsQuery
import bookedmeetings.BookedMeetingDataConverter

internal class MeetingsConverter(private val bookedMeetingDataConverter: BookedMeetingDataConverter) {

    fun toExhibitorMeetings(
        eventId: String,
        exhibitorId: String,
        upcomingMeetings: List<ExhibitorUpcomingMeetingsQuery.UpcomingMeeting>
    ): MeetingsScope.Exhibitor =
        MeetingsScope.Exhibitor(
            eventId = eventId,
            exhibitorId = exhibitorId,
            futureMeetings = upcomingMeetings.mapNotNull { bookedMeetingDataConverter.convertExhibitorMeeting(it) }
        )

    fun toUserMeetings(
        eventId: String,
        upcomingMeetings: List<UserUpcomingMeetingsQuery.UpcomingMeeting>
    ): MeetingsScope.User =
        MeetingsScope.User(
            eventId = eventId,
            futureMeetings = upcomingMeetings.mapNotNull { it.userMeeting?.let(bookedMeetingDataConverter::convertUserMeeting) }
        )
}
