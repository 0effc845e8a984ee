/*
 * Translates scan error codes between the result enum and the stored ErrorCode2 enum, pairing
 * same-named entries in both directions.
 */
package answer

import app.scan.result.ScanCodeErrorCode
import app.scan.result.ScanCodeErrorCode.CODE_NOT_FOUND
import app.scan.result.ScanCodeErrorCode.FEATURE_NOT_ALLOWED
import app.scan.result.ScanCodeErrorCode.USER_NOT_IN_EVENT

class ErrorCodeMapper {

    fun toDbCode(code: ScanCodeErrorCode?): ErrorCode2 =
        when (code) {
            CODE_NOT_FOUND -> ErrorCode2.CODE_NOT_FOUND
            FEATURE_NOT_ALLOWED -> ErrorCode2.FEATURE_NOT_ALLOWED
            USER_NOT_IN_EVENT -> ErrorCode2.USER_NOT_IN_EVENT
            // A missing code is stored as CODE_NOT_FOUND, so null sent through toDbCode and then
            // toResultCode comes back as CODE_NOT_FOUND, not null.
            null -> ErrorCode2.CODE_NOT_FOUND
        }

    fun toResultCode(dbCode: ErrorCode2?): ScanCodeErrorCode? =
        when (dbCode) {
            ErrorCode2.CODE_NOT_FOUND -> CODE_NOT_FOUND
            ErrorCode2.USER_NOT_IN_EVENT -> USER_NOT_IN_EVENT
            ErrorCode2.FEATURE_NOT_ALLOWED -> FEATURE_NOT_ALLOWED
            null -> null
        }
}
