package session

/** A session's bookmark as the server holds it after a toggle, with the session's basic info. */
data class BookmarkResult(
    val bookmark: SessionBookmarkState,
    val session: SessionBasicInfoModel,
)
