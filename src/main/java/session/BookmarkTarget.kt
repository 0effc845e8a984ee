package session

/**
 * Where a session's bookmark is set: at the community or at one event.
 */
sealed class BookmarkTarget {
    data object Community : BookmarkTarget()

    data class Event(val eventId: String) : BookmarkTarget()
}
