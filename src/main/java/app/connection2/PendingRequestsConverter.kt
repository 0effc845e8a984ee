/*
 * Builds UserInfo2 from a person query's user info, pairing its converted pending requests with
 * the converted user details.
 */
package app.connection2

import app.request.BaseRequestMapper
import com.dravono.apps.android.coreapi.EventPersonQuery

class PendingRequestsConverter(
    private val baseRequestDataConverter: BaseRequestMapper,
    private val userDetailsConverter: UserInfoConverter
) {
    fun convert(userInfo: EventPersonQuery.UserInfo): UserInfo2 {
        val requestGroup = userInfo.pendingRequests.mapNotNull {
            // Only connection requests received by the user are kept; any other request type
            // yields null here and is dropped.
            it.request.onCore_ConnectionRequestReceived?.baseRequest
        }
        val baseRequest = requestGroup.map { baseRequestDataConverter.toDomainData(it) }

        return UserInfo2(
            baseRequest,
            userDetailsConverter.convert(userInfo.userInfo),
        )
    }
}
