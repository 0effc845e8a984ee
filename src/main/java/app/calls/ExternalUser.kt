/*
 * Identifier and display name of a user from an external resource.
 */
package app.calls

data class ExternalUser(
    val id: String,
    val displayName: String
)
