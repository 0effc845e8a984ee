package session

/**
 * A session the user just rated, with the evaluation the server kept.
 */
data class RatedSession(
    val sessionId: String,
    val evaluation: RatingEvaluation,
)
