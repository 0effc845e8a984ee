/*
 * Derives a contact's ContactStatus from user info. The self and request flags take priority, and
 * only when none of them is set is the server's connection status translated.
 */
package app.contacts.model

import com.dravono.apps.android.coreapi.fragment.UserInfo
import com.dravono.apps.android.coreapi.type.Core_ConnectionStatusEnum

class ContactStatusMapper {
    /**
     * Null input or a non-user gives null; the return inside run leaves toContactStatus itself,
     * because run is inline. The checks run in order, so a user with both a received and a sent
     * request maps to INVITED.
     */
    fun toContactStatus(userInfo: UserInfo?): ContactStatus? = userInfo?.run {
        if (!isUser) return null
        when {
            isSelf -> ContactStatus.SELF
            hasReceivedRequest -> ContactStatus.INVITED
            hasSentRequest -> ContactStatus.PENDING
            else -> match(connectionStatus)
        }
    }

    /**
     * The when has no else, so a new enum constant stops compilation here. UNKNOWN__ falls back to
     * NOT_CONNECTED, and CONNECTED_CONTACT becomes RECORD.
     */
    private fun match(connectionStatus: Core_ConnectionStatusEnum) = when (connectionStatus) {
        Core_ConnectionStatusEnum.NOT_CONNECTED, Core_ConnectionStatusEnum.UNKNOWN__ -> ContactStatus.NOT_CONNECTED
        Core_ConnectionStatusEnum.CONNECTED_ONE_WAY -> ContactStatus.CONNECTED_ONE_WAY
        Core_ConnectionStatusEnum.CONNECTED_TWO_WAY -> ContactStatus.CONNECTED_TWO_WAY
        Core_ConnectionStatusEnum.CONNECTED_CONTACT -> ContactStatus.RECORD
    }
}
