/*
 * Groups a user's public profile, connection details and person interface data into one value.
 */
package app.connection2

data class ConnectionUserData(
    val publicUserData: PublicUserData,
    val connection: ConnectionInfoWithQualificationEvents,
    val personInterface: PersonDetailsData
)
