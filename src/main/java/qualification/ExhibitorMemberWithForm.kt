package qualification

import app.qualification.ExhibitorMemberSimpleData
import kotlinx.serialization.Serializable

/** An exhibitor member and its qualification form (null when it has none). */
@Serializable
data class ExhibitorMemberWithForm(
    val member: ExhibitorMemberSimpleData,
    val form: QualificationForm?,
)
