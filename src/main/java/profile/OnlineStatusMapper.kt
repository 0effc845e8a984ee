package profile

import app.contacts.model.ContactStatus
import app.model.PersonStatusInfo

/**
 * A person's connection status as it changes ([ContactStatus]) into the status a person row shows
 * ([PersonStatusInfo]); both one- and two-way connections show as connected. Written from its
 * caller, `ProgramViewModel`.
 */
object OnlineStatusMapper {
    fun fromStatus(status: ContactStatus): PersonStatusInfo = when (status) {
        ContactStatus.NOT_CONNECTED -> PersonStatusInfo.NOT_CONNECTED
        ContactStatus.PENDING -> PersonStatusInfo.PENDING
        ContactStatus.INVITED -> PersonStatusInfo.INVITED
        ContactStatus.SELF -> PersonStatusInfo.SELF
        ContactStatus.RECORD -> PersonStatusInfo.RECORD
        ContactStatus.CONNECTED_ONE_WAY, ContactStatus.CONNECTED_TWO_WAY -> PersonStatusInfo.CONNECTED
    }
}
