/*
 * Tags a contact so ContactMapper can choose which ContactItem subtype to build.
 */
package app.contacts

enum class ContactKind {
    CONTACT, EVENT_PERSON
}
