/*
 * Groups a session's main, discussion and bookmark buttons; any may be null.
 */
package app.sessions

data class SessionButtons(
    val mainAction: SessionAction?,
    val discussionAction: SessionAction.DiscussionAction?,
    val bookmarkAction: SessionAction.BookmarkAction?
)
