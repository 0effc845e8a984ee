/*
 * Replaces the stored offline qualification forms for one event. The incoming data is converted
 * through ExhibitorMemberMapper. A null result leads to a delete for the event; otherwise a new
 * entity is inserted, stamped with the current time.
 */
package app.beltebex

import com.dravono.apps.core.common.DateProvider
import exhibitordata.DataResult
import exhibitordata.ExhibitorMember
import qualification.ExhibitorMemberWithForm
import app.qualification.OfflineLeadFormsDao
import app.qualification.OfflineQualificationEntity
import qualification.QualificationFormList

class OfflineLeadQualificationFormsSyncer(
    private val offlineLeadQualificationFormsDao: OfflineLeadFormsDao,
    private val dbConverter: ExhibitorMemberMapper,
    private val dateProvider: DateProvider,
) {
    suspend fun saveQualificationForms(
        eventId: String,
        exhibitorMemberData: DataResult<ExhibitorMember>?,
    ) {
        val forms: List<ExhibitorMemberWithForm>? =
            exhibitorMemberData?.let(dbConverter::convertExhibitorMemberData)

        // This branch is taken both when no DataResult was given and when the mapper returned null
        // for it.
        if (forms == null) {
            offlineLeadQualificationFormsDao.deleteQualificationForms(eventId)
        } else {
            offlineLeadQualificationFormsDao.insertQualificationForms(
                OfflineQualificationEntity(
                    eventId = eventId,
                    bravano = QualificationFormList(forms),
                    updatedAt = dateProvider.now(),
                ),
            )
        }
    }
}
