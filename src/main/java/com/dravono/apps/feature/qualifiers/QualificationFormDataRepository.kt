/*
 * Loads everything the qualification form needs for one person, in one of two ways depending on
 * whether an event is known. Each branch makes two sequential suspending repository calls and
 * returns them as QualificationFormData.
 */
package com.dravono.apps.feature.qualifiers

import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.data.repository.ConnectionFormRepository

class QualificationFormDataRepository(
    private val qualificationRepository: ConnectionFormRepository,
    private val userRepository: BadgeScanRepository,
) {
    internal suspend fun fetchFormsAndContactInfo(
        eventId: String?,
        personId: String,
    ): QualificationFormData {
        // Without an event, there are no exhibitor members, so the connection is fetched on its
        // own and the event state is NoEvent.
        return if (eventId == null) {
            QualificationFormData(
                exhibitorMembersData = EventState.NoEvent,
                connectionData = qualificationRepository.fetchConnection(personId),
                contactInfo = userRepository.getConnectionInfo(personId),
            )
        } else {
            // With an event, one status call returns both the member list and the connection, so
            // no separate connection fetch is made. The contact info is still loaded from the
            // second repository.
            val connectionStatus =
                qualificationRepository.fetchConnectionStatus(
                    eventId,
                    personId,
                )
            QualificationFormData(
                exhibitorMembersData = EventState.WithEvent(connectionStatus.members),
                connectionData = connectionStatus.connection,
                contactInfo = userRepository.getConnectionInfo(personId),
            )
        }
    }
}
