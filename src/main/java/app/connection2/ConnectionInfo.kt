/*
 * Holds when and how a connection was made, with its note, an optional rating and an optional
 * context.
 */
package app.connection2

import java.time.ZonedDateTime

data class ConnectionInfo(
    val connectedAt: ZonedDateTime?,
    val isScanned: Boolean,
    val note: String,
    val rating: Double?,
    val connectionContext: ConnectionContext?
)
