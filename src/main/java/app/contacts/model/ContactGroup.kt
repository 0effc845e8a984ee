package app.contacts.model

/**
 * One row of a grouped contact list: a group's header, or a contact under it.
 */
sealed interface ContactGroup
