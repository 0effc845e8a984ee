/*
 * Models three kinds of form question, each with an id, a label and its current answer.
 */
package app.exhibitor.form

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet


sealed class Question {

    /**
     * The current answer is held as a plain String in content.
     */
    data class TextQuestion(
        val id: String,
        val label: String,
        val hint: String,
        val content: String,
        val maxCharacters: Int?
    ) : Question()

    /**
     * Holds at most one selected id in a nullable field, unlike the set in MultiSelectQuestion.
     */
    data class SingleSelectQuestion(
        val id: String,
        val label: String,
        val options: ImmutableList<ChoiceOption>,
        val selectedOptionId: String?
    ) : Question()

    /**
     * The selection is a set of ids, so the same option cannot be counted twice.
     */
    data class MultiSelectQuestion(
        val id: String,
        val label: String,
        val options: ImmutableList<ChoiceOption>,
        val selectedOptionIds: ImmutableSet<String>
    ) : Question()

}
