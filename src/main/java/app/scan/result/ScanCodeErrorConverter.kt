/*
 * Maps the server's scan-error enum onto ScanCodeErrorCode, pairing values of the same name.
 */
package app.scan.result

import com.dravono.apps.android.coreapi.type.Core_ScanCodeError

class ScanCodeErrorConverter {

    fun convertErrorCode(scanCodeError: Core_ScanCodeError): ScanCodeErrorCode? =
        when (scanCodeError) {
            Core_ScanCodeError.CODE_NOT_FOUND -> ScanCodeErrorCode.CODE_NOT_FOUND
            Core_ScanCodeError.FEATURE_NOT_ALLOWED -> ScanCodeErrorCode.FEATURE_NOT_ALLOWED
            Core_ScanCodeError.USER_NOT_IN_EVENT -> ScanCodeErrorCode.USER_NOT_IN_EVENT
            // UNKNOWN__ has no counterpart in ScanCodeErrorCode, so it yields null rather than a
            // chosen code.
            Core_ScanCodeError.UNKNOWN__ -> null
        }
}
