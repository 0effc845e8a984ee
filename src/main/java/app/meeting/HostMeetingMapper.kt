/*
 * Converts a core HostMeeting fragment into HostMeetingData, copying times and availability and
 * handing any attached meeting to MeetingConflictDataConverter.
 */
package app.meeting

import com.dravono.apps.android.coreapi.fragment.HostMeeting

internal class HostMeetingMapper(
    private val converter: MeetingConflictDataConverter,
) {
    fun toHostMeeting(hostMeeting: HostMeeting): HostMeetingData {
        return HostMeetingData(
            id = hostMeeting.id,
            startsDateTime = hostMeeting.starts,
            endsDateTime = hostMeeting.ends,
            isAvailable = hostMeeting.isAvailable,
            meeting = hostMeeting.meeting?.let {
                converter.toMeetingDataWithConflictStatus(
                    it.meetingWithBasicAgendaConflict
                )
            }
        )
    }
}
