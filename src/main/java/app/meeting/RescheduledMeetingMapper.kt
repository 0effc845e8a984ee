/*
 * Converts an optional RescheduledMeeting fragment into RescheduledMeetingData, copying ids and
 * times and passing the nested meeting place through PlaceConverter.
 */
package app.meeting

import com.dravono.apps.android.coreapi.fragment.RescheduledMeeting
import schedule.PlaceConverter

class RescheduledMeetingMapper(
    private val meetingPlaceConverter: PlaceConverter,
) {
    fun toRescheduledMeetingData(rescheduledFrom: RescheduledMeeting?): RescheduledMeetingData? {
        // A null fragment yields null, so callers can pass an absent value straight through.
        if (rescheduledFrom == null) return null

        return RescheduledMeetingData(
            id = rescheduledFrom.id,
            eventId = rescheduledFrom.event.id,
            startDate = rescheduledFrom.beginsAt,
            endDate = rescheduledFrom.endsAt,
            meetingPlace = meetingPlaceConverter.convert(rescheduledFrom.meetingPlace.meetingPlace),
        )
    }
}
