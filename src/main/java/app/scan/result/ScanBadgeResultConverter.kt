/*
 * Converts a badge-scan mutation result into ScanBadgeResult. Person data is delegated to
 * BasicPersonInfoConverter and error codes to ScanCodeFailureConverter.
 */
package app.scan.result

import com.dravono.apps.android.coreapi.ScanBadgeMutation
import app.event.person.BasicPersonInfoConverter

class ScanBadgeResultConverter(
    private val peopleConverter: BasicPersonInfoConverter,
    private val scanCodeFailureConverter: ScanCodeFailureConverter,
) {

    fun convert(result: ScanBadgeMutation.Result): ScanBadgeResult {
        val profile = result.profile
        val errorCode = result.errorCode

        // A profile takes precedence over an error code when both are set. With neither present,
        // the result is Unknown.
        return when {
            profile != null -> ScanBadgeResult.Success(peopleConverter.convert(profile.basicEventPersonInfo))
            errorCode != null -> ScanBadgeResult.Failure(scanCodeFailureConverter.convert(errorCode))
            else -> ScanBadgeResult.Unknown
        }
    }
}
