/*
 * Turns contact items into contact list rows. A regular contact always becomes a RegularContactRow
 * with its person data and mapped status. An event person becomes an EventPersonRow only when it
 * has a user id and at least one of an event or community id. The person context is built only to
 * check that condition and is not passed into the row.
 */
package com.dravono.apps.feature.contacts

import app.model.PersonStatusMapper
import com.dravono.apps.data.model.PersonContext
import app.contacts.model.ContactProfile as ContactListItem
import app.contacts.model.ExternalContact as EventPersonRow
import app.contacts.model.PendingContact as RegularContactRow
import app.contacts.ContactItem

/**
 * Maps [ContactItem]s to contact list rows.
 */
class ContactItemMapper {
    
    /**
     * Event takes priority over community: with both ids set the result is an Event context, and
     * with neither it is null.
     */
    private fun toPersonContext(connectedAtCommunityId: String?, connectedAtEventId: String?): PersonContext? {
        return when {
            connectedAtEventId != null -> PersonContext.Event(connectedAtEventId)
            connectedAtCommunityId != null -> PersonContext.Community(connectedAtCommunityId)
            else -> null
        }
    }
    
    /**
     * Maps a [ContactItem] to its list row; an event person without a user id or a context gives null.
     */
    fun toContactItem(contact: ContactItem): ContactListItem? {
        return when (contact) {
            is ContactItem.ContactType -> RegularContactRow(
                id = contact.id,
                data = contact.toContactData(),
                status = PersonStatusMapper.toPersonStatusInfo(contact.status)
            )

            is ContactItem.EventPerson -> {
                val userId = contact.userId
                val personContext = toPersonContext(contact.communityId, contact.eventId)
                // If either the user id or the context is missing, the person yields null instead
                // of a row, which is why the return type is nullable.
                if (userId != null && personContext != null) {
                    EventPersonRow(
                        id = contact.id,
                        data = contact.toContactData(),
                        status = PersonStatusMapper.toPersonStatusInfo(contact.status),
                        userId = userId
                    )
                } else null
            }
        }
    }
}
