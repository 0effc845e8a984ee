/*
 * Turns the selected participants into display entries and skips mandatory ones. Names and images
 * come from fetched search results first, then from the initial participant list.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import invitation.InvitablePerson as Person

class SelectedPersonsMapper {

    fun mapSelectedPersons(
        selectedParticipants: Set<ManagedParticipant>,
        personIdToFetchedPersonMap: Map<String, Person?>,
        initPersonParticipants: List<ManagedParticipant>
    ): List<SelectedPerson> {
        // Mandatory participants are dropped here, so they never appear in the result.
        val filteredParticipants = selectedParticipants.filter { !it.mandatoryParticipant }

        // A null map value counts as not fetched. A participant found in neither source is dropped
        // by mapNotNull. Example: for ids a and b, where only b is in the map and a is in the
        // initial list, a takes its initial data and b its fetched data.
        return filteredParticipants.mapNotNull { participant ->

            val fetchedPerson: Person? = personIdToFetchedPersonMap[participant.personId]

            //- it might be the case that we have person in selectedIds before it loads into map
            // so let's try to look it up in the initPersonParticipants
            val fetchedInitPerson: ManagedParticipant? =
                initPersonParticipants.find { it.personId == participant.personId }

            when {
                fetchedPerson != null -> SelectedPerson(
                    id = participant.personId,
                    firstName = fetchedPerson.person.firstName,
                    lastName = fetchedPerson.person.lastName,
                    imageUrl = fetchedPerson.person.imageUrl
                )

                fetchedInitPerson != null -> SelectedPerson(
                    id = participant.personId,
                    firstName = fetchedInitPerson.firstName,
                    lastName = fetchedInitPerson.lastName,
                    imageUrl = fetchedInitPerson.imageUrl
                )

                else -> null
            }
        }
    }
}
