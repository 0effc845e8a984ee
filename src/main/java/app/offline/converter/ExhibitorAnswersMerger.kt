/*
 * Produces the updated OfflineAnswers after one exhibitor submits a form, starting fresh when
 * nothing is stored yet.
 */
package app.offline.converter

import answer.OfflineAnswers
import app.offline.model.PrisaRioAnswers

class ExhibitorAnswersMerger(
    private val modifier: QualificationAnswersModifier,
    private val domainFormAnswersToDbAnswersConverter: DomainAnswersToDbConverter,
) {
    fun mergeAnswers(
        currentExhibitorMembersWithAnswers: OfflineAnswers?,
        answers: PrisaRioAnswers,
    ): OfflineAnswers? {
        // With no stored answers, the result is a one-entry list from the converter. Otherwise the
        // modifier replaces the matching entry or appends a new one.
        val newMemberWithAnswers = currentExhibitorMembersWithAnswers ?.let { modifier.applyAnswers(currentExhibitorMembersWithAnswers, answers) }
            ?: listOf(domainFormAnswersToDbAnswersConverter.convert(answers))

        return if (newMemberWithAnswers.isNotEmpty()) OfflineAnswers(newMemberWithAnswers) else null
    }
}
