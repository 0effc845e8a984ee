/*
 * Backs a screen of AI recommendations for one event. It seeds the UI state with a share URL,
 * title and event context, and records an event view on creation. Any bookmark change sets a
 * refresh flag, which the screen clears through hideLoading. One-off navigation actions go through
 * a second state flow that holds the latest action until clearPendingEvent resets it to None.
 */
package com.dravono.apps.feature.myairecommendations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravono.apps.android.communicator.RecommendationsBookmarkCommunicator
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import app.deeplink.EventUrlBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MyAiRecommendationsViewModel(
    private val initData: InitData,
    private val universalLinkGenerator: EventUrlBuilder,
    private val myAiRecommendationsRedirectLinkParser: DeepLinkResolver,
    private val recommendationsBookmarkCommunicator: RecommendationsBookmarkCommunicator,
    private val eventViewAnalyticsUseCase: EventViewAnalyticsUseCase
) : ViewModel() {

    /**
     * Although lazy, this is read by the mutableUiState initializer below, so the URL is built
     * during construction.
     */
    private val shareUrl by lazy { buildShareUrl() }

    private val mutableUiState = MutableStateFlow(
        MyAiRecommendationsUiState(
            url = shareUrl,
            title = initData.title,
            screenContext = ScreenContext.EventId(
                eventId = initData.eventId
            ),
            forceRefresh = false
        )
    )
    val uiState: StateFlow<MyAiRecommendationsUiState> = mutableUiState

    /**
     * As a StateFlow, this replays its current action to new collectors and skips values equal to
     * the current one, so handled actions must be cleared.
     */
    private val mutableEvents = MutableStateFlow<ViewAction>(ViewAction.None)
    val events: StateFlow<ViewAction> = mutableEvents

    /**
     * Runs after the property initializers above, so the UI state already exists when bookmark
     * changes start arriving.
     */
    init {
        observeRecommendationsBookmarkCommunicator()
        eventViewAnalyticsUseCase.trackEventView(
            viewId = initData.viewId,
            eventId = initData.eventId
        )
    }

    private fun buildShareUrl(): String {
        return universalLinkGenerator.buildEventUrl(
            initData.eventSlug,
            initData.viewId,
            "my-ai-recommendations"
        )
    }

    private fun observeRecommendationsBookmarkCommunicator() {
        viewModelScope.launch {
            // Any bookmark change elsewhere forces the recommendations to reload
            recommendationsBookmarkCommunicator.getFlow().collect {
                showLoading()
            }
        }
    }

    /**
     * While forceRefresh is already true, further bookmark changes emit nothing new until
     * hideLoading sets it back to false.
     */
    private fun showLoading() {
        mutableUiState.value = mutableUiState.value.copy(forceRefresh = true)
    }

    fun hideLoading() {
        mutableUiState.value = mutableUiState.value.copy(forceRefresh = false)
    }

    fun onBackPressed() {
        viewModelScope.launch {
            mutableEvents.emit(ViewAction.FinishActivity)
        }
    }

    fun clearPendingEvent() {
        mutableEvents.value = ViewAction.None
    }

    fun onRedirectUrl(url: String) {
        val redirectScreen = myAiRecommendationsRedirectLinkParser.resolve(
            url = url,
            eventSlug = initData.eventSlug,
            eventId = initData.eventId
        )
        // A URL the resolver can't map to a screen is ignored without emitting an action.
        if (redirectScreen == null) return
        viewModelScope.launch {
            mutableEvents.emit(ViewAction.OpenDetailsScreen(redirectScreen))
        }
    }

    interface Factory {
        fun create(initData: InitData): MyAiRecommendationsViewModel
    }
}
