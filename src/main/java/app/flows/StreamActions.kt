/*
 * Declares subscribe and unsubscribe commands for a stream given by id.
 */
package app.flows

interface StreamActions {
    fun subscribe(streamId: String)

    fun unsubscribe(streamId: String)
}
