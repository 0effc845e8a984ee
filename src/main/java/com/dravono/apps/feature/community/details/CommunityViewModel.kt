/*
 * Drives the community details screen. run checks connectivity, posts a loading state and collects
 * the community by id from the session repository. Each emission caches the community, selects it,
 * applies its theme, stores the screen context and posts freshly built sections. Errors post an
 * error state, while normal completion tracks the view and clears the loading flag. selectView and
 * refreshScreenContext depend on a community already having been received.
 */
package com.dravono.apps.feature.community.details

import analytics.screens.AnalyticsEvent
import analytics.screens.AnalyticsParams
import analytics.screens.AnalyticsTracker
import analytics.screens.CommunityScreen
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.community.selection.SelectionManager
import app.community2.CommunityData
import app.community2.CommunityIdentifier
import app.livedata.ConfigurableLiveData
import appstate.StateManager
import com.dravono.apps.core.data.repository.SessionDataSource
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Callback
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.screencontext.ScreenContext2
import com.dravono.apps.core.ui.base.screencontext.ScreenContextCache
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import timber.log.Timber
import tracking.EventTracker

class CommunityViewModel(
    baseDependencies: BaseDependencies,
    private val initData: CommunityInitData,
    private val sectionGenerator: CommunitySectionsBuilder,
    private val joinEventSectionGenerator: CommunityStateBuilder,
    private val stateManager: StateManager,
    private val communityColoringAdjustment: CommunityColoringApplier,
    private val dravonoAnalytics: EventTracker,
    private val selectedCommunityOrEventManager: SelectionManager,
    private val communityViewToActionConverter: CommunityViewToActionConverter,
    private val screenContextCache: ScreenContextCache,
    private val communityRepository: SessionDataSource,
    private val analyticsTracker: AnalyticsTracker<AnalyticsEvent, AnalyticsParams>,
): BaseViewModel<CommunityViewState>(baseDependencies), Callback {

    interface Factory {
        fun create(initData: CommunityInitData): CommunityViewModel
    }

    /**
     * Backs uiState and is set only by selectView, with the action converted from the chosen view.
     */
    private val mutableState: ConfigurableLiveData<CommunityEventDetails> = ConfigurableLiveData()
    /**
     * Holds the last community received. It is null until the first emission and stays set if a
     * later fetch fails.
     */
    private var currentCommunity: CommunityData? = null

    val uiState: LiveData<CommunityEventDetails> = mutableState

    fun onRetry() {
        run()
    }

    override fun run() {
        clearDisposables()
        // When offline, this posts a non-loading offline state and starts no fetch.
        if(!stateManager.isNetworkAvailable()) {
            postState(
                CommunityViewState(
                    isLoading = false,
                    isNetworkAvailable = false
                )
            )
        } else {
            // Keep the sections already shown while reloading
            val loadingState = if (isStateInitialized()) {
                CommunityViewState(state.sections, isLoading = true)
            } else {
                CommunityViewState(isLoading = true)
            }
            postState(loadingState)
            getCommunityDetails()
        }

    }

    /**
     * Throws IllegalArgumentException if no community has arrived yet, and NoSuchElementException
     * if viewId matches none of its views.
     */
    fun selectView(viewId: String) {
        val community = requireNotNull(currentCommunity)
        val targetView = community.communityViews.first { it.baseData.id == viewId }
        mutableState.setValue(communityViewToActionConverter.convert(targetView, initData.communityId, community.slug))
    }

    /**
     * Reapplies the cached community's theme and screen context, and does nothing before the first
     * fetch.
     */
    fun refreshScreenContext() {
        currentCommunity?.run {
            communityColoringAdjustment.applyTheme(this.theme)
            screenContextCache.storeInfo(ScreenContext2.Community(initData.communityId, name))
        }
    }

    private fun getCommunityDetails() {
        // Runs in viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            communityRepository.observeSession(CommunityIdentifier.IdentifierById(initData.communityId))
                .onCompletion { if (it == null) {
                    trackCommunityViewed()
                    updateSectionsState()
                }}
                .catch { onFetchError(it) }
                .collect { onCommunityFetched(it) }
        }
    }

    private fun onCommunityFetched(community: CommunityData) {
        // The community is cached before anything else so that selectView, refreshScreenContext
        // and the tracking on completion can use it.
        currentCommunity = community
        selectedCommunityOrEventManager.selectCommunity(initData.communityId)
        communityColoringAdjustment.applyTheme(community.theme)
        val sections = sectionGenerator.buildSections(community)
        screenContextCache.storeInfo(ScreenContext2.Community(initData.communityId, community.name))
        postState(CommunityViewState(sections, name = community.name))
    }

    /**
     * Logs the failure and posts the message while keeping the sections already shown. If there
     * are none, it falls back to items from joinEventSectionGenerator so the screen is not left
     * empty.
     */
    private fun onFetchError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching community details!")
        val errorMessage = uiResources.getErrorMessage(throwable)
        val prevSections = state.sections
        val items = if (prevSections.isEmpty()) joinEventSectionGenerator.buildItems() else prevSections
        postState(CommunityViewState(items, errorMessage = ErrorMessage(message = errorMessage), isLoading = false))
    }

    /**
     * Runs only after normal completion. It clears the loading flag on the current state, or posts
     * the joinEventSectionGenerator items when no sections were built.
     */
    private fun updateSectionsState() {
        if (state.sections.isEmpty()) {
            val items = joinEventSectionGenerator.buildItems()
            postState(CommunityViewState(items, isLoading = false))
        } else {
            postState(state.copy(isLoading = false))
        }
    }

    /**
     * The show event is always sent by id. The screen event needs the slug, so it is sent only
     * when a community has been received.
     */
    private fun trackCommunityViewed() {
        dravonoAnalytics.trackCommunityShow(initData.communityId)
        currentCommunity?.let { community ->
            analyticsTracker.trackScreen(
                CommunityScreen(
                    communitySlug = community.slug
                )
            )
        }
    }
}
