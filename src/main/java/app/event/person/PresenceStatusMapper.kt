/*
 * Maps the server's presence enum to the app's PresenceStatus.
 */
package app.event.person

import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum

class PresenceStatusMapper {
    fun mapPresenceStatus(presenceStatus: Core_UserPresenceStatusEnum?): PresenceStatus {
        return when (presenceStatus) {
            Core_UserPresenceStatusEnum.ONLINE -> PresenceStatus.ONLINE
            Core_UserPresenceStatusEnum.OFFLINE -> PresenceStatus.OFFLINE
            // The server's UNKNOWN__ value and a missing status both become UNKNOWN, so callers
            // never get null.
            Core_UserPresenceStatusEnum.UNKNOWN__ -> PresenceStatus.UNKNOWN
            null -> PresenceStatus.UNKNOWN
        }
    }
}
