/*
 * Drives the welcome screen. On initialization it posts guest mode off, then reads an Int from the
 * session state flow on the IO scheduler and turns guest mode on when that value is above zero. It
 * also subscribes to config updates and caches the terms and privacy URLs, so the two open methods
 * post events with the latest values. Both subscriptions go through addDisposable.
 */
package com.dravono.apps.feature.login.welcome

import androidx.lifecycle.LiveData
import app.livedata.ConfigurableLiveData
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.data.ConfigRepository
import com.dravono.apps.core.data.repository.UserSessionStore
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class WelcomeViewModel(
    baseDependencies: BaseDependencies,
    private val accessRepository: UserSessionStore,
    private val configRepository: ConfigRepository
) : BaseViewModel<WelcomeViewState>(baseDependencies) {

    /**
     * Null until the first config emission; events posted before then carry null.
     */
    private var termsOfUseUrl: String? = null
    private var privacyPolicyUrl: String? = null

    private val mutableEvents = ConfigurableLiveData<WelcomeEvent>()
    val events: LiveData<WelcomeEvent> = mutableEvents

    override fun onInitialize() {
        super.onInitialize()
        // Posted first so the screen has a state before the asynchronous session lookup finishes.
        postState(WelcomeViewState(isGuestModeEnabled = false))
        loadSuggestedEventsCount()
    }

    fun loadSuggestedEventsCount() {

        val sessionStatesFlow = accessRepository.getSessionStateFlow()
            .subscribeOn(schedulers().io())

        addDisposable(
            sessionStatesFlow.subscribeBy(
                onError = ::onSuggestedEventsError,
                onSuccess = ::onSuggestedEventsCount
            )
        )

        observeAppConfig()
    }

    private fun observeAppConfig() {
        val appConfigFlow = configRepository.observeAccountState()
            .distinctUntilChanged()

        addDisposable(
            appConfigFlow.subscribeBy(
                onError = { Timber.e(it, "Error fetching app configuration") },
                onNext = ::updateTermsAndPrivacyPolicyUrl
            )
        )
    }

    private fun onSuggestedEventsError(throwable: Throwable) {
        Timber.e(throwable, "Error loading suggested events count")
    }

    private fun onSuggestedEventsCount(suggestedEventsCount: Int) {
        // For example, 3 enables guest mode, while 0 or any negative value disables it.
        postState(WelcomeViewState(suggestedEventsCount > 0))
    }

    private fun updateTermsAndPrivacyPolicyUrl(appConfig: AppConfig) {
        termsOfUseUrl = appConfig.termsOfUseUrl
        privacyPolicyUrl = appConfig.privacyPolicyUrl
    }

    fun openPrivacyPolicy() {
        mutableEvents.postValue(WelcomeEvent.OpenPrivacyPolicy(privacyPolicyUrl))
    }

    fun openTermsOfUse() {
        mutableEvents.postValue(WelcomeEvent.OpenTermsOfUse(termsOfUseUrl))
    }

    fun resetAccess() {
        accessRepository.clearSession()
    }
}
