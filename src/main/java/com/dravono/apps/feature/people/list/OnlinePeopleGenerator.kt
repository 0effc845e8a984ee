/*
 * Builds the horizontal strip of online people for a people list, in either a community or an
 * event context. Both public builders pass through one generic helper, which checks the total
 * count, maps each person with a converter chosen for the context, and wraps the result with a
 * localized title and the ONLINE type. A null result means the strip is not built.
 */
package com.dravono.apps.feature.people.list

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import people.converter.PersonConverter
import app.model.Person as Person2
import app.people.PeopleHorizontalList
import app.people.PeopleType
import app.event.person.BasicPersonInfo as BasicPersonInfo2

class OnlinePeopleGenerator(
    private val basicPersonInfoConverter: PersonConverter,
    private val stringResourceProvider: ResourceProvider,
) {
    fun buildCommunityList(
        onlinePeoples: List<BasicPersonInfo2>,
        totalCount: Int,
    ): PeopleHorizontalList? {
        // People here go through the own-community conversion, which takes no event id.
        return toPeopleList(onlinePeoples, totalCount, ::toPerson)
    }

    fun buildEventList(
        onlinePeoples: List<BasicPersonInfo2>,
        totalCount: Int,
        eventId: String,
    ): PeopleHorizontalList? {
        // The lambda captures eventId, so the shared helper can still take a one-argument
        // converter.
        return toPeopleList(onlinePeoples, totalCount) { person ->
            toEventPerson(person, eventId)
        }
    }

    private fun createList(
        onlinePeoples: List<Person2>,
        totalCount: Int,
    ): PeopleHorizontalList {
        // totalCount is passed through unchanged, so the list can report more people than it
        // holds.
        return PeopleHorizontalList(
            onlinePeoples,
            stringResourceProvider.getString(ResourceIds.onlinePeopleTitle),
            PeopleType.ONLINE,
            totalCount,
        )
    }

    private fun toPerson(person: BasicPersonInfo2): Person2 {
        return basicPersonInfoConverter.toPersonInOwnCommunity(person)
    }

    private fun toEventPerson(
        person: BasicPersonInfo2,
        eventId: String,
    ): Person2 {
        return basicPersonInfoConverter.toEventPerson(person, eventId)
    }

    private fun <X> toPeopleList(
        onlinePeoples: List<X>,
        totalCount: Int,
        peopleConverter: (X) -> Person2,
    ): PeopleHorizontalList? {
        // The online list is only shown when more than five people are online
        return if (totalCount > 5) {
            // The check reads totalCount, not the list size, and conversion runs only after it
            // passes. With totalCount 6 and three people given, the list holds three people. With
            // totalCount 5, the result is null even if people are given.
            val people = onlinePeoples.map(peopleConverter)
            createList(people, totalCount)
        } else {
            null
        }
    }

    companion object
}
