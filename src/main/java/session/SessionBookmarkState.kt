package session

/**
 * A session's bookmark as the server last gave it, and where it was set: at one event or at the
 * community.
 */
data class SessionBookmarkState(
    val sessionId: String,
    val isBookmarked: Boolean,
    val sessionFilter: BookmarkTarget,
)
