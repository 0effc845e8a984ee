/*
 * Builds MeetingRequestData from a MeetingRequest fragment. It uses BaseRequestMapper for the
 * shared fields, MeetingConflictDataConverter for the meeting and EventTypeMapper for the event
 * type.
 */
package app.request

import com.dravono.apps.android.coreapi.fragment.MeetingRequest

import app.event.EventTypeMapper
import app.meeting.MeetingConflictDataConverter

class MeetingRequestMapper(
    private val meetingDataWithAgendaConflictStatusConverter: MeetingConflictDataConverter,
    private val baseDataConverter: BaseRequestMapper,
    private val eventTypeConverter: EventTypeMapper
) {

    fun convert(meetingRequest: MeetingRequest): MeetingRequestData {
        val baseRequest = baseDataConverter.toDomainData(meetingRequest.baseRequest)
        val meetingDataWithAgendaConflictStatus = meetingDataWithAgendaConflictStatusConverter.toMeetingDataWithConflictStatus(meetingRequest.meeting.meetingWithBasicAgendaConflict)
        // The event type comes from the meeting's own event, not from the base request's optional
        // event link.
        val eventType = eventTypeConverter.toEventType(meetingRequest.meeting.meetingWithBasicAgendaConflict.meeting.event.type)
        // A missing exhibitor yields a null name instead of failing.
        val exhibitorName = meetingRequest.meetingExhibitorData.exhibitor?.name

        return MeetingRequestData(meetingDataWithAgendaConflictStatus, baseRequest, eventType, exhibitorName)
    }
}
