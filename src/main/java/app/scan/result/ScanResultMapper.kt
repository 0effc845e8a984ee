/*
 * Turns a ScanBadgeResult into the ScanResultState that callers receive. A success becomes a
 * RecentCodeScan built from the person's basic info plus the event id. A failure's code is
 * translated through ErrorCodeMapper.toDbCode. An Unknown result becomes an error with no code.
 */
package app.scan.result

import answer.ErrorCodeMapper
import app.contact.ContactType
import app.contact.RecentCodeScan
import app.contacts.model.ContactStatus
import app.event.person.BasicPersonInfo as BasicPersonInfo2

class ScanResultMapper(
    private val scanCodeErrorConverter: ErrorCodeMapper,
) {

    /**
     * eventId may be null and is used only in the success case, where it is copied onto the scan
     * record.
     */
    fun mapResult(result: ScanBadgeResult, eventId: String?): ScanResultState {
        return when (result) {
            is ScanBadgeResult.Success -> buildSuccessState(result.personInfo, eventId)
            is ScanBadgeResult.Failure -> ScanResultState.Error(scanCodeErrorConverter.toDbCode(result.codeFailure.errorCode))
            ScanBadgeResult.Unknown -> ScanResultState.Error(null)
        }
    }

    /**
     * connectionIdForQualification comes from resolvedUserId, while the scan's id keeps the person id.
     * Every successful scan is recorded as a two-way connection to an event person.
     */
    private fun buildSuccessState(eventPersonInfo: BasicPersonInfo2, eventId: String?): ScanResultState.Successful {
        // Field names differ between the two types: jobTitle fills position, organization fills
        // company, and photoUrl fills image.
        return ScanResultState.Successful(
            connectionIdForQualification = eventPersonInfo.resolvedUserId,
            recentCodeScan = RecentCodeScan(
                id = eventPersonInfo.id,
                eventId = eventId,
                firstName = eventPersonInfo.firstName,
                lastName = eventPersonInfo.lastName,
                position = eventPersonInfo.jobTitle,
                company = eventPersonInfo.organization,
                image = eventPersonInfo.photoUrl,
                status = ContactStatus.CONNECTED_TWO_WAY,
                type = ContactType.EVENT_PERSON,
            )
        )
    }
}
