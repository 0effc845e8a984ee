/*
 * Holds the name, optional company and optional image URL of one attendance-feedback participant.
 */
package app.activity2

data class AttendanceFeedbackParticipantInfo(
    val name: String,
    val company: String?,
    val imageUrl: String?,
)
