/*
 * Turns domain agenda conflicts into MeetingSelection rows for display, handing meetings and
 * sessions to separate injected mappers.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import app.listing.SessionDetailsMapper
import app.meeting.AgendaConflict
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingSelection
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.ScheduleMeetingCreator

class UserAgendaConflictDomainToUiModelConverter(
    private val sessionDomainToUiDataConverter: SessionDetailsMapper,
    private val scheduleMeetingCreator: ScheduleMeetingCreator
) {
    /**
     * Maps each agenda conflict to its UI item: meetings become schedule meeting items,
     * sessions become session items.
     */
    suspend fun convert(eventId: String, userAgendaConflicts: List<AgendaConflict>) : List<MeetingSelection> {
        // map keeps input order and size, so an empty list gives an empty list; being inline, its
        // lambda may call suspending code.
        return userAgendaConflicts.map { itemConflict ->
            when (itemConflict) {
                is AgendaConflict.Meeting -> {
                    // Each meeting is built with eventId and a fixed false as extra arguments.
                    MeetingSelection.Meeting(scheduleMeetingCreator.createBookedMeeting(eventId, itemConflict.meeting, false))
                }
                is AgendaConflict.Session -> {
                    MeetingSelection.Session(sessionDomainToUiDataConverter.toSession(itemConflict.session))
                }
            }
        }
    }
}
