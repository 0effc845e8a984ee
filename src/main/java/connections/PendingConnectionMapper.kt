/*
 * Converts stored pending connection request rows into PendingConnection models, copying each
 * field one for one.
 */
package connections

import app.connection.PendingConnection
import com.dravono.apps.core.data.db.room.model.pendingconnections.PendingEventPersonConnectionRequest

class PendingConnectionMapper {

    fun toPendingRequests(
        pendingConnections: List<PendingEventPersonConnectionRequest>
    ): List<PendingConnection> {
        // Nothing is filtered or reordered here, so an empty list gives an empty result, and row
        // count and order carry straight through. The sentRequest flag and type are copied as
        // stored, so each model's direction and type match its row.
        return pendingConnections.map { eventPersonConnectionRequest ->
            PendingConnection(
                eventId = eventPersonConnectionRequest.eventId,
                eventPersonId = eventPersonConnectionRequest.eventPersonId,
                userId = eventPersonConnectionRequest.userId,
                firstName = eventPersonConnectionRequest.firstName,
                lastName = eventPersonConnectionRequest.lastName,
                jobTitle = eventPersonConnectionRequest.jobTitle,
                organization = eventPersonConnectionRequest.organization,
                photoUrl = eventPersonConnectionRequest.photoUrl,
                sentRequest = eventPersonConnectionRequest.sentRequest,
                type = eventPersonConnectionRequest.type,
                communityId = eventPersonConnectionRequest.communityId,
                connectionRequestDate = eventPersonConnectionRequest.connectionRequestDate
            )
        }
    }
}
