package form

import app.exhibitor.form.FormFieldUiConverter
import app.exhibitor.form.QualificationResponse
import app.exhibitor.form.Question
import com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply
import kotlinx.collections.immutable.toImmutableList

/**
 * Written from its caller (`QualificationSectionManager`): an answered question of an exhibitor's
 * qualification form (the user's own replies about the connection) as the reply the profile's lead
 * section shows: a text as its text, a single choice as its option's label, several choices as tags;
 * an unanswered question gives none. The question is read by `FormFieldUiConverter`.
 */
class QualificationFormFieldToUiReplyConverter(
    private val formFieldUiConverter: FormFieldUiConverter,
) {
    fun convert(field: FieldsWithReply): QualificationResponse.Choice? =
        when (val question = formFieldUiConverter.convert(field)) {
            is Question.TextQuestion -> question.content.takeIf { it.isNotEmpty() }
                ?.let { QualificationResponse.Choice.TextChoice(question.label, it) }
            is Question.SingleSelectQuestion -> question.options.firstOrNull { it.id == question.selectedOptionId }
                ?.let { QualificationResponse.Choice.TextChoice(question.label, it.label) }
            is Question.MultiSelectQuestion -> question.options.filter { it.id in question.selectedOptionIds }
                .takeIf { it.isNotEmpty() }
                ?.let { selected -> QualificationResponse.Choice.TagChoice(question.label, selected.map { it.label }.toImmutableList()) }
        }
}
