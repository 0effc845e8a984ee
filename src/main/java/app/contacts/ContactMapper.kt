/*
 * Turns three kinds of stored contact rows into ContactItem lists. Each public method unwraps the
 * row's contact and passes one shared converter the ids its row type knows. The converter then
 * picks the subtype from the contact's kind. Output keeps the input order and size, and an empty
 * list maps to an empty list.
 */
package app.contacts

import app.contacts.model.Contact
import com.dravono.apps.core.data.db.room.model.contacts.communitycontact.CommunityLevelContact
import com.dravono.apps.core.data.db.room.model.contacts.eventcontact.EventLevelContact
import com.dravono.apps.core.data.db.room.model.contacts.regularcontact.RegularContact

class ContactMapper {

    /**
     * Regular rows supply both event-person ids themselves.
     */
    fun fromRegularContacts(contacts: List<RegularContact>): List<ContactItem> =
        contacts.map {
            it.contact.toContactItem(
                eventPersonCommunityId = it.eventPersonCommunityId,
                eventPersonEventId = it.eventPersonEventId
            )
        }

    /**
     * Community rows fill only communityId and event rows fill only eventId, leaving the other
     * null.
     */
    fun fromCommunityContacts(contacts: List<CommunityLevelContact>): List<ContactItem> =
        contacts.map { it.contact.toContactItem(eventPersonCommunityId = it.communityId, eventPersonEventId = null) }

    fun fromEventContacts(contacts: List<EventLevelContact>): List<ContactItem> =
        contacts.map { it.contact.toContactItem(eventPersonCommunityId = null, eventPersonEventId = it.eventId) }

    /**
     * The extra ids are used only for EVENT_PERSON entries and are dropped for CONTACT ones. The
     * when has no else branch, so a new ContactKind value will not compile until it is handled
     * here.
     */
    private fun Contact.toContactItem(
        eventPersonCommunityId: String?,
        eventPersonEventId: String?
    ): ContactItem =
        when (type) {
            ContactKind.CONTACT -> ContactItem.ContactType(
                id = id,
                firstName = firstName,
                lastName = lastName,
                position = position,
                company = company,
                image = image,
                status = status,
                connected = connected
            )
            ContactKind.EVENT_PERSON -> ContactItem.EventPerson(
                id = id,
                firstName = firstName,
                lastName = lastName,
                position = position,
                company = company,
                image = image,
                status = status,
                connected = connected,
                communityId = eventPersonCommunityId,
                eventId = eventPersonEventId,
                userId = userId
            )
        }
}
