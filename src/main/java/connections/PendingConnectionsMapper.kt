/*
 * Turns a page of pending connection request nodes for one event into rows ready for storage. Each
 * node must yield a user id, nested user info and a request time, or it is dropped. The request
 * time comes from findRequestTime, which looks only at the first pending request.
 */
package connections

import com.dravono.apps.android.coreapi.PendingConnectionRequestsQuery
import com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfo
import com.dravono.apps.core.data.db.room.model.pendingconnections.PendingEventPersonConnectionRequest
import java.time.ZonedDateTime

class PendingConnectionsMapper {

    /**
     * Only the first request counts. If it was sent, its sentAt is used; otherwise the received
     * variant's sentAt is used. The result is null when the list is empty or neither variant is
     * present.
     */
    private fun findRequestTime(
        pendingRequests: List<ConnectionRequestInfo.PendingRequest>
    ): ZonedDateTime? {
        val pendingRequest = pendingRequests.firstOrNull()
        val sentRequest = pendingRequest?.connectRequest?.onCore_ConnectionRequestSent
        val receivedAt = pendingRequest?.connectRequest?.onCore_ConnectionRequestReceived?.sentAt

        return if (sentRequest != null) sentRequest.sentAt else receivedAt
    }

    fun mapPendingConnections(
        eventId: String,
        response: PendingConnectionRequestsQuery.ConnectionRequests
    ): List<PendingEventPersonConnectionRequest> {
        return response.nodes.mapNotNull { node ->
            val eventPerson = node.basicEventPersonInfo
            val userId = eventPerson.userId
            val user = eventPerson.userInfo?.userInfo
            val pendingConnections =
                node.connectionRequestInfo.userInfo?.pendingRequests?.let {
                    findRequestTime(it)
                }

            if (userId != null && user != null && pendingConnections != null) {
                PendingEventPersonConnectionRequest(
                    eventId = eventId,
                    eventPersonId = eventPerson.id,
                    userId = userId,
                    firstName = eventPerson.firstName,
                    lastName = eventPerson.lastName,
                    jobTitle = eventPerson.jobTitle,
                    organization = eventPerson.organization,
                    photoUrl = eventPerson.photoUrl,
                    sentRequest = user.hasSentRequest,
                    type = eventPerson.type?.value,
                    communityId = eventPerson.community.id,
                    connectionRequestDate = pendingConnections
                )
            } else null
        }
    }
}
