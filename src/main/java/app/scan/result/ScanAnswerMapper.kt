/*
 * Turns one form answer into the replies sent for its field, with one FormFieldReply per chosen
 * option or per text answer.
 */
package app.scan.result

import answer.AnswerValue
import answer.MultiSelectAnswerValue
import answer.SingleSelectAnswerValue
import answer.TextAnswerValue
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.common.nullIfEmptyCollection
import form.FormFieldReply

class ScanAnswerMapper {

    /**
     * A single select always yields exactly one reply. Multi-select and text answers pass through
     * nullIfEmptyCollection and nullIfBlankText, so they can return null instead of a list.
     * Options [a, b] give two replies sharing the same fieldId.
     */
    fun mapAnswer(answer: AnswerValue): List<FormFieldReply>? = when (answer) {
        is MultiSelectAnswerValue -> answer.optionIds
            .map { FormFieldReply(answer.fieldId, it) }
            .nullIfEmptyCollection()

        is SingleSelectAnswerValue -> listOf(FormFieldReply(answer.fieldId, answer.optionId))

        is TextAnswerValue -> answer.text
            .nullIfBlankText()
            ?.let { FormFieldReply(answer.fieldId, it) }
            ?.let { listOf(it) }
    }
}
