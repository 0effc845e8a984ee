/*
 * Adapts a coroutine continuation to Intercom's status callback and resumes it successfully in
 * both cases: a failure becomes a mapped LoginFailure value and success becomes
 * LoginResult.Success.
 */
package com.dravono.intercom

import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import kotlin.coroutines.Continuation

class IntercomStatusContinuation(
    private val continuation: Continuation<LoginResult>,
) : IntercomStatusCallback {
    override fun onFailure(intercomError: IntercomError) {
        continuation.resumeWith(Result.success(intercomError.toLoginFailure()))
    }

    override fun onSuccess() {
        continuation.resumeWith(Result.success(LoginResult.Success))
    }
}
