/*
 * Backs a legal center screen. It exposes a view state flow and a single-slot effect flow, and it
 * opens legal documents in a web view, taking each URL from a remotely fetched config or from a
 * local string resource. A logged-in user can also review and resubmit consent to the terms of the
 * stored event. On creation it launches two coroutines in viewModelScope: one loads the config,
 * and the other collects terms data that drives the consent button and a cached term list. The
 * edit dialog works on a copy of that cache, and a save sends every term id with the accepted
 * subset.
 */
package com.dravono.apps.android.ui.me.legalcenter

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.LoadState
import app.community.UserTerm2
import app.community.UserTermsDialogState
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.AuthSession
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.data.repository.AccountRepository2
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.community.event.details.usecase.EventUserTerms
import com.dravono.apps.feature.community.event.details.usecase.EventUserTermsUseCase
import com.dravono.apps.feature.community.event.details.usecase.GetTermsWithResponsesDataUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class LegalCenterViewModel(
    private val selectedEventStorage: SelectedEventRepository,
    private val configRepository: AccountRepository2,
    private val stringResourceProvider: ResourceProvider,
    private val getTermsWithResponsesDataUseCase: GetTermsWithResponsesDataUseCase,
    private val acceptUserTermsUseCase: EventUserTermsUseCase,
    private val exceptionHandler: ErrorMessageProvider,
    private val sessionManager: AuthSession,
) : ViewModel() {

    /**
     * A StateFlow keeps its last value, so an OpenWebView effect stays current, and is replayed to
     * new collectors, until clearEffect sets it back to None.
     */
    private val mutableEffects = MutableStateFlow<LegalCenterState>(LegalCenterState.None)
    private val mutableState = MutableStateFlow(LegalCenterViewState())

    /**
     * Stays null until fetchAccount succeeds and also after it fails, and in that case every
     * document URL falls back to its string resource.
     */
    private var appConfig: AppConfig? = null

    val state: StateFlow<LegalCenterViewState> = mutableState.asStateFlow()
    val effects: StateFlow<LegalCenterState> = mutableEffects.asStateFlow()
    /**
     * Holds the terms from the latest flow emission. New edit dialogs are built from it, and it is
     * rewritten after a successful save.
     */
    private var terms: List<UserTerm2> = listOf()
    /**
     * While this is null, onEditTermsSave returns without doing anything.
     */
    private var personId: String? = null

    /**
     * Both fetches run concurrently, so a document opened before the config arrives uses the
     * resource URL.
     */
    init {
        fetchAppConfig()
        fetchTermsConsentDataInEventContext()
    }

    fun onDocumentSelected(type: LegalItemType) {
        when (type) {
            LegalItemType.TERMS_CONSENTS_EDITION -> showEditTerms()
            // For example, if the config is missing or its legalNoticeUrl is null, the resource
            // URL is used. The title resource is resolved to text in emitOpenUrl.
            LegalItemType.LEGAL_NOTICE -> emitOpenUrl(
                appConfig?.legalNoticeUrl ?: stringResourceProvider.getString(ResourceIds.legal_notice_url),
                ResourceIds.legal_notice_title
            )
            LegalItemType.TERMS_AND_CONDITIONS -> emitOpenUrl(
                appConfig?.termsOfUseUrl ?: stringResourceProvider.getString(ResourceIds.terms_and_conditions_url),
                ResourceIds.terms_and_conditions_title
            )
            LegalItemType.PRIVACY_POLICY -> emitOpenUrl(
                appConfig?.privacyPolicyUrl ?: stringResourceProvider.getString(ResourceIds.privacy_policy_url),
                ResourceIds.privacy_policy_title
            )
            LegalItemType.COOKIES_POLICY -> emitOpenUrl(
                appConfig?.cookiesPolicyUrl ?: stringResourceProvider.getString(ResourceIds.cookies_policy_url),
                ResourceIds.cookies_policy_title
            )
        }
    }

    fun clearEffect() {
        mutableEffects.value = LegalCenterState.None
    }

    /**
     * Example: dialog terms A (accepted) and B (not) give allTermsIds [A, B] and acceptedTermsIds
     * [A]. The button shows LOADING first. On success the dialog closes and the cache marks A
     * accepted and B not; on failure the dialog closes and errorMessage is set.
     */
    fun onEditTermsSave() {
        val personId = personId ?: return
        val term = state.value.userTermsDialogState ?: return
        val allTermsIds = term.immutableUserTerms.map { it.id }
        val acceptedTermsIds = term.immutableUserTerms.filter { it.isAccepted }.map { it.id }

        mutableState.value = state.value.copy(
            userTermsDialogState = term.copy(submitButtonState = LoadState.LOADING)
        )

        viewModelScope.launch {
            val result = try {
                Result.success(acceptUserTermsUseCase.execute(personId, allTermsIds, acceptedTermsIds))
            } catch (e: CancellationException) {
                throw e
            } catch (error: Throwable) {
                Result.failure(error)
            }
            result
                .onSuccess { markTermsAccepted(acceptedTermsIds) }
                .onFailure { error -> showAcceptError(error) }
        }
    }

    /**
     * Only the dialog copy changes and the cache is untouched, so closing the dialog discards
     * edits. An unknown id leaves the terms as they are but still emits a new state.
     */
    fun onTermCheckedChanged(termId: String, accepted: Boolean) {
        val currentState = state.value.userTermsDialogState ?: return
        val updatedTerms = currentState.immutableUserTerms.map { term ->
            if (term.id == termId) {
                term.copy(isAccepted = accepted)
            } else {
                term
            }
        }

        mutableState.value = state.value.copy(
            userTermsDialogState = currentState.copy(
                immutableUserTerms = updatedTerms.toImmutableList()
            )
        )
    }

    fun cancelEditTerms() {
        mutableState.value = state.value.copy(errorMessage = null)
    }

    fun hideOverlay() {
        mutableState.value = state.value.copy(userTermsDialogState = null)
    }

    /**
     * Unsaved edits from an earlier dialog are lost, because the terms are copied from the cache
     * each time.
     */
    private fun showEditTerms() {
        mutableState.value = state.value.copy(
            userTermsDialogState = UserTermsDialogState(
                immutableUserTerms = terms.toImmutableList(),
                submitButtonState = LoadState.REGULAR,
                isDismissible = false
            )
        )
    }

    /**
     * Reached from the flow's catch, so the collection has already ended; the consent button is
     * hidden along with showing the message.
     */
    private fun showError(throwable: Throwable) {
        mutableState.value = state.value.copy(
            errorMessage = exceptionHandler.getErrorMessage(throwable),
            termsConsentButtonState = TermsConsentButtonState.Hidden
        )
    }

    private fun applyTermsConsent(data: EventUserTerms) {
        personId = data.eventPersonId
        terms = data.userTerms
        // An empty term list hides the button, since there is nothing to edit.
        val termsTabState = if (terms.isNotEmpty()) {
            TermsConsentButtonState.VisibleState.Regular
        } else {
            TermsConsentButtonState.Hidden
        }
        mutableState.value = state.value.copy(
            termsConsentButtonState = termsTabState
        )
    }

    private fun emitOpenUrl(url: String, @StringRes title: Int) {
        val titleString = stringResourceProvider.getString(title)
        mutableEffects.value = LegalCenterState.OpenWebView(url, titleString)
    }

    private fun fetchAppConfig() {
        viewModelScope.launch {
            try {
                appConfig = configRepository.fetchAccount()
            } catch (ce: CancellationException) {
                // We don't want to prevent coroutine cancellation
                throw ce
            } catch (e: Throwable) {
                // Ignored: the default URLs are used instead
            }
        }
    }

    private fun fetchTermsConsentDataInEventContext() {
        // When logged out or with no stored id, nothing is collected and termsConsentButtonState
        // keeps its initial value.
        if (sessionManager.isLoggedIn().not()) {
            return
        }

        val eventId = selectedEventStorage.getUserId() ?: return
        getTermsWithResponsesDataUseCase.getData(eventId)
            .onStart {
                mutableState.value = state.value.copy(
                    termsConsentButtonState = TermsConsentButtonState.VisibleState.Loading
                )
            }
            .onEach { data -> applyTermsConsent(data) }
            .catch { error -> showError(error) }
            .launchIn(viewModelScope)
    }

    private fun showAcceptError(throwable: Throwable) {
        mutableState.value = state.value.copy(
            errorMessage = exceptionHandler.getErrorMessage(throwable),
            userTermsDialogState = null
        )
    }

    /**
     * Every cached term is re-flagged from the submitted ids, so a term missing from
     * acceptedTermsIds becomes unaccepted. The consent button state is left unchanged.
     */
    private fun markTermsAccepted(acceptedTermsIds: List<String>) {
        mutableState.value = state.value.copy(
            userTermsDialogState = null
        )

        terms = terms.map { term ->
            term.copy(isAccepted = acceptedTermsIds.contains(term.id))
        }
    }
}
