/*
 * App-side kinds of exhibitor meeting assigned activity, with no unknown value.
 */
package app.activity3

enum class ExhibitorMeetingAssignedActivityKind {
    SENT_ACCEPTED,
    TO_ME,
    REMINDER_BEFORE,
    INVITATION_REMINDER_BEFORE_EXPIRATION,
}
