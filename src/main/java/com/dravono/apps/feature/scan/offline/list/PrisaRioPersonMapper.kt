/*
 * Converts a RecentCodeScan record into a PrisaRioPerson, chosen by the record's contact type.
 * Contact records become ContactScanPerson, with the record id used as the contact id. Event
 * person records become EventScanPerson wrapping a Person in an event context. They map to null
 * when the record has no event id, so callers must drop null results.
 */
package com.dravono.apps.feature.scan.offline.list

import com.dravono.apps.data.model.PersonContext
import javax.inject.Inject
import app.model.Person
import app.model.PersonStatusMapper
import app.model.SimplePersonData
import app.contact.ContactType
import app.contact.RecentCodeScan

class PrisaRioPersonMapper @Inject constructor() {
    /**
     * Renames the scan fields into person data: position becomes jobTitle, company becomes
     * organization, and image becomes photoUrl.
     */
    private fun toPersonData(connection: RecentCodeScan) =
        SimplePersonData(
            firstName = connection.firstName,
            lastName = connection.lastName,
            jobTitle = connection.position,
            organization = connection.company,
            photoUrl = connection.image
        )

    fun map(connection: RecentCodeScan): PrisaRioPerson? {
        // Copied into a local val so the null check below smart-casts it to non-null for
        // PersonContext.Event.
        val eventId = connection.eventId
        return when (connection.type) {
            ContactType.CONTACT ->
                PrisaRioPerson.ContactScanPerson(
                    contactId = connection.id,
                    data = toPersonData(connection),
                    status = PersonStatusMapper.toPersonStatusInfo(connection.status)
                )

            ContactType.EVENT_PERSON -> {
                if (eventId == null) {
                    null
                } else {
                    // The Person is built positionally from the scan id, the event context, the
                    // shared person data and the mapped status; the remaining arguments are fixed
                    // null and false values.
                    PrisaRioPerson.EventScanPerson(
                        Person(
                            connection.id,
                            null,
                            PersonContext.Event(eventId),
                            toPersonData(connection),
                            PersonStatusMapper.toPersonStatusInfo(connection.status),
                            false,
                            null,
                            null
                        )
                    )
                }
            }
        }
    }
}
