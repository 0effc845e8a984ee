/*
 * Wraps the mapped scan error in ScanBadgeFailureData, so a server error without a known mapping
 * still produces failure data with a null code.
 */
package app.scan.result

import com.dravono.apps.android.coreapi.type.Core_ScanCodeError

class ScanCodeFailureConverter(
    private val scanCodeErrorConverter: ScanCodeErrorConverter,
) {

    fun convert(scanErrorCode: Core_ScanCodeError): ScanBadgeFailureData {
        val errorCode = scanCodeErrorConverter.convertErrorCode(scanErrorCode)

        return ScanBadgeFailureData(errorCode = errorCode)
    }
}
