package app.listing

/**
 * A [Program] with a flag telling whether user agenda conflicts are shown for it.
 */
data class ProgramWithConflictStatus(
    val program: Program,
    val showUserAgendaConflicts: Boolean
)
