package request

/** Where a connection request is sent from: a community or an event. */
sealed class ConnectionRequestContext {
    data class Community(val communityId: String) : ConnectionRequestContext()

    data class Event(val eventId: String) : ConnectionRequestContext()
}
