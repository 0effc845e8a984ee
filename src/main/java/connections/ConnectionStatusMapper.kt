/*
 * Maps the API's connection status enum onto the app's ConnectionState, one to one by name.
 */
package connections

import com.dravono.apps.android.coreapi.type.Core_ConnectionStatusEnum

class ConnectionStatusMapper {
    fun mapStatus(
        connectionStatus: Core_ConnectionStatusEnum
    ): ConnectionState? {
        return when (connectionStatus) {
            // UNKNOWN__ has no app counterpart, so it maps to null and callers must handle that
            // case.
            Core_ConnectionStatusEnum.UNKNOWN__ -> null
            Core_ConnectionStatusEnum.CONNECTED_CONTACT -> ConnectionState.CONNECTED_CONTACT
            Core_ConnectionStatusEnum.CONNECTED_ONE_WAY -> ConnectionState.CONNECTED_ONE_WAY
            Core_ConnectionStatusEnum.CONNECTED_TWO_WAY -> ConnectionState.CONNECTED_TWO_WAY
            Core_ConnectionStatusEnum.NOT_CONNECTED -> ConnectionState.NOT_CONNECTED
        }
    }
}
