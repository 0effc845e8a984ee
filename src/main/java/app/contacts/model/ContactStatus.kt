/*
 * Relationship states that ContactStatusMapper derives from user info and connection status.
 */
package app.contacts.model

enum class ContactStatus {
    NOT_CONNECTED,
    PENDING,
    INVITED,
    SELF,
    RECORD,
    CONNECTED_ONE_WAY,
    CONNECTED_TWO_WAY
}
