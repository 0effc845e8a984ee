/*
 * Tells whether a connection came from a community or an event, with its id and name.
 */
package app.connection2

sealed class ConnectionContext {

    data class Community(val communityId: String, val communityName: String) :
        ConnectionContext()

    data class Event(val eventId: String, val eventName: String) : ConnectionContext()
}
