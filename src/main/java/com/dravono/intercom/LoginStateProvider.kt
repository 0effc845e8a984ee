package com.dravono.intercom

import com.dravono.apps.core.data.AuthSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asFlow
import session2.LoginState2

/**
 * Observes the user session mode and emits the new [LoginState2] whenever the user switches
 * between logged in and not logged in (logged out or guest mode).
 *
 * The first observed mode is not emitted, and changes between LOGGED_OUT and GUEST_MODE are
 * not emitted.
 */
class LoginStateProvider(
    private val sessionManager: AuthSession,
) {
    private fun isLoggedIn(loginState: LoginState2): Boolean {
        return when (loginState) {
            LoginState2.LOGGED_IN -> true
            LoginState2.LOGGED_OUT -> false
            LoginState2.GUEST_MODE -> false
        }
    }

    private fun isLoginStateChanged(
        previousSessionMode: LoginState2,
        newSessionMode: LoginState2,
    ): Boolean {
        return isLoggedIn(previousSessionMode) != isLoggedIn(newSessionMode)
    }

    private fun transformToLoggedStateChanges(source: Flow<LoginState2>): Flow<LoginState2> {
        return flow {
            // Null until the first mode arrives, so that first mode only sets the baseline.
            var currentMode: LoginState2? = null
            source.collect { newMode ->
                val previousMode = currentMode
                currentMode = newMode
                // Example: LOGGED_OUT, GUEST_MODE, LOGGED_IN, LOGGED_IN emits LOGGED_IN once.
                // LOGGED_OUT to GUEST_MODE emits nothing.
                if (previousMode != null && isLoginStateChanged(previousMode, newMode)) {
                    emit(newMode)
                }
            }
        }
    }

    /**
     * Each access builds a new flow, so every collector skips its own first mode.
     */
    val loggedStateChanges: Flow<LoginState2>
        get() = transformToLoggedStateChanges(
            sessionManager.sessionModeObservable.asFlow()
        )
}
