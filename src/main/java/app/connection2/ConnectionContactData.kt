/*
 * Result of ConnectionContactConverter: a contact's id, public person data, connection, person
 * details and optional scanned card URL.
 */
package app.connection2

data class ConnectionContactData(
    val id: String,
    val publicPersonData: PublicPersonData,
    val connection: ConnectionInfoWithQualificationEvents,
    val personInterface: PersonDetailsData,
    val scannedCardUrl: String?
)
