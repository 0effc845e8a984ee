package sharing

/**
 * Where shared content lives: a community (its id) or an event (its share id or slug). Written from
 * its callers, `ProgramViewModel` and `ExhibitorViewModel`.
 */
sealed class ShareTarget {
    data class Community(val communityId: String) : ShareTarget()

    data class Event(val eventId: String) : ShareTarget()
}
