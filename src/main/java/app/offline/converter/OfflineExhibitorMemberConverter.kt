/*
 * Builds the offline view of every cached exhibitor member, together with its qualification form
 * and any saved replies. convertAll walks the members of the cached entity, and toMember converts
 * each member's data and form. toFormWithReplies then picks the stored answer entry for that form
 * and member, and toForm converts each field against those replies.
 */
package app.offline.converter

import app.offline.qualification.OfflineQualificationFormConverter
import app.offline.model.OfflineExhibitorMember
import app.offline.model.OfflineQualificationForm
import answer.AnswerValue
import answer.OfflineAnswers
import qualification.ExhibitorMemberWithForm as CachedExhibitorMember
import app.qualification.OfflineQualificationEntity
import qualification.QualificationForm

class OfflineExhibitorMemberConverter(
    private val dbBaseExhibitorDataConverter: ExhibitorDataConverter,
    private val offlineQualificationFormConverter: OfflineQualificationFormConverter,
) {

    private fun toMember(
        cachedExhibitorMember: CachedExhibitorMember,
        qualificationAnswersData: OfflineAnswers?
    ): OfflineExhibitorMember =
        OfflineExhibitorMember(
            exhibitor = dbBaseExhibitorDataConverter.convert(cachedExhibitorMember.member),
            form = toFormWithReplies(
                exhibitorId = cachedExhibitorMember.member.id,
                form = cachedExhibitorMember.form,
                qualificationAnswersData = qualificationAnswersData
            )
        )

    /**
     * Each field is converted against the full reply list of this form and member.
     */
    private fun toForm(form: QualificationForm, existingReplies: List<AnswerValue>): OfflineQualificationForm {
        return OfflineQualificationForm(
            formId = form.id,
            questions = form.fields.map { offlineQualificationFormConverter.convert(it, existingReplies) }
        )
    }

    private fun toFormWithReplies(
        exhibitorId: String,
        form: QualificationForm?,
        qualificationAnswersData: OfflineAnswers?
    ): OfflineQualificationForm? {
        val qualificationAnswers = qualificationAnswersData?.answers
        return form?.let {
            // Only the first entry whose formId and exhibitor memberId both match is used. With no
            // answers data or no match, the form is built with an empty reply list, and a null
            // form gives a null result.
            val answersForForm = qualificationAnswers?.find { form.id == it.formId && exhibitorId == it.exhibitor.memberId } ?.answers ?: emptyList()
            toForm(form, answersForForm)
        }
    }

    fun convertAll(cachedFormDefinitions: OfflineQualificationEntity, qualificationAnswersData: OfflineAnswers?): List<OfflineExhibitorMember> {
        return cachedFormDefinitions.bravano.members.map { cachedExhibitorMember ->
            toMember(cachedExhibitorMember, qualificationAnswersData)
        }
    }
}
