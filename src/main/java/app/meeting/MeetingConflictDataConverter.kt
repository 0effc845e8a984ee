/*
 * Pairs converted meeting details with a flag telling whether the user has agenda conflicts;
 * MeetingDetailsConverter builds the meeting part.
 */
package app.meeting

import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict

class MeetingConflictDataConverter(
    private val meetingDetailsConverter: MeetingDetailsConverter,
) {
    fun toMeetingDataWithConflictStatus(
        meetingWithBasicAgendaConflict: MeetingWithBasicAgendaConflict,
    ): MeetingDataWithAgendaConflictStatus =
        MeetingDataWithAgendaConflictStatus(
            meetingData = meetingDetailsConverter.toMeetingDetails(meetingWithBasicAgendaConflict.meeting),
            hasUserAgendaConflicts = meetingWithBasicAgendaConflict.userAgendaConflicts?.isNotEmpty() == true,
        )
}
