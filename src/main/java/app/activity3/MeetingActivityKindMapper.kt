/*
 * Translates the core API's meeting activity kind into the app's MeetingActivityType through a
 * single exhaustive when, mapping most kinds one-to-one by name and treating two kinds specially.
 */
package app.activity3

import com.dravono.apps.android.coreapi.type.Core_MeetingActivityKind

class MeetingActivityKindMapper {

    /**
     *  Convert [Core_MeetingActivityKind] into [MeetingActivityType]. If [Core_MeetingActivityKind] is unknown, return null.
     */
    fun toActivityType(kind: Core_MeetingActivityKind): MeetingActivityType? {
        // The when is an expression with no else branch, so it must cover every constant; adding a
        // constant to Core_MeetingActivityKind stops this from compiling until a branch is added
        // here.
        return when (kind) {
            Core_MeetingActivityKind.MEETING_RECEIVED_ACCEPTED -> MeetingActivityType.MEETING_RECEIVED_ACCEPTED
            Core_MeetingActivityKind.MEETING_CANCELED_BY_OTHER -> MeetingActivityType.MEETING_CANCELED_BY_OTHER
            Core_MeetingActivityKind.MEETING_RECEIVED_DECLINED -> MeetingActivityType.MEETING_RECEIVED_DECLINED
            Core_MeetingActivityKind.MEETING_SENT_ACCEPTED -> MeetingActivityType.MEETING_SENT_ACCEPTED
            Core_MeetingActivityKind.MEETING_CANCELED_BY_ME -> MeetingActivityType.MEETING_CANCELED_BY_ME
            Core_MeetingActivityKind.MEETING_SENT_DECLINED -> MeetingActivityType.MEETING_SENT_DECLINED
            Core_MeetingActivityKind.MEETING_REMINDER_BEFORE -> MeetingActivityType.MEETING_REMINDER_BEFORE
            Core_MeetingActivityKind.MEETING_CONFIRMED_BY_EVENT_ORGANIZER -> MeetingActivityType.MEETING_CONFIRMED_BY_EVENT_ORGANIZER
            Core_MeetingActivityKind.MEETING_CANCELED_BY_EVENT_ORGANIZER -> MeetingActivityType.MEETING_CANCELED_BY_EVENT_ORGANIZER
            Core_MeetingActivityKind.MEETING_INVITATION_SENT_EXPIRED -> MeetingActivityType.MEETING_INVITATION_SENT_EXPIRED
            Core_MeetingActivityKind.MEETING_INVITATION_RECEIVED_EXPIRED -> MeetingActivityType.MEETING_INVITATION_RECEIVED_EXPIRED
            Core_MeetingActivityKind.MEETING_INVITATION_REMINDER_BEFORE_EXPIRATION -> MeetingActivityType.MEETING_INVITATION_REMINDER_BEFORE_EXPIRATION
            Core_MeetingActivityKind.UNKNOWN__ -> null
            // This kind has no MeetingActivityType, and error() throws IllegalStateException, so
            // callers must send it to MeetingAttendanceFeedbackActivityDataConverter before
            // calling this method.
            Core_MeetingActivityKind.MEETING_ENDED_ATTENDANCE_FEEDBACK ->
                error("MEETING_ENDED_ATTENDANCE_FEEDBACK is handled by MeetingAttendanceFeedbackActivityDataConverter")
        }
    }
}
