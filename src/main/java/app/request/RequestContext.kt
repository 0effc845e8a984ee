package app.request

/** Where a connection request was made: in a community (primary) or at an event (secondary), by its id. */
sealed class RequestContext {
    data class PrimaryPersonSource(val id: String) : RequestContext()

    data class SecondaryPersonSource(val id: String) : RequestContext()
}
