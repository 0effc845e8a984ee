package app.contacts.model

import java.time.ZonedDateTime

/**
 * A contact row of a grouped contact list, with the date the connection was made (the date
 * grouping reads it).
 */
data class ContactEntry(
    val person: ContactProfile,
    val connectionDate: ZonedDateTime?,
) : ContactGroup {
    val id: String
        get() = person.id
}
