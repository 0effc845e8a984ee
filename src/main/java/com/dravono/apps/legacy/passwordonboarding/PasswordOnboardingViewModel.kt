/*
 * Drives a password screen. submitPassword trims the input and checks its length, then either runs
 * userRepository.syncAll followed by legacyRepository.deleteAccount, or goes straight to
 * deleteAccount, depending on shouldDisplayTermsAgreement in the current state.
 * fetchTermsAndConditionsAcceptanceState sets that flag from userRepository.getLastSyncedAt. Each
 * step posts a copied PasswordOnboardingViewState for the button loader and the error text, and a
 * successful deleteAccount emits SuccessfullyUpdatedPassword on events. A syncAll failure shows
 * the throwable's own text, while a deleteAccount failure goes through mapErrorToResId.
 */
package com.dravono.apps.legacy.passwordonboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.livedata.ConfigurableLiveData
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.repository.AccountRepository
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.graphql.GraphQlServerException
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ResourceIds
import kotlinx.coroutines.launch

class PasswordOnboardingViewModel(
    baseDependencies: BaseDependencies,
    private val userRepository: BadgeScanRepository,
    private val stringResourceProvider: ResourceProvider,
    private val legacyRepository: AccountRepository,
) : BaseViewModel<PasswordOnboardingViewState>(baseDependencies) {

    /**
     * Holds one-off events, exposed read-only through events; only the deleteAccount success path
     * writes to it.
     */
    private val mutableState = ConfigurableLiveData<PasswordOnboardingEvent>()
    val events: LiveData<PasswordOnboardingEvent> = mutableState

    init {
        // The initial state leaves shouldDisplayTermsAgreement at its default of true, so a submit
        // made before the fetch finishes takes the syncAll path.
        postState(PasswordOnboardingViewState(isLoading = false))
    }

    private fun sendAcceptTermsAndConditions(password: String) {
        setLoading(loading = true)
        viewModelScope.launch {
            runCatching { userRepository.syncAll() }
                .onSuccess {
                    setLoading(loading = false)
                    // The loader is switched off here and straight back on, because
                    // setNewPasswordAndRedirect starts its own loading step.
                    setNewPasswordAndRedirect(password)
                }.onFailure {
                    setLoading(loading = false)
                    postState(
                        state.copy(
                            errorMessage = ErrorMessage(message = extractErrorMessage(it)),
                        )
                    )
                }
        }
    }

    private fun setNewPasswordAndRedirect(password: String) {
        setLoading(loading = true)
        viewModelScope.launch {
            runCatching { legacyRepository.deleteAccount(password) }
                .onSuccess {
                    setLoading(loading = false)
                    mutableState.value = PasswordOnboardingEvent.SuccessfullyUpdatedPassword
                }.onFailure {
                    setLoading(loading = false)
                    postState(
                        state.copy(
                            errorMessage = ErrorMessage(
                                message = stringResourceProvider.getString(
                                    mapErrorToResId(it)
                                )
                            )
                        )
                    )
                }
        }
    }

    /**
     * Only a GraphQlServerException whose first error code is "WEAK_PASSWORD" maps to
     * weakPasswordError; any other throwable or code gets the default message.
     */
    private fun mapErrorToResId(exception: Throwable): Int {
        if (exception !is GraphQlServerException) return CommonStrings.defaultErrorMessage
        val errorCode = (exception).getFirstErrorCode()
        return if (errorCode == "WEAK_PASSWORD") ResourceIds.weakPasswordError else CommonStrings.defaultErrorMessage
    }

    /**
     * Prefers localizedMessage, then message, skipping any that is null or blank, and falls back
     * to a resource string when neither has text.
     */
    private fun extractErrorMessage(throwable: Throwable): String {
        val localizedMessage = throwable.localizedMessage
        val message = throwable.message
        if (!localizedMessage.isNullOrBlank()) {
            return localizedMessage
        }
        if (!message.isNullOrBlank()) {
            return message
        }
        return stringResourceProvider.getString(ResourceIds.fallbackErrorMessage)
    }

    /**
     * Whatever the argument, isLoading is always set to false; the argument only drives the
     * accept-button loader. Every call also clears errorMessage, so starting or ending a request
     * hides the previous error.
     */
    private fun setLoading(loading: Boolean) {
        postState(
            state = state.copy(
                isLoading = false,
                isShowAcceptButtonLoader = loading,
                errorMessage = null,
            )
        )
    }

    private fun setTermsAgreementDisplay(shouldDisplayTermsAgreement: Boolean) {
        postState(
            state = state.copy(
                isLoading = false,
                shouldDisplayTermsAgreement = shouldDisplayTermsAgreement,
                errorMessage = null,
            )
        )
    }

    /**
     * Shows the full loading state while the last sync time is read. A null result means the terms
     * are shown, and a failed read hides them.
     */
    fun fetchTermsAndConditionsAcceptanceState() {
        postState(state = state.copy(isLoading = true, errorMessage = null))
        viewModelScope.launch {
            runCatching { userRepository.getLastSyncedAt() }
                .onSuccess { lastSyncedAt ->
                    val displayTerms = lastSyncedAt == null
                    setTermsAgreementDisplay(shouldDisplayTermsAgreement = displayTerms)
                }.onFailure {
                    setTermsAgreementDisplay(shouldDisplayTermsAgreement = false)
                }
        }
    }

    fun submitPassword(userPassword: String) {

        // Length is checked after trimming, so "  abcdefghi  " counts as 9 characters and is
        // rejected with passwordTooShortError before any request is made.
        val trimmedPassword = userPassword.trim()
        if (trimmedPassword.length < MIN_PASSWORD_LENGTH) {
            postState(
                state.copy(
                    errorMessage = ErrorMessage(
                        message = stringResourceProvider.getString(ResourceIds.passwordTooShortError)
                    ),
                )
            )
            return
        }
        // Reads the flag from the state posted at this moment, as set by init or by the last
        // fetch.
        if (state.shouldDisplayTermsAgreement) {
            sendAcceptTermsAndConditions(trimmedPassword)
        } else {
            setNewPasswordAndRedirect(trimmedPassword)
        }
    }

    private companion object {
        private const val MIN_PASSWORD_LENGTH = 10
    }
}
