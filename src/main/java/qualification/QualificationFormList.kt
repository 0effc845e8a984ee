package qualification

import kotlinx.serialization.Serializable

/** The exhibitor members of an event with the qualification form of each. */
@Serializable
data class QualificationFormList(
    val members: List<ExhibitorMemberWithForm>,
)
