package request

/** Where a connection request between the viewer and a person stands, as a profile card shows it. */
enum class RequestStatus {
    SENT,
    RECEIVED,
    CONFIRMED,
}
