/*
 * Converts each connection request node that holds a request and skips nodes without one;
 * totalCount is passed through unchanged, so it need not match the list length.
 */
package app.activity3

import app.request.ConnectionRequestMapper
import com.dravono.apps.android.coreapi.NotificationsQuery

class ConnectionRequestsMapper(
    private val connectionRequestConverter: ConnectionRequestMapper
) {
    fun convert(requests: NotificationsQuery.ConnectionRequests) = ConnectionRequestsInfo(
        requests.nodes
            .mapNotNull { it.connectionRequest }
            .map { connectionRequestConverter.convert(it) },
        requests.totalCount
    )
}
