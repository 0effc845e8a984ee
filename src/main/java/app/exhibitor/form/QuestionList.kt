/*
 * Lays out form questions in a spaced column, choosing a component for each question variant and
 * turning that component's option or text callbacks into calls that also carry the question's id.
 * The caller holds the state: each component only shows what the Question objects hold, and
 * changes flow back solely through the three lambdas.
 */
package app.exhibitor.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList
import app.theme.Spacing

@Composable
fun QuestionList(
    questions: ImmutableList<Question>,
    onMultiSelectChecked: (questionId: String, optionId: String, isChecked: Boolean) -> Unit,
    onSingleOptionSelect: (questionId: String, optionId: String) -> Unit,
    onTextChange: (textId: String, content: String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing7)
    ) {
        for (question in questions) {
            // Each of the three Question variants has its own branch here, so a new variant needs
            // one too.
            when (question) {
                is Question.MultiSelectQuestion ->
                    MultiSelectQuestionComponent(
                        text = question.label,
                        options = question.options,
                        selectedOptions = question.selectedOptionIds
                    ) { choiceId, checked ->
                        onMultiSelectChecked(question.id, choiceId, checked)
                    }

                is Question.SingleSelectQuestion ->
                    SingleOptionQuestion(
                        text = question.label,
                        choices = question.options,
                        selectedChoiceId = question.selectedOptionId
                    ) { choiceId ->
                        onSingleOptionSelect(question.id, choiceId)
                    }

                is Question.TextQuestion -> {
                    // A text question with no maxCharacters gets a limit of 1000 characters.
                    TextQuestionWithLimitComponent(
                        question.content,
                        question.label,
                        question.hint,
                        question.maxCharacters ?: 1000
                    ) { inputText ->
                        onTextChange(question.id, inputText)
                    }
                }
            }
        }
    }
}
