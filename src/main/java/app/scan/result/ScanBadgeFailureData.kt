/*
 * Carries a failed scan's error code, null when no known mapping exists.
 */
package app.scan.result

data class ScanBadgeFailureData(
    val errorCode: ScanCodeErrorCode?,
)
