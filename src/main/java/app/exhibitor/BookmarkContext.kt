package app.exhibitor

/**
 * Community carries no data; Event carries the id of its event.
 */
sealed class BookmarkContext {
    data object Community : BookmarkContext()

    data class Event(
        val eventId: String,
    ) : BookmarkContext()
}
