/*
 * Translates attendance feedback between the app enum and the core API enum in both directions,
 * mapping each constant to the constant of the same name.
 */
package app.meeting

import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantAttendanceFeedbackEnum

class AttendanceFeedbackMapper {

    fun toCoreAttendanceFeedback(
        feedback: AttendanceFeedback,
    ): Core_MeetingParticipantAttendanceFeedbackEnum {
        // This when is exhaustive over the app enum, so a new AttendanceFeedback constant will not
        // compile until it is mapped here.
        return when (feedback) {
            AttendanceFeedback.JOINED_VALUABLE -> Core_MeetingParticipantAttendanceFeedbackEnum.JOINED_VALUABLE
            AttendanceFeedback.JOINED_NOT_VALUABLE -> Core_MeetingParticipantAttendanceFeedbackEnum.JOINED_NOT_VALUABLE
            AttendanceFeedback.DIDNT_HAPPEN -> Core_MeetingParticipantAttendanceFeedbackEnum.DIDNT_HAPPEN
        }
    }

    fun toAttendanceFeedback(
        feedback: Core_MeetingParticipantAttendanceFeedbackEnum,
    ): AttendanceFeedback? {
        return when (feedback) {
            Core_MeetingParticipantAttendanceFeedbackEnum.JOINED_VALUABLE -> AttendanceFeedback.JOINED_VALUABLE
            Core_MeetingParticipantAttendanceFeedbackEnum.JOINED_NOT_VALUABLE -> AttendanceFeedback.JOINED_NOT_VALUABLE
            Core_MeetingParticipantAttendanceFeedbackEnum.DIDNT_HAPPEN -> AttendanceFeedback.DIDNT_HAPPEN
            // The core enum's UNKNOWN__ case has no app counterpart, so it maps to null and
            // callers must handle the missing feedback.
            Core_MeetingParticipantAttendanceFeedbackEnum.UNKNOWN__ -> null
        }
    }
}
