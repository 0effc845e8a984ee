package app.activity3

/** Written from its caller (NotificationsViewModel): a meeting request activity the user received. */
enum class MeetingRequestStatus {
    REQUEST_RECEIVED
}
