package connections

import app.connection2.ConnectionContactData
import app.connection2.ConnectionUserData

/** A connection of the user: a contact (e.g. from a scanned card) or another user. */
sealed class Connection2 {
    data class Contact(val value: ConnectionContactData) : Connection2()

    data class ConnectionUser(val value: ConnectionUserData) : Connection2()
}
