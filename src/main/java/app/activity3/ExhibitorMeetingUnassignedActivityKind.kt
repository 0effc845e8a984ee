/*
 * App-side kinds of exhibitor meeting unassigned activity, covering requests, responses,
 * cancellations, reminders and organizer confirmation.
 */
package app.activity3

enum class ExhibitorMeetingUnassignedActivityKind {
    REQUEST_RECEIVED,
    SENT_ACCEPTED,
    SENT_DECLINED,
    CANCELED_BY_EXHIBITOR,
    CANCELED_BY_ME,
    REMINDER_BEFORE,
    CONFIRMED_BY_EVENT_ORGANIZER,
    INVITATION_REMINDER_BEFORE_EXPIRATION,
}
