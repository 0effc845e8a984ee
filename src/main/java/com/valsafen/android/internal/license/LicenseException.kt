/*
 * Defines the license error, which carries an ErrorCode, a fixed message and the related license
 * when there is one. buildFromErrorCode chooses the message from the code, so callers pass only a
 * code and a license.
 */
package com.valsafen.android.internal.license

import com.valsafen.android.api.error.ErrorCode
import com.valsafen.android.api.error.ValsaFenException

class LicenseException(errorCode: ErrorCode, reason: String, val license: LicenseData?) :
    ValsaFenException(errorCode, reason) {
    companion object {
        const val INVALID_SOURCE_ERROR = "The provided video source is incompatible with the license for this player."
        const val INVALID_LICENSE_ERROR = "The license for this player is invalid."
        const val EXPIRED_LICENSE_ERROR = "The usage license for this video player has expired."
        const val INVALID_LICENSE_FEATURE_ERROR =
            "The current feature is incompatible with the license for this player."
        const val DECODE_ERROR = "The provided license could not be decoded correctly."

        /**
         * Any other code, such as the LICENSE_ERROR used by createFromEncoded, gets the generic
         * invalid-license message.
         */
        fun buildFromErrorCode(errorCode: ErrorCode, license: LicenseData?): LicenseException {
            return if (errorCode == ErrorCode.LICENSE_INVALID_SOURCE)
                LicenseException(errorCode, INVALID_SOURCE_ERROR, license)
            else if (errorCode == ErrorCode.LICENSE_EXPIRED)
                LicenseException(errorCode, EXPIRED_LICENSE_ERROR, license)
            else if (errorCode == ErrorCode.LICENSE_INVALID_FEATURE)
                LicenseException(errorCode, INVALID_LICENSE_FEATURE_ERROR, license)
            else
                LicenseException(errorCode, INVALID_LICENSE_ERROR, license)
        }
    }
}
