package app.model

import app.contacts.model.ContactStatus

/**
 * The viewer's connection with a contact, in the terms people lists show: one- and two-way
 * connections are both shown as connected.
 */
object PersonStatusMapper {
    fun toPersonStatusInfo(status: ContactStatus?): PersonStatusInfo? = when (status) {
        null -> null
        ContactStatus.NOT_CONNECTED -> PersonStatusInfo.NOT_CONNECTED
        ContactStatus.PENDING -> PersonStatusInfo.PENDING
        ContactStatus.INVITED -> PersonStatusInfo.INVITED
        ContactStatus.SELF -> PersonStatusInfo.SELF
        ContactStatus.RECORD -> PersonStatusInfo.RECORD
        ContactStatus.CONNECTED_ONE_WAY,
        ContactStatus.CONNECTED_TWO_WAY -> PersonStatusInfo.CONNECTED
    }
}
