/*
 * Holds the outcome of a license request callback: a Request to continue with, or license bytes
 * supplied directly.
 */
package com.valsafen.android.internal.drm

import com.valsafen.android.api.contentprotection.Request

internal sealed class LicenseCallbackResult {
    class RequestResult(val request: Request) : LicenseCallbackResult()
    class ResponseResult(val response: ByteArray) : LicenseCallbackResult()
}
