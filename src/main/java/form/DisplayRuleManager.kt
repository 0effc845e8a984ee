/*
 * Maps each kind of stored offline question to the qualification screen's question, carrying over
 * its id, label, options and saved answer.
 */
package form

import app.exhibitor.form.ChoiceOption
import app.exhibitor.form.Question
import app.offline.model.OfflineQuestion
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/** The offline form's questions as the qualification screen shows them, with the answers already given. */
class DisplayRuleManager {
    /**
     * The when is exhaustive over OfflineQuestion with no else. A missing hint or text becomes an
     * empty string, and options keep their order.
     */
    fun convert(question: OfflineQuestion): Question = when (question) {
        is OfflineQuestion.Text -> Question.TextQuestion(question.id, question.label, question.hint.orEmpty(), question.text.orEmpty(), null)
        is OfflineQuestion.SingleChoice ->
            Question.SingleSelectQuestion(question.id, question.label, question.options.map { ChoiceOption(it.id, it.label) }.toImmutableList(), question.selectedId)
        is OfflineQuestion.MultipleChoice ->
            Question.MultiSelectQuestion(question.id, question.label, question.options.map { ChoiceOption(it.id, it.label) }.toImmutableList(),
                question.selectedIds.toImmutableSet())
    }
}
