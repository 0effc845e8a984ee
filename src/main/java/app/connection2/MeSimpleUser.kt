/*
 * Minimal user profile built by MeQueryDataMapper; names may be empty strings and primaryEmail may
 * be null.
 */
package app.connection2

data class MeSimpleUser(
    val userId: String,
    val firstName: String,
    val lastName: String,
    val primaryEmail: String?,
    val identityHash: String
)
