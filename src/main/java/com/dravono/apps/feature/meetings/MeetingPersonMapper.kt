/*
 * Turns an event-scoped PersonData into the PersonProfile.PersonViewData used for display. Name,
 * position, company and image URL are regrouped into SimplePersonData. The event id becomes a
 * PersonContext.Event. The raw status goes through PersonStatusConverter.
 */
package com.dravono.apps.feature.meetings

import app.event.PersonData
import app.model.PersonProfile
import app.model.SimplePersonData
import com.dravono.apps.data.model.PersonContext
import people.converter.PersonStatusConverter

class MeetingPersonMapper(
    private val personStatusConverter: PersonStatusConverter
) {
    fun mapPersonData(personData: PersonData): PersonProfile.PersonViewData {
        val personId = personData.personId
        val personContext = PersonContext.Event(personData.eventId)
        val personDisplayInfo = SimplePersonData(
            firstName = personData.firstName,
            lastName = personData.lastName,
            jobTitle = personData.position,
            organization = personData.company,
            photoUrl = personData.imageUrl
        )
        // A null status stays null and never reaches the converter; only non-null values are
        // passed to toStatus.
        val status = personData.status?.let(personStatusConverter::toStatus)

        return PersonProfile.PersonViewData(
            id = personId,
            userId = personData.userId,
            personContext = personContext,
            personData = personDisplayInfo,
            status = status
        )
    }
}
