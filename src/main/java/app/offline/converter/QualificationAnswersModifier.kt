/*
 * Updates the stored answer list for one exhibitor and form, leaving entries for other forms or
 * members untouched.
 */
package app.offline.converter

import answer.OfflineAnswers
import app.offline.db.OfflineQualificationAnswer
import app.offline.model.PrisaRioAnswers

class QualificationAnswersModifier(
    private val offlineQualificationToDbModelConverter: OfflineQualificationToDbModelConverter,
    private val domainFormAnswersToDbAnswersConverter: DomainAnswersToDbConverter
) {
    // Replaces the answers of the entry for the same form and exhibitor, or appends a new entry if there is none.
    fun applyAnswers(
        exhibitorWithAnswers: OfflineAnswers,
        answers: PrisaRioAnswers,
    ): List<OfflineQualificationAnswer> {

        // An entry matches on formId and exhibitor memberId together; other identifier fields are
        // ignored.
        fun matchesAnswer(answer: OfflineQualificationAnswer): Boolean {
            return answer.formId == answers.formId && answer.exhibitor.memberId == answers.exhibitor.memberId
        }
        val currentQualificationAnswers = exhibitorWithAnswers.answers

        // Every matching entry is overwritten, so duplicates all get the new answers. The order
        // and size of the list are kept.
        return if (currentQualificationAnswers.any(::matchesAnswer)) {
            currentQualificationAnswers.map { currentAnswer ->
                if (matchesAnswer(currentAnswer)) {
                    currentAnswer.copy(answers = offlineQualificationToDbModelConverter.convertAll(answers.answers))
                } else {
                    currentAnswer
                }
            }
        } else {
            // On the append path, two stored entries with no match give three, with the new one
            // last, built by DomainAnswersToDbConverter.
            val mutableQualificationAnswers = currentQualificationAnswers.toMutableList()
            mutableQualificationAnswers.add(domainFormAnswersToDbAnswersConverter.convert(answers))
            mutableQualificationAnswers
        }
    }
}
