package com.dravono.apps.feature.people.list.list

import app.model.Person as Person2
import app.people.ListItem
import app.people.PeopleType
import ui.list.BaseListAdapter

/*
 * ListFragment's list adapter is the people list's adapter (app.people.PeopleListAdapter), built from
 * the fragment's four listeners: a tap on a row, a carousel's person or a row's action button reports
 * the person's id to the item listener.
 */
typealias PeopleListAdapter = app.people.PeopleListAdapter

fun PeopleListAdapter(
    itemEventListener: ItemEventListenerWithAppLink,
    @Suppress("UNUSED_PARAMETER") meetingReactionListener: MeetingReactionListener,
    @Suppress("UNUSED_PARAMETER") blockUserListener: BlockUserListener,
    @Suppress("UNUSED_PARAMETER") bookmarkListener: BookmarkListener,
    onSeeAllClicked: (PeopleType) -> Unit,
): PeopleListAdapter = app.people.PeopleListAdapter(object : app.people.PeopleListAdapter.Callbacks {
    override fun onPersonClicked(person: Person2) = itemEventListener.onClick(person.id, null)

    override fun onPersonActionClicked(person: Person2) = itemEventListener.onClick(person.id, null)

    override fun onPersonListSelected(selectPerson: Person2, listPerson: List<Person2>, position: Int) =
        itemEventListener.onClick(selectPerson.id, null)

    override fun onPersonClicked(person: Person2, peopleType: PeopleType) = itemEventListener.onClick(person.id, null)

    /** A carousel's "see all" (the online people's opens their own list). */
    override fun onSecondaryActionClicked(peopleType: PeopleType) = onSeeAllClicked(peopleType)
})

/** The list's rows handed to the adapter. */
fun BaseListAdapter<ListItem, *>.submitList(list: List<ListItem>) = setItems(list)
