/*
 * Builds the app's side menu panel in Compose. SideMenu wraps SideMenuContent in SideMenuParent,
 * which sets the panel's width, surface background and system-bar insets. SideMenuContent picks a
 * layout from the current MenuState and animates between them. Item clicks, back presses and retry
 * clicks are passed up to the caller as callbacks, and no state is held here.
 */
package com.dravono.apps.android.ui.main.menu

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravono.apps.core.ui.base.R
import app.button.ButtonSize
import app.button.OutlinedButton
import app.di2.DimensionIds
import app.theme.AppTheme
import app.theme.Spacing

/**
 * Passes the caller's modifier only to the outer container and the callbacks unchanged to the
 * state-driven content, so sizing and inset handling stay in SideMenuParent.
 */
@Composable
fun SideMenu(
    modifier: Modifier = Modifier,
    state: MenuState,
    onItemClickedListener: (item: String) -> Unit,
    onBackButtonClick: () -> Unit,
    onRetryFetchClick: () -> Unit,
) {
    SideMenuParent(
        modifier = modifier
    ) {
        SideMenuContent(state, onItemClickedListener, onBackButtonClick, onRetryFetchClick)
    }
}

@Composable
fun SideMenuParent(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // The background is applied before windowInsetsPadding, so the surface colour also fills the
    // area under the top and bottom system bars while the content is inset below and above them.
    // drawColorOverVerticalInsets is given a 20% alpha onSurface colour and the height of the top
    // system-bar inset only.
    Box(
        modifier = modifier
            .drawColorOverVerticalInsets(
                AppTheme.colors.onSurface.copy(alpha = 0.2f),
                WindowInsets.systemBars.only(WindowInsetsSides.Top).asPaddingValues().calculateTopPadding()
            )
            .background(AppTheme.colors.surface)
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Vertical))
            .width(dimensionResource(DimensionIds.SideMenuWidth)),
        content = content
    )
}

@Composable
fun SideMenuContent (
    state: MenuState,
    onItemClickedListener: (item: String) -> Unit,
    onBackButtonClick: () -> Unit,
    onRetryFetchClick: () -> Unit
) {
    // AnimatedContent animates whenever targetState changes, and each branch reads from target,
    // not state, so an outgoing layout keeps showing its own state while it animates out.
    AnimatedContent(targetState = state, label = "side menu content animation") { target ->
        when (target) {
            // An empty state draws nothing, so only the parent's background shows.
            MenuState.EmptyState -> {

            }

            is MenuState.LoadedState -> {
                SideMenuList(
                    menuItems = target.menuItems,
                    headerData = target.headerData,
                    onItemClickedListener = onItemClickedListener,
                    onBackButtonClick = onBackButtonClick
                )
            }

            // The spinner is centred across the full panel width and padded by the item spacing.
            MenuState.LoadingState -> {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.padding(Spacing.itemSpacing),
                        color = AppTheme.colors.secondary
                    )
                }
            }

            // The background comes before the padding, so the primary colour fills the padded area
            // as well. Tapping retry only calls onRetryFetchClick, so the caller must supply a new
            // state for this view to change.
            MenuState.ErrorState -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(
                        Spacing.itemSpacing,
                        Alignment.CenterVertically
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.primary)
                        .padding(Spacing.contentPadding)
                ) {
                    Text(
                        text = stringResource(R.string.error_loading_menu),
                        color = AppTheme.colors.onSurface,
                        textAlign = TextAlign.Center
                    )

                    OutlinedButton(
                        text = stringResource(R.string.retry),
                        onClick = onRetryFetchClick,
                        size = ButtonSize.Medium
                    )
                }
            }
        }
    }
}
