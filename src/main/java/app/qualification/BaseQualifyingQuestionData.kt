/*
 * Serializable record holding an id, a name and an optional placeholder text.
 */
package app.qualification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseQualifyingQuestionData(
  @SerialName("") val id: String,
  val name: String,
  val placeholder: String?,
)
