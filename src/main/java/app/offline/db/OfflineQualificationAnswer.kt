package app.offline.db

import answer.AnswerValue
import kotlinx.serialization.Serializable

/** The answers given offline to one form for one exhibitor member. */
@Serializable
data class OfflineQualificationAnswer(
    val exhibitor: OfflineExhibitorIdentifier,
    val formId: String,
    val answers: List<AnswerValue>,
)
