/*
 * Maps a UserInfo fragment to UserDetails. It copies the four boolean flags unchanged and turns
 * the raw connection status into a ConnectionState through ConnectionStatusMapper.
 */
package app.connection2

import com.dravono.apps.android.coreapi.fragment.UserInfo
import connections.ConnectionStatusMapper

class UserInfoConverter(
    private val connectionStatusConverter: ConnectionStatusMapper
) {

    fun convert(userInfo: UserInfo): UserDetails {
        return UserDetails(
            hasReceivedRequest = userInfo.hasReceivedRequest,
            hasSentRequest = userInfo.hasSentRequest,
            connectionStatus = connectionStatusConverter.mapStatus(userInfo.connectionStatus),
            isSelf = userInfo.isSelf,
            isUser = userInfo.isUser
        )
    }
}
