/*
 * Turns one connection node from the API query into a Connection2, choosing the user or contact
 * form by which typed fragment is present and handing field conversion to the matching injected
 * converter.
 */
package connections

import app.connection2.ConnectionContactConverter
import app.connection2.ConnectionUserConverter
import com.dravono.apps.android.coreapi.ConnectionQuery

class ConnectionItemConverter(
    private val connectionUserConverter: ConnectionUserConverter,
    private val connectionContactConverter: ConnectionContactConverter
) {
    fun convert(connectionQuery: ConnectionQuery.Connection): Connection2? {
        val connectionUser = connectionQuery.onCore_ConnectionUser
        val connectionContact = connectionQuery.onCore_ConnectionContact

        // The user fragment is checked first, so a node carrying both yields a ConnectionUser; a
        // node with neither returns null.
        return when {
            connectionUser != null -> {
                val converted = connectionUserConverter.convert(connectionUser.connectionUser)
                Connection2.ConnectionUser(converted)
            }
            connectionContact != null -> {
                val converted =
                    connectionContactConverter.convert(connectionContact.connectionContact)
                Connection2.Contact(converted)
            }
            else -> null
        }
    }
}
