/*
 * Holds the id and title of one conflicting session.
 */
package app.meeting

data class ConflictingSession(
    val id: String,
    val title: String,
)
