package converter

import app.contacts.ContactItem
import app.model.PersonProfile
import app.model.PersonStatusMapper
import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.feature.contacts.toContactData

/**
 * Turns contacts of the contact list into what the profile screens open on.
 */
object PersonProfileConverter {
    /**
     * An event wins over a community when a contact was made in both; with neither there is no
     * context.
     */
    fun toPersonContext(communityId: String?, eventId: String?): PersonContext? = when {
        eventId != null -> PersonContext.Event(eventId)
        communityId != null -> PersonContext.Community(communityId)
        else -> null
    }

    /**
     * A contact kept without a user opens as a contact; an event or community person opens as a
     * person of their context, or not at all without one.
     */
    fun toPersonProfile(contact: ContactItem): PersonProfile? = when (contact) {
        is ContactItem.ContactType -> PersonProfile.Contact(
            id = contact.id,
            data = contact.toContactData(),
            status = PersonStatusMapper.toPersonStatusInfo(contact.status),
        )

        is ContactItem.EventPerson -> toPersonContext(contact.communityId, contact.eventId)?.let { context ->
            PersonProfile.PersonViewData(
                id = contact.id,
                userId = contact.userId,
                personContext = context,
                personData = contact.toContactData(),
                status = PersonStatusMapper.toPersonStatusInfo(contact.status),
            )
        }
    }
}
