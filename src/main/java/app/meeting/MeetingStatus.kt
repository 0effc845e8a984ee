/*
 * Lists the states a meeting can be in, as the app models them.
 */
package app.meeting

enum class MeetingStatus {
    CONFIRMED,
    CANCELED,
    PENDING,
    NO_SHOW,
    RESCHEDULED,
    PAST,
    EXPIRED,
}
