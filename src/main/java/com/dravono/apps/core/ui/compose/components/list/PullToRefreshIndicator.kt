/*
 * Draws the Material 3 pull-to-refresh indicator in the app theme's colours, pinned to the top
 * centre of the enclosing box. It takes the same state and refreshing flag as the box, so its pull
 * progress and spinning follow the box.
 */
package com.dravono.apps.core.ui.compose.components.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme

@ExperimentalMaterial3Api
@Composable
fun BoxScope.PullToRefreshIndicator(
    pullToRefreshState: PullToRefreshState,
    isRefreshing: Boolean
) {

    PullToRefreshDefaults.Indicator(
        modifier = Modifier
            .align(Alignment.TopCenter),
        state = pullToRefreshState,
        isRefreshing = isRefreshing,
        color = AppTheme.colors.primary,
        containerColor = AppTheme.colors.surface
    )
}
