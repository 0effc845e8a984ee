/*
 * Turns scan failures into ScanResult2 values and forwards person conversions to the injected
 * PersonConverter. Each conversion method is a single mapping with no state kept between calls.
 */
package com.dravono.apps.feature.scan.qrcode

import app.event.person.BasicPersonInfo as BasicPersonInfo2
import app.model.Person
import app.scan.result.ScanBadgeFailureData
import app.scan.result.ScanCodeErrorCode
import people.converter.PersonConverter

class ScanResultMapper(private val eventPersonConverter: PersonConverter) {

    /**
     * CODE_NOT_FOUND becomes UnknownCode. FEATURE_NOT_ALLOWED, USER_NOT_IN_EVENT and a missing
     * error code all become ScanNotAvailable, and the scanned content is kept in both cases.
     */
    fun toScanResult(scanCodeFailure: ScanBadgeFailureData, content: String): ScanResult2 =
        when (scanCodeFailure.errorCode) {
            ScanCodeErrorCode.CODE_NOT_FOUND -> ScanResult2.UnknownCode(content)
            ScanCodeErrorCode.FEATURE_NOT_ALLOWED,
            ScanCodeErrorCode.USER_NOT_IN_EVENT,
            null -> ScanResult2.ScanNotAvailable(content)
        }

    fun toEventPerson(basicPersonInfo: BasicPersonInfo2, eventId: String): Person = eventPersonConverter.toEventPerson(basicPersonInfo, eventId)

    fun toPersonSummary(basicPersonInfo: BasicPersonInfo2) = eventPersonConverter.toBasicInfo(basicPersonInfo)
}
