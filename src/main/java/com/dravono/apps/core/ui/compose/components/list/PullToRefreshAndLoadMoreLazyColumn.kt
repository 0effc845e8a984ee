/*
 * Wraps a LazyColumn in a Material 3 pull-to-refresh box and adds load-more detection at the end
 * of the list. One LazyListState is shared: the column updates it while scrolling, and
 * onBottomReached watches it and calls onLoadMore when the last item shows.
 */
package com.dravono.apps.core.ui.compose.components.list

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import app.theme.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshAndLoadMoreLazyColumn(
    isRefreshing: Boolean,
    onPullToRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    listContent: LazyListScope.() -> Unit
) {
    // Kept across recompositions, so the scroll position survives; this one instance feeds both
    // the column and the bottom watcher.
    val listState = rememberLazyListState()
    val pullRefreshState = rememberPullToRefreshState()

    // The box calls onPullToRefresh when the user pulls, but only the caller's isRefreshing
    // decides when the indicator stops.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onPullToRefresh,
        modifier = Modifier
            .fillMaxWidth(),
        state = pullRefreshState,
        indicator = {
            PullToRefreshIndicator(
                pullToRefreshState = pullRefreshState,
                isRefreshing = isRefreshing,
            )
        }
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.background),
            state = listState,
            content = listContent
        )
    }

    listState.onBottomReached(onLoadMore)
}

/**
 * Calls [onLoadMore] each time the last item of the list becomes visible.
 */
@SuppressLint("ComposableNaming")
@Composable
fun LazyListState.onBottomReached(onLoadMore: () -> Unit) {
    // Lets the effect below call the newest lambda without restarting when the caller passes a new
    // one.
    val currentOnLoadMore = rememberUpdatedState(onLoadMore)
    LaunchedEffect(this) {
        // snapshotFlow re-reads the layout info as it changes and emits only when the result
        // differs from the last one, so small scrolls at the end call onLoadMore again only if the
        // index or count changes.
        snapshotFlow {
            val lastVisibleItem =
                layoutInfo.visibleItemsInfo.lastOrNull()
            ListStateTemporaryData(
                lastIndex = lastVisibleItem?.index,
                totalItemsCount = layoutInfo.totalItemsCount
            )
        }
            .map { (lastIndex, totalItemsCount) ->
                if (lastIndex != null) {
                    // With 20 items and index 19 visible, 19 >= 19 is true, so onLoadMore runs.
                    lastIndex >= (totalItemsCount - 1)
                } else {
                    // An empty list has no visible item and never triggers a load.
                    false
                }
            }
            .filter { it }
            .collect { currentOnLoadMore.value() }
    }
}
