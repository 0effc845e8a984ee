package app.exhibitor

/**
 * CommunityContext carries no data; EventContext carries the id of its event.
 */
sealed class BookmarkContext {
    data object CommunityContext : BookmarkContext()

    data class EventContext(
        val eventId: String,
    ) : BookmarkContext()
}
