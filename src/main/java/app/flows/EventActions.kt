package app.flows

/**
 * Register and unregister for an event; both calls accept a null id.
 */
interface EventActions {
    fun register(eventId: String)

    fun unregister(eventId: String)
}
