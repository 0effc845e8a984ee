package app.exhibitor.form

import com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/**
 * A qualification form's field, with the user's own replies about the connection, as the question
 * the form shows: a select field as a single choice, a multiple select as a multiple choice, a
 * text or long text as a text answer; the replies given earlier are the answers it starts with.
 */
class FormFieldUiConverter {
    fun convert(field: FieldsWithReply): Question {
        val definition = requireNotNull(field.definition?.qualifierFieldDefinitionUnion)
        val replies = field.repliesByConnection?.replies.orEmpty()
            .mapNotNull { it.qualifierFormReplyValue?.value?.qualifierFieldValueUnion }
        definition.selectFieldDefinition?.let { select ->
            val base = requireNotNull(select.baseFieldDefinition)
            return Question.SingleSelectQuestion(
                id = base.id,
                label = base.name,
                options = options(select.selectOptions.orEmpty().map { it.selectOptionsValue }),
                selectedOptionId = replies.firstNotNullOfOrNull { it.selectFieldValue?.value },
            )
        }
        definition.multipleSelectFieldDefinition?.let { select ->
            val base = requireNotNull(select.baseFieldDefinition)
            return Question.MultiSelectQuestion(
                id = base.id,
                label = base.name,
                options = options(select.selectOptions.orEmpty().map { it.selectOptionsValue }),
                selectedOptionIds = replies.mapNotNull { it.selectFieldValue?.value }.toImmutableSet(),
            )
        }
        val text = definition.textFieldDefinition?.let { it.baseFieldDefinition to it.maxCharacters }
            ?: definition.longTextFieldDefinition?.let { it.baseFieldDefinition to it.maxCharacters }
        val base = requireNotNull(text?.first)
        return Question.TextQuestion(
            id = base.id,
            label = base.name,
            hint = base.placeholder.orEmpty(),
            content = replies.firstNotNullOfOrNull { it.textFieldValue?.text ?: it.longTextFieldValue?.longText }.orEmpty(),
            maxCharacters = text?.second,
        )
    }

    private fun options(values: List<com.dravono.apps.android.coreapi.fragment.SelectOptionsValue?>) =
        values.filterNotNull().mapNotNull { option -> option.value?.let { ChoiceOption(it, option.text ?: it) } }.toImmutableList()
}
