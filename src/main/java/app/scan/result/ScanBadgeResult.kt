/*
 * Models the three outcomes of a badge scan: person found, error returned, or neither.
 */
package app.scan.result

import app.event.person.BasicPersonInfo as BasicPersonInfo2

sealed class ScanBadgeResult {

    data class Success(val personInfo: BasicPersonInfo2) : ScanBadgeResult()

    data class Failure(val codeFailure: ScanBadgeFailureData) : ScanBadgeResult()

    data object Unknown : ScanBadgeResult()
}
