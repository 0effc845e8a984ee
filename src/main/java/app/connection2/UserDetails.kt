/*
 * Records the viewer's relation to a user: request flags in both directions, connection state and
 * whether it is themselves.
 */
package app.connection2

import connections.ConnectionState

data class UserDetails(
    val hasReceivedRequest: Boolean,
    val hasSentRequest: Boolean,
    val connectionStatus: ConnectionState?,
    val isSelf: Boolean,
    val isUser: Boolean
)
