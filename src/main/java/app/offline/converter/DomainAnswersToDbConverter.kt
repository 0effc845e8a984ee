/*
 * Turns domain PrisaRioAnswers for one exhibitor and form into the OfflineQualificationAnswer
 * stored offline. The per-answer mapping is delegated to OfflineQualificationToDbModelConverter.
 */
package app.offline.converter

import app.offline.model.ExhibitorBaseData
import app.offline.model.PrisaRioAnswers
import app.offline.db.OfflineExhibitorIdentifier
import app.offline.db.OfflineQualificationAnswer

class DomainAnswersToDbConverter(
    private val offlineQualificationToDbModelConverter: OfflineQualificationToDbModelConverter
) {
    /**
     * The arguments are positional, so their order (id, group, then name) must match
     * OfflineExhibitorIdentifier's constructor.
     */
    private fun toDbExhibitorBase(exhibitorBaseData: ExhibitorBaseData): OfflineExhibitorIdentifier {
        return OfflineExhibitorIdentifier(
            exhibitorBaseData.memberId,
            exhibitorBaseData.memberGroup,
            exhibitorBaseData.memberName,
        )
    }

    /**
     * The answer list is rebuilt in full from the domain answers, not merged with anything stored.
     */
    fun convert(answers: PrisaRioAnswers): OfflineQualificationAnswer {
        return OfflineQualificationAnswer(
            exhibitor = toDbExhibitorBase(answers.exhibitor),
            formId = answers.formId,
            answers = offlineQualificationToDbModelConverter.convertAll(answers.answers),
        )
    }
}
