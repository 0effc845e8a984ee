package qualification

import kotlinx.serialization.Serializable

/** A qualification form: its id and its questions. */
@Serializable
data class QualificationForm(
    val id: String,
    val fields: List<QualifyingQuestion>,
)
