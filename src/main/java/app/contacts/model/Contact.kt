/*
 * Immutable contact record: id, both name parts and kind are always present, and every other field
 * may be null.
 */
package app.contacts.model

import app.contacts.ContactKind
import java.time.ZonedDateTime

data class Contact(
    val id: String,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val position: String?,
    val company: String?,
    val image: String?,
    val status: ContactStatus?,
    val connected: ZonedDateTime?,
    val type: ContactKind
)
