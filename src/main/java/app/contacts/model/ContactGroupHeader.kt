package app.contacts.model

/**
 * The header of a group of contacts, showing the group's key (a letter, a company initial or a
 * month).
 */
data class ContactGroupHeader(
    val id: String,
    val text: String,
) : ContactGroup
