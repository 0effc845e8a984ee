package answer

import app.offline.db.OfflineQualificationAnswer
import kotlinx.serialization.Serializable

/** The qualification answers an offline scan holds: one entry per form and exhibitor member. */
@Serializable
data class OfflineAnswers(
    val answers: List<OfflineQualificationAnswer>,
)
