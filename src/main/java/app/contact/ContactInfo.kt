/*
 * Plain value pairing a contact id with an optional rating and note.
 */
package app.contact

data class ContactInfo(
    val id: String,
    val rating: Double?,
    val note: String?,
)
