package session

/**
 * The user's rating of a session: the grade and the optional comment.
 */
data class RatingEvaluation(
    val grade: Double,
    val comment: String?,
)
