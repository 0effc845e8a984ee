/*
 * Reads and updates a list of questions without mutating it: each update maps over the questions
 * into a new list and replaces only the matching question with a copy. Updates match on both id
 * and variant, so an id that belongs to a question of another kind, or to no question, returns the
 * questions unchanged.
 */
package app.exhibitor.form

import kotlinx.collections.immutable.toImmutableSet

object QuestionStateUpdater {

    /**
     * True when at least one question holds an answer; an empty list gives false, and text of only
     * spaces still counts as an answer.
     */
    fun Iterable<Question>.hasAnyAnswer(): Boolean {
        return any { question ->
            when (question) {
                is Question.MultiSelectQuestion -> question.selectedOptionIds.isNotEmpty()
                is Question.SingleSelectQuestion -> question.selectedOptionId != null
                is Question.TextQuestion -> question.content.isNotEmpty()
            }
        }
    }

    fun Iterable<Question>.clearAnswers(): Iterable<Question> {
        return map { question ->
            when (question) {
                is Question.MultiSelectQuestion ->
                    question.copy(selectedOptionIds = emptyList<String>().toImmutableSet())

                is Question.SingleSelectQuestion ->
                    question.copy(selectedOptionId = null)

                is Question.TextQuestion ->
                    question.copy(content = "")
            }
        }
    }

    /**
     * Adds optionId when state is true and removes it otherwise; because the selection is a set,
     * adding a present option or removing an absent one changes nothing.
     */
    fun Iterable<Question>.setOptionSelected(questionId: String, optionId: String, state: Boolean): Iterable<Question> {
        return map { question ->
            if (question is Question.MultiSelectQuestion && question.id == questionId) {
                val updatedOpt = question.selectedOptionIds.toMutableSet().apply {
                    if (state) add(optionId) else remove(optionId)
                }
                question.copy(selectedOptionIds = updatedOpt.toImmutableSet())
            } else {
                question
            }
        }
    }

    fun Iterable<Question>.setSingleOption(questionId: String, optionId: String): Iterable<Question> {
        return map { question ->
            if (question is Question.SingleSelectQuestion && question.id == questionId) {
                question.copy(selectedOptionId = optionId)
            } else {
                question
            }
        }
    }

    fun Iterable<Question>.setTextAnswer(questionId: String, text: String): Iterable<Question> {
        return map { question ->
            if (question is Question.TextQuestion && question.id == questionId) {
                question.copy(content = text)
            } else {
                question
            }
        }
    }

}
