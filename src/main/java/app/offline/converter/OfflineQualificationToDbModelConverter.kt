/*
 * Maps offline domain answers one for one, in order, to stored AnswerValue types.
 */
package app.offline.converter

import app.offline.model.OfflineAnswer
import answer.AnswerValue
import answer.MultiSelectAnswerValue as ChoicesAnswerValue
import answer.SingleSelectAnswerValue
import answer.TextAnswerValue

class OfflineQualificationToDbModelConverter {
    /**
     * Choices carry definitionId, while single-select and text answers carry fieldId. A new
     * OfflineAnswer subtype needs a case here.
     */
    private fun toDbAnswer(answer: OfflineAnswer): AnswerValue = when (answer) {
        is OfflineAnswer.Choices -> ChoicesAnswerValue(answer.definitionId, answer.keys)
        is OfflineAnswer.SingleSelect -> SingleSelectAnswerValue(answer.fieldId, answer.optionId)
        is OfflineAnswer.Text -> TextAnswerValue(answer.fieldId, answer.text)
    }

    fun convertAll(answers: List<OfflineAnswer>): List<AnswerValue> =
        answers.map { toDbAnswer(it) }
}
