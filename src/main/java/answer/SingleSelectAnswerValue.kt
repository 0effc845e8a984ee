/*
 * Serializable answer holding a field's chosen option id, encoded under the
 * answer_value_single_select tag as an AnswerValue.
 */
package answer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("answer_value_single_select")
internal data class SingleSelectAnswerValue(
    override val fieldId: String,
    val optionId: String,
) : AnswerValue()
