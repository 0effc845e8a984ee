/*
 * Holds a person's required id and names plus an optional job title, organization and photo URL.
 */
package app.connection2

data class BasicPersonData(
    val personId: String,
    val firstName: String,
    val lastName: String,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?
)
