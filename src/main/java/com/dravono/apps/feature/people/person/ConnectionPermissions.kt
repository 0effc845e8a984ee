/*
 * Decides from a person's connection state and the session's guest mode whether that person may be
 * requested and whether they count as connected. Only two-way and contact connections count as
 * connected, and pending requests in either direction also mark a person as linked.
 */
package com.dravono.apps.feature.people.person

import app.connection2.UserDetails
import com.dravono.apps.core.data.SessionManager
import connections.ConnectionState

class ConnectionPermissions(private val sessionManager: SessionManager) {

    /**
     * Returns true in guest mode whatever the details are, and otherwise only for a user who is
     * neither self nor linked; null details without guest mode give false.
     */
    fun isGuestRestricted(userInfo: UserDetails?): Boolean {
        return userInfo?.isRequestable() == true || sessionManager.isInGuestMode
    }

    private fun UserDetails.isRequestable(): Boolean {
        // Linked means connected, or a request already sent or received, so such a person is no
        // longer requestable.
        return this.isUser && !this.isSelf && !this.isLinked()
    }

    /**
     * Null details, a null isUser or a non-user all give false.
     */
    fun isConnected(userInfo: UserDetails?): Boolean {
        if (userInfo == null) return false

        return userInfo.isUser?.let { isUser ->
            isUser && isConnectedStatus(userInfo.connectionStatus)
        } ?: false
    }

    private fun isConnectedStatus(connectionStatus: ConnectionState?): Boolean =
        when (connectionStatus) {
            ConnectionState.CONNECTED_TWO_WAY,
            ConnectionState.CONNECTED_CONTACT -> true

            ConnectionState.CONNECTED_ONE_WAY,
            ConnectionState.NOT_CONNECTED -> false

            null -> false
        }

    private fun UserDetails.isLinked(): Boolean =
        isConnectedStatus(connectionStatus) || hasSentRequest || hasReceivedRequest
}
