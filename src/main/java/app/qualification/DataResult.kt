package app.qualification

/**
 * The exhibitors the current user is a member of at an event (one entry each, with what the entry
 * holds, e.g. its qualification forms), and the event's slug.
 */
data class DataResult<T>(
    val items: List<MembersEntry<T>>,
    val slug: String?,
)
