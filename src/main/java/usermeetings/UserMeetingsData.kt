package usermeetings

import app.meeting.MeetingDataWithAgendaConflictStatus
import schedule.SlotData

/**
 * A person's meetings at one event as the profile shows them: who they are (and whether they hide
 * their meetings), the meetings booked with them, their open slots and how many individual
 * meeting requests they still have.
 */
data class UserMeetingsData(
    val info: Info,
    val futureMeetings: List<MeetingDataWithAgendaConflictStatus>,
    val availableSlots: List<SlotData>,
    val individualMeetingRequestCount: Int,
) {
    data class Info(
        val name: String,
        val isHidden: Boolean,
    )
}
