/*
 * Decides where the home tab sends the user, based on the selected event or community, after
 * optionally loading app config that can select a single community. start posts a decision
 * directly once a single community has been launched. Otherwise it loads the config with a five
 * second timeout and posts a decision after either success or failure. A successful load sets the
 * selection manager's isLocked, so later loads read only the cached account state.
 */
package com.dravono.apps.feature.community.home

import a60.h
import androidx.lifecycle.LiveData
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.data.model.ContentConfig
import com.dravono.apps.core.data.repository.AccountRepository2
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HomeTabDecisionMakerState
import app.community.selection.CommunityNavigator
import app.community.selection.SelectionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.livedata.ConfigurableLiveData
import app.prefs.SingleCommunityPreferences
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class HomeTabDecisionMakerViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val selectedCommunityOrEventManager: SelectionManager,
    private val configRepository: AccountRepository2,
    private val communityFlagsProvider: SingleCommunityPreferences,
    private val navigationModeHandler: CommunityNavigator,
) : BaseViewModel<HomeTabDecisionMakerState>(baseDependencies) {

    private val mutableEvents = ConfigurableLiveData<HomeEvent>()
    val events: LiveData<HomeEvent> = mutableEvents

    private fun postHomeEvent() {
        val communityId = selectedCommunityOrEventManager.getSelectedCommunityId()
        val eventId = selectedCommunityOrEventManager.getSelectedEventId()
        mutableEvents.postValue(
            when {
                eventId != null -> HomeEvent.OpenEventDetails(eventId)
                communityId != null -> HomeEvent.OpenCommunityDetails(communityId)
                else -> HomeEvent.Idle
            },
        )
    }

    private fun loadAppConfig(): Single<AppConfig> {
        // The first cached value is the fallback; while the selection is unlocked, the fresh
        // stream is tried first and the cached value is used if that stream errors.
        return configRepository.observeAccountState()
            .firstOrError()
            .let { cachedConfig ->
                if (!selectedCommunityOrEventManager.isLocked) {
                    val freshConfig = configRepository.observeAccountStream()
                    freshConfig.onErrorResumeWith(cachedConfig)
                } else {
                    cachedConfig
                }
            }
    }

    private fun launchSingleCommunity(contentConfig: ContentConfig?) {
        // Nothing happens unless both the content config and its community info are present.
        if (contentConfig != null) {
            val communityInfo = contentConfig.communityInfo()
            if (communityInfo != null) {
                // The flag is set before handing off, so each later start skips config loading and
                // posts a decision directly.
                communityFlagsProvider.alreadyLaunchedSingleCommunity = true
                navigationModeHandler.onCommunitySelected(
                    communityInfo,
                    contentConfig.eventId(),
                )
            }
        }
    }

    fun start() {
        when {
            communityFlagsProvider.alreadyLaunchedSingleCommunity -> postHomeEvent()
            else -> {
                // The five second timeout covers the whole load, including any fallback to the
                // cached state, and an expired timeout fails the load like any other error.
                val loadAppConfigTask = loadAppConfig()
                    .subscribeOn(
                        analytics.io(),
                    ).timeout(
                        5L,
                        TimeUnit.SECONDS,
                    )
                // The first lambda is passed to onConfigError and the second to onConfigLoaded.
                addDisposable(
                    loadAppConfigTask.h(
                        { onConfigError(it) },
                        { onConfigLoaded(it) },
                    ),
                )
            }
        }
    }

    private fun onConfigError(error: Throwable) {
        Timber.e("Error getting app config")
        // A failed or timed-out load still posts a decision from the current selection.
        postHomeEvent()
    }

    /**
     * Locking first means any later load skips the fresh stream, and the single-community launch
     * runs before postHomeEvent, so the decision is read after it.
     */
    private fun onConfigLoaded(appConfig: AppConfig) = with(selectedCommunityOrEventManager) {
        isLocked = true
        launchSingleCommunity(appConfig.contentConfig())
        postHomeEvent()
    }
}
