package app.qualification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class for a very simple model of a member
 */
@Serializable
data class ExhibitorMemberSimpleData(
  @SerialName("") val id: String,
  val name: String,
  val group: String?,
  val imageUrl: String?,
)
