package com.dravono.intercom

import com.dravono.apps.core.data.AuthSession
import com.dravono.apps.data.model.SelfUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import support.request.SupportException
import user.IntercomUser

class SupportHandlerSessionManager(
    private val sessionManager: AuthSession,
    private val loginStateProvider: LoginStateProvider,
    private val intercomWrapper: IntercomClient,
    private val applicationScope: CoroutineScope,
) {
    private fun SelfUser.toIntercomUser(): IntercomUser {
        // A user without a hash throws instead of falling back to an unidentified login.
        val intercomUserHash =
            intercomUserHash ?: throw SupportException.NotFoundException()

        return IntercomUser(userId, intercomUserHash, name, primaryEmail)
    }

    private suspend fun loginUser(user: SelfUser?) {
        val result = if (user == null) {
            intercomWrapper.loginUnidentified()
        } else {
            intercomWrapper.loginUser(user.toIntercomUser())
        }

        handleLoginResult(result)
    }

    /**
     * Logs the current user in and swallows all potential exceptions.
     */
    private suspend fun loginUserSafely() {
        runCatching { loginCurrentUser() }
    }

    /**
     * Logs out of Intercom and logs the current user back in.
     */
    private suspend fun resetIntercomAndLogin() {
        // Logging out first makes each state change a fresh login rather than one that may report
        // UserAlreadyLoggedIn.
        intercomWrapper.logout()
        loginCurrentUser()
    }

    private fun handleLoginResult(result: LoginResult) {
        when (result) {
            // UserAlreadyLoggedIn counts as success; only OtherError throws.
            LoginResult.Success,
            LoginResult.LoginFailure.UserAlreadyLoggedIn,
            -> {
                /* recoverable or nominal situation -> result is successful */
            }

            is LoginResult.LoginFailure.OtherError -> {
                throw SupportException.InvalidException()
            }
        }
    }

    /**
     * Logs the current user in, ignoring failures, then resets Intercom and logs in again
     * on every login state change.
     */
    suspend fun loginIfNotLoggedInAndObserveForStateChangesSafely() {
        // Failures of this first login are discarded, and the function returns once observation is
        // launched in applicationScope.
        loginUserSafely()
        loginStateProvider.loggedStateChanges
            .onEach {
                // Failures are swallowed here so that later login state changes are still
                // handled.
                runCatching { resetIntercomAndLogin() }
            }.catch { }
            .launchIn(applicationScope)
    }

    /**
     * Calls Intercom login for the current user, reverting to its unidentified state otherwise.
     * Does not return result of the login to Intercom.
     */
    suspend fun loginCurrentUser() {
        loginUser(sessionManager.safeSelfUser)
    }
}
