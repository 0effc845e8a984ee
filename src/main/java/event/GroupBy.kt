package event

/**
 * The group a session is listed under (its track, or the like): its id and shown name.
 */
data class GroupBy(
    val id: String?,
    val name: String?,
)
