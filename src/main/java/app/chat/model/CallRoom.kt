/*
 * Base type for call rooms, each with an id and an ended check.
 */
package app.chat.model

sealed class CallRoom {
    abstract val id: String
    abstract fun hasEnded(): Boolean
}
