/*
 * Renders the linked bravano screen from a ListViewState inside a full-size Box. The empty state
 * and the initial-error state each show a LottieErrorView, with title, message and action text
 * taken from string resources and no animation URL. The ShowList state shows its rows in a lazy
 * column that supports pull to refresh and loading more. User actions go back to the caller
 * through the callbacks, and this function creates no state of its own.
 */
package com.dravono.apps.feature.bravano.linked

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.res.stringResource
import app.ui.lottie.LottieErrorView
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.list.ListViewState
import com.dravono.apps.core.ui.compose.components.list.PullToRefreshAndLoadMoreLazyColumn
import composeui.addLazyItem
import exhibitor.ui.ExhibitorListItem
import exhibitor.ui.basicExhibitorItemComponent

@Composable
fun LinkedBravanoComponent(
    modifier: Modifier = Modifier,
    state: ListViewState<ExhibitorListItem>,
    onPullToRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onRetryLoad: () -> Unit,
    onExhibitorClicked: (String) -> Unit,
    onExhibitorBookmarkClick: (String) -> Unit
) {
    Box(modifier = modifier.fillMaxSize()) {
        when (state) {
            ListViewState.EmptyState -> LottieErrorView(
                title = stringResource(ResourceIds.emptyStateTitle),
                message = stringResource(ResourceIds.emptyStateMessage),
                animationUrl = null,
                actionButtonText = stringResource(CommonStrings.emptyStateAction),
                onActionButtonClick = {}
            )

            ListViewState.InitialDataError -> LottieErrorView(
                title = stringResource(ResourceIds.errorStateTitle),
                message = stringResource(ResourceIds.errorStateMessage),
                animationUrl = null,
                actionButtonText = stringResource(CommonStrings.errorStateAction),
                onActionButtonClick = {}
            )

            is ListViewState.ShowList -> {
                // The refresh indicator follows state.pullToRefreshVisible, and refresh and
                // end-of-list loading call straight through to the caller's lambdas.
                PullToRefreshAndLoadMoreLazyColumn(
                    isRefreshing = state.pullToRefreshVisible,
                    onPullToRefresh = onPullToRefresh,
                    onLoadMore = onLoadMore
                ) {
                    // Row clicks, bookmark taps and retry requests all reach the caller through
                    // the given lambdas.
                    basicExhibitorItemComponent(state.list, onExhibitorClicked, onExhibitorBookmarkClick, onRetryLoad)
                    addLazyItem()
                }
            }
        }
    }
}
