/*
 * Outcome of an Intercom login or user update: success, already logged in, or another failure that
 * carries the SDK error.
 */
package com.dravono.intercom

import io.intercom.android.sdk.IntercomError

sealed class LoginResult {
    data object Success : LoginResult()
    sealed class LoginFailure : LoginResult() {
        data object UserAlreadyLoggedIn : LoginFailure()

        data class OtherError(private val value: IntercomError) : LoginFailure()
    }
}
