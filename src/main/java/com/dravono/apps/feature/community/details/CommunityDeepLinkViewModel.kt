/*
 * Loads one community by slug, selects it, and turns the resolved deep-link target into a single
 * screen state published through uiState. fetchCommunityDetails sets Loading, takes the first
 * value of the session flow and passes success to handleResult and any non-cancellation failure to
 * showError. handleResult turns a null community into an error with a fixed string resource;
 * otherwise onCommunityLoaded clears the selected event, selects the community, asks the redirect
 * resolver for a target and maps it to a result state. Every path writes the same state value, so
 * each run replaces whatever an earlier run left.
 */
package com.dravono.apps.feature.community.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.selection.SelectionManager
import app.community2.CommunityData
import app.community2.CommunityIdentifier
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.repository.SessionDataSource
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.ResourceIds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import redirection.NavigationTarget

class CommunityDeepLinkViewModel(
    val initData: CommunityDeepLinkViewModelInitData,
    private val communityRepository: SessionDataSource,
    private val stringResourceProvider: ResourceProvider,
    private val exceptionHandler: ErrorMessageProvider,
    private val selectedCommunityOrEventManager: SelectionManager,
    private val deeplinkLinkResolverManager: CommunityDeepLinkRedirectResolver,
    private val communityViewToActionConverter: CommunityViewToActionConverter
) : ViewModel() {

    /**
     * Starts as Loading so collectors get a value before the launched load finishes.
     */
    private val mutableUiState = MutableStateFlow<CommunityDeepLinkState>(CommunityDeepLinkState.Loading)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Builds the view model from its init data, leaving the other dependencies to whoever
     * implements it.
     */
    interface CommunityDeepLinkViewModelFactory {
        fun create(initData: CommunityDeepLinkViewModelInitData): CommunityDeepLinkViewModel
    }

    /**
     * Loading begins as soon as the view model is constructed; fetchCommunityDetails is public, so
     * it can be called again later to reload.
     */
    init {
        fetchCommunityDetails()
    }

    /**
     * Only FeedView carries a channel id; every other view target yields null, and convert uses
     * the value only when building a feed URL.
     */
    private fun extractRedirectUrl(deeplinkRedirection: NavigationTarget.ViewTarget): String? {
        return when (deeplinkRedirection) {
            is NavigationTarget.ViewTarget.FeedView -> deeplinkRedirection.channelId
            is NavigationTarget.ViewTarget.SessionsView,
            is NavigationTarget.ViewTarget.PeopleView,
            is NavigationTarget.ViewTarget.BravanoView -> null
        }
    }

    private fun onCommunityLoaded(communityData: CommunityData) {
        selectCommunity(communityData.id)

        val deeplinkRedirection = deeplinkLinkResolverManager.resolveRedirection(
            args = initData.args,
            universalLinkUrl = initData.universalLinkUrl
        )
        // The target comes from the fragment args first and falls back to the universal link only
        // when the args give none; each target kind maps to exactly one state.
        val uiState: CommunityDeepLinkState = when (deeplinkRedirection) {
            is NavigationTarget.ViewTarget -> {
                // Looks up the view by id inside the loaded community; when no view has that id,
                // the flow falls back to the community details screen instead of failing.
                val viewDomainData = communityData.communityViews
                    .firstOrNull { it.baseData.id == deeplinkRedirection.viewId }

                if (viewDomainData != null) {
                    CommunityDeepLinkState.DeepLinkResultState.NavigationResultState.OpenViewScreen(
                        communityViewToActionConverter.convert(
                            view = viewDomainData,
                            communityId = communityData.id,
                            communitySlug = initData.args.communitySlug,
                            channelId = extractRedirectUrl(deeplinkRedirection)
                        )
                    )
                } else {
                    CommunityDeepLinkState.DeepLinkResultState.DeepLinkToCommunityDetailsScreen(communityId = communityData.id)
                }
            }

            is NavigationTarget.SessionRedirection -> {
                CommunityDeepLinkState.DeepLinkResultState.NavigationResultState.OpenDetailsScreen(
                    communityId = communityData.id,
                    redirection = deeplinkRedirection
                )
            }

            is NavigationTarget.ScreenRedirection -> {
                CommunityDeepLinkState.DeepLinkResultState.NavigationResultState.MeProfileBottomNavigationItem(
                    communityId = communityData.id,
                    redirection = deeplinkRedirection
                )
            }

            // Neither the args nor the universal link produced a target, so the user lands on the
            // community details screen.
            null -> {
                CommunityDeepLinkState.DeepLinkResultState.DeepLinkToCommunityDetailsScreen(communityId = communityData.id)
            }
        }
        mutableUiState.value = uiState
    }

    private fun showError(th: Throwable) {
        val errorMessage = exceptionHandler.getErrorMessage(th)
        mutableUiState.value = CommunityDeepLinkState.Error(errorMessage)
    }

    private fun handleResult(communityData: CommunityData?) {
        if (communityData != null) {
            onCommunityLoaded(communityData)
        } else {
            // A successful read that returned no community is shown as a generic error, not as a
            // thrown failure.
            mutableUiState.value = CommunityDeepLinkState.Error(
                errorMessage = stringResourceProvider.getString(ResourceIds.community_deep_link_error_common_1)
            )
        }
    }

    /**
     * The event selection is cleared before the community is set, so no event selected earlier
     * stays active alongside the new community.
     */
    private fun selectCommunity(communityId: String) {
        selectedCommunityOrEventManager.selectEvent(null)
        selectedCommunityOrEventManager.selectCommunity(communityId)
    }

    @Suppress("TooGenericExceptionCaught")
    fun fetchCommunityDetails() {
        // Resetting to Loading here means a repeated call shows loading again even after an
        // earlier Error or result.
        mutableUiState.value = CommunityDeepLinkState.Loading
        viewModelScope.launch {
            // Only the first value of the session flow is used; later updates to the community are
            // not observed.
            val result = try {
                Result.success(
                    communityRepository.observeSession(
                        CommunityIdentifier.IdentifierBySlug(initData.args.communitySlug)
                    )
                        .first()
                )
            } catch (cancellationException: CancellationException) {
                // Cancellation is rethrown so that cancelling the coroutine, for example when
                // viewModelScope is cleared, stops the work instead of being shown as an Error
                // state.
                throw cancellationException
            } catch (th: Throwable) {
                Result.failure(th)
            }
            // onSuccess can receive null, which handleResult turns into the common error message.
            result
                .onSuccess { handleResult(it) }
                .onFailure { showError(it) }
        }
    }
}
