package app.exhibitor.form

import w90.c_2
import w90.e_2

/**
 * Every field is a val, so recording an answer means building a new instance, for example with
 * copy.
 */
sealed class Question {

    data class TextQuestion(
        val id: String,
        val label: String,
        val hint: String,
        val content: String,
        val maxCharacters: Int?
    ) : Question()

    data class SingleSelectQuestion(
        val id: String,
        val label: String,
        val options: c_2<ChoiceOption>,
        val selectedOptionId: String?
    ) : Question()

    data class MultiSelectQuestion(
        val id: String,
        val label: String,
        val options: c_2<ChoiceOption>,
        val selectedOptionIds: e_2<String>
    ) : Question()

}
