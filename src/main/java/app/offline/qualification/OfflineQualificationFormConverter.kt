package app.offline.qualification

import answer.AnswerValue
import answer.MultiSelectAnswerValue
import answer.SingleSelectAnswerValue
import answer.TextAnswerValue
import app.offline.model.OfflineOption
import app.offline.model.OfflineQuestion
import qualification.CheckboxQualifyingQuestion
import qualification.MultiSelectQualifyingQuestion
import qualification.QualifyingQuestion
import qualification.RadioQualifyingQuestion
import qualification.SingleSelectQualifyingQuestion

/**
 * A stored question of an exhibitor's form with the scan's answer to it: the questions without
 * options are written answers, a radio question takes one option and a checkbox question several.
 */
class OfflineQualificationFormConverter {
    fun convert(question: QualifyingQuestion, existingReplies: List<AnswerValue>): OfflineQuestion {
        val id = question.data.id
        val reply = existingReplies.firstOrNull { it.fieldId == id }
        return when (question) {
            is SingleSelectQualifyingQuestion, is MultiSelectQualifyingQuestion ->
                OfflineQuestion.Text(id, question.data.name, question.data.placeholder, (reply as? TextAnswerValue)?.text)
            is RadioQualifyingQuestion ->
                OfflineQuestion.SingleChoice(id, question.data.name, question.options.map { OfflineOption(it.id, it.label) },
                    (reply as? SingleSelectAnswerValue)?.optionId)
            is CheckboxQualifyingQuestion ->
                OfflineQuestion.MultipleChoice(id, question.data.name, question.options.map { OfflineOption(it.id, it.label) },
                    (reply as? MultiSelectAnswerValue)?.optionIds.orEmpty())
        }
    }
}
