/*
 * Adapts LicenseRequestCallback to a continuation, so runWithLicenseRequestCallback suspends until
 * one of its three methods fires. Error makes the caller throw; request and respond resume it with
 * the matching LicenseCallbackResult.
 */
package com.valsafen.android.internal.drm

import com.valsafen.android.api.contentprotection.LicenseRequestCallback
import com.valsafen.android.api.contentprotection.Request
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class LicenseRequestContinuationCallback(private val continuation: Continuation<LicenseCallbackResult>) : LicenseRequestCallback {
    /**
     * A continuation resumes once, so a second call to any method here throws
     * IllegalStateException.
     */
    override fun error(exception: Throwable) {
        continuation.resumeWithException(exception)
    }

    override fun request(request: Request) {
        continuation.resume(LicenseCallbackResult.RequestResult(request))
    }

    override fun respond(license: ByteArray) {
        continuation.resume(LicenseCallbackResult.ResponseResult(license))
    }
}
