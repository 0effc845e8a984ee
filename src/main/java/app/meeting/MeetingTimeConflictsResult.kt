package app.meeting

// Set of conflict between upcoming meetings and sessions by linked participant ID
// If the list is empty, then there is no conflict
data class MeetingTimeConflictsResult(
    val currentEventPersonId: String,
    val conflicts: List<MeetingTimeConflict>,
)
