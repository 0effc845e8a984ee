/*
 * Turns a MyMeetingsQuery result into MyMeetingsData, converting each meeting through
 * HostMeetingMapper in query order and building the optional exhibitor inline.
 */
package app.meeting

import com.dravono.apps.android.coreapi.MyMeetingsQuery

internal class MyMeetingsDataMapper(
    private val hostMeetingDataConverter: HostMeetingMapper,
) {

    fun convert(data: MyMeetingsQuery.Data): MyMeetingsData {
        val hostMeetings = data.meetings.map { hostMeetingDataConverter.toHostMeeting(it.hostMeeting) }
        // The exhibitor stays null when the query has none, and its manage URL is null when
        // withEvent is absent.
        val exhibitor = data.exhibitor?.let { exhibitor ->
            MyMeetingsExhibitor(
                id = exhibitor.id,
                meetingsManageUrl = exhibitor.withEvent?.meetingsUrl,
            )
        }

        return MyMeetingsData(
            hostMeetings = hostMeetings,
            exhibitor = exhibitor,
        )
    }
}
