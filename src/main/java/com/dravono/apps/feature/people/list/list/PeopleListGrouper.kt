/*
 * Turns a mixed list into grouped people. Only PersonItem entries are kept, and they are grouped
 * by their person's membershipDetails. The mapper then builds the list, using HeaderItem for
 * header text, and a null result becomes an empty list.
 */
package com.dravono.apps.feature.people.list.list

import app.model.AggregationItemsMapper
import app.people.HeaderItem
import app.people.ListItem
import app.people.PersonItem

class PeopleListGrouper(private val aggregationGroupsToListConverter: AggregationItemsMapper) {

    fun groupItems(items: List<ListItem>): List<ListItem> {
        return items.filterIsInstance<PersonItem>()
            .groupBy(keySelector = { it.personDetailsWithPeopleViewFeaturedCard.person.membershipDetails })
            .let { aggregationGroupsToListConverter.mapToItems(it, headerCreator = ::toTextItem).orEmpty() }
    }

    private companion object {
        fun toTextItem(text: String): ListItem {
            return HeaderItem(text = text)
        }
    }
}
