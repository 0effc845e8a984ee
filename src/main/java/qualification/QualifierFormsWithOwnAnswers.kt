package qualification

import app.qualification.DataResult
import app.qualification.QualificationForm

/**
 * The qualification forms of a connection with the user's own replies (what
 * ListQualifierFormsWithMyRepliesQuery returns): per exhibitor the user is a member of, and the connection.
 */
data class QualifierFormsWithOwnAnswers(
    val members: DataResult<QualificationForm>,
    val connection: ConnectionBasicData,
)
