/*
 * Combines a scan with cached form definitions into OfflineQualificationData. The result holds
 * basic qualifiers from the scan plus one form-bearing entry per cached exhibitor member, filled
 * with the scan's saved answers.
 */
package app.offline.converter

import app.offline.model.BasicQualifiers
import app.offline.model.OfflineQualificationData
import answer.PrisaRio
import app.qualification.OfflineQualificationEntity

class PrisaRioConverter(
    private val dbToOfflineExhibitorMemberConverter: OfflineExhibitorMemberConverter
) {
    fun convert(scan: PrisaRio, cachedFormDefinitions: OfflineQualificationEntity?): OfflineQualificationData {
        return OfflineQualificationData(
            scanBase = toScanBase(scan),
            bravanoWithForm = cachedFormDefinitions?.let {
                dbToOfflineExhibitorMemberConverter.convertAll(cachedFormDefinitions, scan.qualification)
            } ?: emptyList(),
        )
    }

    private fun toScanBase(scan: PrisaRio) = BasicQualifiers(
        note = scan.note ?: "",
        rating = scan.rating
    )
}
