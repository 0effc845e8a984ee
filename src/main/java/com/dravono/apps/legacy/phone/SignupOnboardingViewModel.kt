/*
 * Signs a user in from a launch target and decides where onboarding goes next. A deeplink target
 * logs out any earlier session and then logs in or registers with the link's key and secret
 * through an Rx call. A token target stores its tokens directly. Both paths then fetch the current
 * user, save it, and emit either a password-input event or a finish action. Loading and error
 * state goes through postState, while one-shot navigation events go through viewState.
 */
package com.dravono.apps.legacy.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.connection2.MeQueryData
import app.livedata.ConfigurableLiveData
import com.dravono.apps.core.common.ErrorReporter
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.repository.AccountRepository
import com.dravono.apps.core.data.repository.LogoutRepositoryApi
import com.dravono.apps.core.data.repository.UserSessionStore
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.notificaiton.EmailDeeplinkTrackerUseCase
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import links.LinkValidator

class SignupOnboardingViewModel(
    baseDependencies: BaseDependencies,
    private val accessRepository: UserSessionStore,
    private val legacyRepository: AccountRepository,
    private val logoutRepository: LogoutRepositoryApi,
    private val stringResourceProvider: ResourceProvider,
    private val resetLinkValidator: AppLinkValidator,
    private val selfUserConverter: SelfUserMapper,
    private val linkValidator: LinkValidator,
    private val emailDeeplinkTrackerUseCase: EmailDeeplinkTrackerUseCase
) : BaseViewModel<SignupOnboardingViewState>(baseDependencies) {

    private val mutableViewState = ConfigurableLiveData<SignupOnboardingEvent>()
    val viewState: LiveData<SignupOnboardingEvent> = mutableViewState
    /**
     * Set by onIntentReceived and read by refreshLinkTarget and resolveNextStep, where
     * requireNotNull throws IllegalArgumentException if it is still null.
     */
    private var pendingContext: SignupLaunchTarget? = null

    init {
        // Starts from the defaults: not loading, no error.
        postState(SignupOnboardingViewState())
    }

    //region LifeCycle
    override fun onCleared() {
        super.onCleared()
        // Resets the shared state to defaults when the ViewModel is cleared.
        postState(SignupOnboardingViewState())
    }
    //endregion

    //region Actions
    fun onIntentReceived(context: SignupLaunchTarget) {
        // Stored before dispatch so the later asynchronous user fetch can still read the link
        // target URL.
        pendingContext = context
        when (context) {
            is SignupLaunchTarget.Deeplink -> handleDeeplinkMode(context)
            is SignupLaunchTarget.Token -> handleIntentWithTokenMode(context)
        }
    }

    /**
     * Re-emits the finish action from the stored URL without fetching the user again.
     */
    fun refreshLinkTarget() {
        val current = requireNotNull(pendingContext)
        mutableViewState.postValue(buildLinkTarget(current.universalLinkTargetUrl))
    }
    //endregion

    //region Mode Handlers
    private fun handleDeeplinkMode(context: SignupLaunchTarget.Deeplink) {
        // runCatching swallows a failing logout, so tracking and credential submission still run
        // after it.
        viewModelScope.launch {
            // Log out any previous session before signing in with the link's credentials
            runCatching { logoutRepository.logOut() }

            // Tracking launches its own coroutine, so it does not delay the credential request.
            trackDeeplinkMagicLink(context.trackingId)
            // A uri that matches the app link path means a reset, which registers credentials
            // instead of logging in.
            submitCredentials(
                key = context.key,
                secret = context.secret,
                isReset = resetLinkValidator.isAppLinkPath(context.uri)
            )
        }
    }

    private fun handleIntentWithTokenMode(context: SignupLaunchTarget.Token) {
        viewModelScope.launch {
            accessRepository.saveTokens(context.accessToken, context.refreshToken)
            fetchUserDetails()
        }
    }
    //endregion

    //region Logic & Helpers
    private fun submitCredentials(key: String, secret: String, isReset: Boolean) {
        // Clears any earlier error and shows loading before the request starts.
        postState(currentState.copy(isLoading = true, errorMessage = null))

        val request = if (isReset) {
            accessRepository.registerCredentials(key, secret)
        } else {
            accessRepository.loginWithCredentials(key, secret)
        }

        // The request runs on analytics.io() and delivers on analytics.main(); success chains into
        // the user fetch, and failure stops here with a message derived from the throwable.
        addDisposable(
            request.subscribeOn(analytics.io()).observeOn(analytics.main()).subscribeBy(
                onComplete = {
                    postState(currentState.copy(isLoading = false, errorMessage = null))
                    fetchUserDetails()
                },
                onError = { throwable ->
                    postState(
                        currentState.copy(
                            isLoading = false,
                            errorMessage = ErrorMessage(message = uiResources.getErrorMessage(throwable))
                        )
                    )
                }
            )
        )
    }

    private fun fetchUserDetails() {
        postState(currentState.copy(isLoading = true, errorMessage = null))

        viewModelScope.launch {
            // Any exception from getCurrentUser shows the generic error string rather than a
            // message derived from the throwable.
            runCatching { legacyRepository.getCurrentUser() }
                .onSuccess { user ->
                    saveUser(user)
                    postState(currentState.copy(isLoading = false, errorMessage = null))
                    // The navigation event is posted only after the user is saved and loading is
                    // cleared.
                    mutableViewState.postValue(resolveNextStep(user.hasPassword))
                }.onFailure {
                    postState(
                        currentState.copy(
                            isLoading = false,
                            errorMessage = ErrorMessage(
                                message = stringResourceProvider.getString(CommonStrings.genericError)
                            )
                        )
                    )
                }
        }
    }

    private fun saveUser(data: MeQueryData) {
        // The user id also goes to ErrorReporter while the converted user is stored.
        accessRepository.setCurrentUser(
            selfUserConverter.toSelfUser(data.meSimpleUser, data.userId, false)
                .also { ErrorReporter.setUserId(data.userId) }
        )
    }

    private fun resolveNextStep(hasPassword: Boolean): SignupOnboardingEvent {
        // For example, hasPassword false gives ShowPasswordInputScreen whatever the link is, and
        // true gives a finish action built from the stored URL.
        return when {
            !hasPassword -> SignupOnboardingEvent.ShowPasswordInputScreen

            else -> buildLinkTarget(
                universalLinkTargetUrl = requireNotNull(pendingContext).universalLinkTargetUrl
            )
        }
    }

    private fun buildLinkTarget(universalLinkTargetUrl: String): SignupOnboardingEvent.FinishAction {
        // A URL that passes linkValidator is carried in WithUniversalLink; any other value gives
        // Normal.
        return if (linkValidator.isValid(universalLinkTargetUrl)) {
            SignupOnboardingEvent.FinishAction.WithUniversalLink(universalLinkTargetUrl)
        } else {
            SignupOnboardingEvent.FinishAction.Normal
        }
    }

    //endregion

    private fun trackDeeplinkMagicLink(trackingId: String?) {
        // A null trackingId skips tracking entirely.
        if (trackingId == null) return
        viewModelScope.launch {
            emailDeeplinkTrackerUseCase.trackEmailClickedSafely(trackingId)
        }
    }
}
