/*
 * Picks a page after a nullable cursor or before a required one, each with a limit.
 */
package app.paging

sealed class PageCursor {
    data class After(val afterCursor: String?, val limit: Int): PageCursor()
    data class Before(val beforeCursor: String, val limit: Int): PageCursor()
}
