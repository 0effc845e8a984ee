/*
 * Converts connection-layer pending connections into this feature's PendingConnection UI models,
 * one output per input and in the same order, so an empty list gives an empty list. map wraps each
 * entry in a Person bound to an event context built from the entry's eventId and copies the
 * request date across. The private extension toConnectionInfo supplies the display fields.
 */
package com.dravono.apps.feature.contacts.pendingconnections

import com.dravono.apps.data.model.PersonContext
import app.model.Person
import app.model.PersonStatusInfo
import app.model.SimplePersonData

class PendingConnectionUiMapper {
    fun map(pendingConnections: List<app.connection.PendingConnection>): List<PendingConnection> {
        // Every result gets isCurrentlyOnline false and null membershipDetails, whatever the source holds.
        return pendingConnections.map { connection ->
            PendingConnection(
                simpleEventPerson = Person(
                    id = connection.eventPersonId,
                    userId = connection.userId,
                    context = PersonContext.Event(eventId = connection.eventId),
                    basicInfo = connection.toConnectionInfo(),
                    status = if (connection.sentRequest) {
                        // sentRequest true maps to PENDING; any other value maps to INVITED.
                        PersonStatusInfo.PENDING
                    } else {
                        PersonStatusInfo.INVITED
                    },
                    isCurrentlyOnline = false,
                    type = connection.type,
                    membershipDetails = null
                ),
                connectionRequestDate = connection.connectionRequestDate
            )
        }
    }

   /**
    * Copies only the five display fields (names, job title, organization, photo); ids, status and
    * type are set by map instead.
    */
   private fun app.connection.PendingConnection.toConnectionInfo(): SimplePersonData {
        val person = this
        return SimplePersonData(
            firstName = person.firstName,
            lastName = person.lastName,
            jobTitle = person.jobTitle,
            organization = person.organization,
            photoUrl = person.photoUrl
        )
    }

}
