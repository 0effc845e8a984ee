/*
 * Immutable data class pairing bookmark and on-demand video counts with per-category view flags.
 */
package app.bookmarks

data class MyBookmarksViewData(
	val exhibitorBookmarksCount: Int,
	val productBookmarksCount: Int,
	val onDemandSessionVideoCount: Int,
	val hasExhibitorView: Boolean,
	val hasProductView: Boolean,
	val hasSessionView: Boolean,
)
