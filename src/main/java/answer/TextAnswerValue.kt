/*
 * Serializable free-text answer for a field, encoded under the answer_value_text tag as an
 * AnswerValue.
 */
package answer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("answer_value_text")
internal data class TextAnswerValue(
    override val fieldId: String,
    val text: String,
) : AnswerValue()
