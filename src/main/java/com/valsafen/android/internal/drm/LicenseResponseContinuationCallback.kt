/*
 * Adapts LicenseResponseCallback to a continuation for runWithLicenseResponseCallback. Respond
 * resumes the caller with the license bytes, and error makes it throw. Only the first call may
 * resume it.
 */
package com.valsafen.android.internal.drm

import com.valsafen.android.api.contentprotection.LicenseResponseCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class LicenseResponseContinuationCallback(private val continuation: Continuation<ByteArray>) : LicenseResponseCallback {
    override fun error(exception: Throwable) {
        continuation.resumeWithException(exception)
    }

    override fun respond(license: ByteArray) {
        continuation.resume(license)
    }
}
