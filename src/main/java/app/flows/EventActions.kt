/*
 * Declares register and unregister commands for an event given by id.
 */
package app.flows

interface EventActions {
    fun unregister(eventId: String)

    fun register(eventId: String)
}
