package app.meeting

// Conflict (if there is any) between upcoming meetings and sessions
data class MeetingTimeConflict(
    val participantId: String,
    val conflictingSessions: List<ConflictingSession>,
)
