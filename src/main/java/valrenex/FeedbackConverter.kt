/*
 * Translates attendance feedback between the domain enum and the UI JoinOutcome enum, pairing
 * constants of the same name. Both whens are exhaustive, so a new constant on either side fails to
 * compile until it is mapped.
 */
package valrenex

import app.meeting.AttendanceFeedback
import feedback.JoinOutcome

class FeedbackConverter {

    fun toDomain(ui: JoinOutcome): AttendanceFeedback = when (ui) {
        JoinOutcome.JOINED_VALUABLE -> AttendanceFeedback.JOINED_VALUABLE
        JoinOutcome.JOINED_NOT_VALUABLE -> AttendanceFeedback.JOINED_NOT_VALUABLE
        JoinOutcome.DIDNT_HAPPEN -> AttendanceFeedback.DIDNT_HAPPEN
    }

    fun toUi(domain: AttendanceFeedback): JoinOutcome = when (domain) {
        AttendanceFeedback.JOINED_VALUABLE -> JoinOutcome.JOINED_VALUABLE
        AttendanceFeedback.JOINED_NOT_VALUABLE -> JoinOutcome.JOINED_NOT_VALUABLE
        AttendanceFeedback.DIDNT_HAPPEN -> JoinOutcome.DIDNT_HAPPEN
    }
}
