/*
 * Models a contact list entry as one of two variants that share id, name, job, image and
 * connection fields. Only EventPerson adds community, event and user ids and a display name, so
 * callers check the subtype to reach them.
 */
package app.contacts

import app.contacts.model.ContactStatus
import java.time.ZonedDateTime

sealed class ContactItem {
    abstract val id: String
    abstract val firstName: String
    abstract val lastName: String
    abstract val position: String?
    abstract val company: String?
    abstract val image: String?
    abstract val connected: ZonedDateTime?

    data class ContactType(
        override val id: String,
        override val firstName: String,
        override val lastName: String,
        override val position: String?,
        override val company: String?,
        override val image: String?,
        val status: ContactStatus?,
        override val connected: ZonedDateTime?
    ) : ContactItem()

    data class EventPerson(
        override val id: String,
        override val firstName: String,
        override val lastName: String,
        override val position: String?,
        override val company: String?,
        override val image: String?,
        val status: ContactStatus?,
        override val connected: ZonedDateTime?,
        val communityId: String?,
        val eventId: String?,
        val userId: String?
    ) : ContactItem() {
        // Computed on each read; for firstName "Ann" and an empty lastName it gives "Ann " with a
        // trailing space.
        val fullName: String
            get() = "$firstName $lastName"
    }
}
