/*
 * Turns callback-based Intercom login and user-update calls into suspend functions that resume
 * with a LoginResult, and maps Intercom errors to login failures. Each suspend function hands the
 * SDK an IntercomStatusContinuation, so an SDK failure comes back as a returned LoginFailure value
 * rather than a thrown exception.
 */
package com.dravono.intercom

import com.dravono.intercom.LoginResult.LoginFailure
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import kotlin.coroutines.suspendCoroutine

fun IntercomError.toLoginFailure() : LoginFailure = mapIntercomError(this)
/**
 * Any error code other than the already-logged-in one becomes OtherError, which wraps the original
 * error.
 */
private fun mapIntercomError(error: IntercomError): LoginFailure {
    return when (error.errorCode) {
        // Intercom error code for a user that is already logged in
        3002 -> LoginFailure.UserAlreadyLoggedIn
        else -> LoginFailure.OtherError(error)
    }
}

suspend fun loginIdentifiedUser(intercom: Intercom, userRegistration: Registration): LoginResult = suspendCoroutine {
    intercom.loginIdentifiedUser(userRegistration, IntercomStatusContinuation(it))
}

suspend fun loginUnidentifiedUser(intercom: Intercom): LoginResult = suspendCoroutine {
    intercom.loginUnidentifiedUser(IntercomStatusContinuation(it))
}

suspend fun updateUser(intercom: Intercom, attributes: UserAttributes): LoginResult = suspendCoroutine {
    intercom.updateUser(attributes, IntercomStatusContinuation(it))
}
