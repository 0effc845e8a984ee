package answer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The options chosen for a multiple-choice field. */
@Serializable
@SerialName("answer_value_multi_select")
data class MultiSelectAnswerValue(
    override val fieldId: String,
    val optionIds: List<String>,
) : AnswerValue()
