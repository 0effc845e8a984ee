package session

/**
 * A bookmark toggle that also asked for agenda conflicts: at an event the server reports them
 * ([Conflicts]), in a community there are none ([NoConflicts]).
 */
sealed class ToggleBookmarkResult {
    abstract val bookmarkResult: BookmarkResult

    data class Conflicts(
        override val bookmarkResult: BookmarkResult,
        val hasConflicts: Boolean,
    ) : ToggleBookmarkResult()

    data class NoConflicts(override val bookmarkResult: BookmarkResult) : ToggleBookmarkResult()
}
