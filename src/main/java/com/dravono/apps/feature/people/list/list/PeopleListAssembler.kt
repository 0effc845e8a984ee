/*
 * Builds the flat list the people screen shows: the recommended carousel, then the online
 * carousel, each only when non-null, followed by the regular items as grouped by
 * PeopleListGrouper.
 */
package com.dravono.apps.feature.people.list.list

import app.people.ListItem
import app.people.PeopleHorizontalList

class PeopleListAssembler(private val peopleListAggregationSorter: PeopleListGrouper) {

    private fun buildSpecialSections(
        recommendedPeople: PeopleHorizontalList?,
        onlinePeople: PeopleHorizontalList?
    ): List<ListItem> {
        val specialSections = mutableListOf<ListItem>()
        if (recommendedPeople != null) specialSections.add(recommendedPeople)
        if (onlinePeople != null) specialSections.add(onlinePeople)
        return specialSections
    }

    fun assemble(
        items: List<ListItem>,
        recommendedPeople: PeopleHorizontalList?,
        onlinePeople: PeopleHorizontalList?,
    ): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            // Grouping runs first, but its result is placed after the carousels. With both
            // carousels null, the output is just the groups.
            val groups = peopleListAggregationSorter.groupItems(items)
            val specialSections = buildSpecialSections(recommendedPeople, onlinePeople)
            addAll(specialSections)
            addAll(groups)
        }.toList()
    }
}
