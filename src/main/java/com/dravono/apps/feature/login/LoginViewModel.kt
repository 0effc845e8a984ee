/*
 * Signs a user in from a token pair. signIn posts a loading state, stores the tokens, then
 * subscribes to the user flow. Completion leads to onSignedIn and an error to onLoginError, and
 * each posts a fresh LoginViewState.
 */
package com.dravono.apps.feature.login

import a60.c_2
import com.dravono.apps.core.common.ErrorReporter
import com.dravono.apps.core.data.repository.UserSessionStore
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage

class LoginViewModel(
    baseDependencies: BaseDependencies,
    private val accessRepository: UserSessionStore,
) : BaseViewModel<LoginViewState>(baseDependencies) {
    fun signIn(
        refreshToken: String,
        accessToken: String,
    ) {
        postState(LoginViewState(isLoading = true))
        // Note the order swap: signIn takes refresh then access, but saveTokens takes access then
        // refresh.
        accessRepository.saveTokens(accessToken, refreshToken)
        // ignoreElements drops the emitted users, so only completion or failure reaches the
        // callbacks.
        val observable = accessRepository.userFlow.ignoreElements().subscribeOn(analytics.io())
        c_2.d(observable, ::onLoginError, ::onSignedIn)
    }

    private fun onSignedIn() {
        // The reporter user id is set only when a current user with an id exists; the done state
        // is posted either way.
        accessRepository.currentUser?.userId
            ?.let { ErrorReporter.setUserId(it) }

        postState(LoginViewState(didLogIn = true))
    }

    private fun onLoginError(error: Throwable) {
        val message = uiResources.getErrorMessage(error)
        val errorMessage = ErrorMessage(message = message)

        postState(LoginViewState(errorMessage = errorMessage))
    }
}
