package app.model

/**
 * The viewer's connection with a person; SELF is the viewer, RECORD a contact kept without a connection.
 */
enum class PersonStatusInfo {
    NOT_CONNECTED,
    PENDING,
    INVITED,
    CONNECTED,
    SELF,
    RECORD,
}
