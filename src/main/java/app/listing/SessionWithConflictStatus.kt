/*
 * Pairs one program with whether its agenda conflicts are shown.
 */
package app.listing

data class SessionWithConflictStatus(
    val session: Program,
    val showUserAgendaConflicts: Boolean,
)
