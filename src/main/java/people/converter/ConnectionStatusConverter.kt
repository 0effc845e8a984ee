/*
 * Maps a nullable connection state onto the person status shown in the app, passing null through
 * unchanged.
 */
package people.converter

import connections.ConnectionState as ConnectionStatus
import app.model.PersonStatusInfo

class ConnectionStatusConverter {
    fun convert(connectionStatus: ConnectionStatus?): PersonStatusInfo? = when (connectionStatus) {
        ConnectionStatus.CONNECTED_TWO_WAY -> PersonStatusInfo.CONNECTED
        ConnectionStatus.CONNECTED_CONTACT -> PersonStatusInfo.RECORD
        // One-way connections count as not connected; only two-way ones become CONNECTED.
        ConnectionStatus.CONNECTED_ONE_WAY,
        ConnectionStatus.NOT_CONNECTED -> PersonStatusInfo.NOT_CONNECTED

        null -> null
    }
}
