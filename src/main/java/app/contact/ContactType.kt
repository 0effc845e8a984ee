/*
 * Kinds of entry a recent code scan can refer to.
 */
package app.contact

enum class ContactType {
    CONTACT,
    EVENT_PERSON,
}
