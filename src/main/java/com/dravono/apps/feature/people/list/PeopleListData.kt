/*
 * Holds everything one people-list screen shows: a page of items, optional recommended and online
 * strips, optional filters and event title, visibility, and sort order.
 */
package com.dravono.apps.feature.people.list

import event.PagedResult
import filters.EventFilter as EventFilter2
import app.people.ListItem
import app.people.PeopleHorizontalList
import people.list.sort.PeopleSort

data class PeopleListData(
    val people: PagedResult<ListItem>,
    val recommendedPeople: PeopleHorizontalList?,
    val onlinePeople: PeopleHorizontalList?,
    val filters: List<EventFilter2>?,
    val eventTitle: String?,
    val isVisible: Boolean,
    val sortingType: PeopleSort,
)
