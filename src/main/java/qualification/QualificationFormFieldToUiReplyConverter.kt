package qualification

import app.exhibitor.form.QualificationResponse
import app.offline.model.OfflineQuestion
import kotlinx.collections.immutable.toImmutableList

/**
 * The qualification form's field-to-reply converter, written from its caller (ResponsesStateMapper's
 * `qualificationFormFieldToUiReplyConverter`): an answered question of an
 * exhibitor's stored form as the reply shown for the scan (a text or a single choice as its text,
 * several choices as tags); an unanswered question gives none.
 */
class QualificationFormFieldToUiReplyConverter {
    fun convert(question: OfflineQuestion): QualificationResponse.Choice? = when (question) {
        is OfflineQuestion.Text -> question.text?.takeIf { it.isNotEmpty() }
            ?.let { QualificationResponse.Choice.TextChoice(question.label, it) }
        is OfflineQuestion.SingleChoice -> question.options.firstOrNull { it.id == question.selectedId }
            ?.let { QualificationResponse.Choice.TextChoice(question.label, it.label) }
        is OfflineQuestion.MultipleChoice -> question.options.filter { it.id in question.selectedIds }
            .takeIf { it.isNotEmpty() }
            ?.let { selected -> QualificationResponse.Choice.TagChoice(question.label, selected.map { it.label }.toImmutableList()) }
    }
}
