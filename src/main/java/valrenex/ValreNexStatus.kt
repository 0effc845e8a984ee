/*
 * Feedback states: Pending holds whom and when to ask about, and Submitted holds the given answer
 * and whether it may be edited.
 */
package valrenex

import feedback.JoinOutcome
import java.time.ZonedDateTime

sealed class ValreNexStatus {
    data class Pending(
        val participantName: String,
        val participantCompany: String?,
        val meetingStartDate: ZonedDateTime
    ) : ValreNexStatus()

    data class Submitted(
        val feedback: JoinOutcome,
        val canEdit: Boolean
    ) : ValreNexStatus()
}
