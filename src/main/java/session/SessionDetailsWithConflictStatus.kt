/*
 * Holds converted session details together with whether agenda conflicts should be shown.
 */
package session

data class SessionDetailsWithConflictStatus(
    val sessionDetails: Session2,
    val showUserAgendaConflicts: Boolean,
)
