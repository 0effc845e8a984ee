/*
 * Immutable record of a scanned person: names, optional event, company, image, status and kind.
 */
package app.contact

import app.contacts.model.ContactStatus

data class RecentCodeScan(
    val id: String,
    val eventId: String?,
    val firstName: String,
    val lastName: String,
    val position: String?,
    val company: String?,
    val image: String?,
    val status: ContactStatus?,
    val type: ContactType,
)
