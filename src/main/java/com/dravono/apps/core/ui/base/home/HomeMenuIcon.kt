/*
 * Shows the home menu button only while the home menu is available, and clicking it opens or
 * closes the drawer. HomeMenuIcon reads the activity-scoped HomeMenuViewModel and hands a plain
 * flag and click callback to HomeMenuIconInternal, which draws the button with a tooltip. The
 * preview calls the internal function directly, so it needs no view model.
 */
package com.dravono.apps.core.ui.base.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.findActivity
import resources.BookmarkResources

@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun HomeMenuIcon(
    modifier: Modifier = Modifier,
    // Scoped to the activity so that the menu state is shared across destinations
    viewModel: HomeMenuViewModel = hiltViewModel(LocalContext.current.findActivity() as ViewModelStoreOwner),
) {
    // Any Available state shows the icon, whether the drawer is open or closed; NotAvailable, the
    // starting state, hides it.
    val showHomeMenuIcon = viewModel.uiState.collectAsStateWithLifecycle().value is HomeMenuState.Available

    // Each click flips the open flag through toggleDrawer, so one button both opens and closes the
    // drawer.
    HomeMenuIconInternal(
        showIcon = showHomeMenuIcon,
        modifier = modifier,
        onClick = { viewModel.toggleDrawer() },
    )
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun HomeMenuIconInternal(
    showIcon: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // When false nothing is emitted, so the button takes no space and the tooltip state below
    // leaves the composition.
    if (showIcon) {
        val tooltipPositionProvider =
            TooltipDefaults.rememberTooltipPositionProvider(
                TooltipAnchorPosition.Above,
            )

        val tooltipState = rememberTooltipState()
        TooltipBox(
            positionProvider = tooltipPositionProvider,
            tooltip = {
                PlainTooltip {
                    Text(
                        text = stringResource(ResourceIds.home_menu),
                    )
                }
            },
            state = tooltipState,
            modifier = modifier,
            content = {
                IconButton(
                    onClick = onClick,
                ) {
                    // The tooltip text and the content description use the same string, so screen
                    // readers announce what the tooltip shows.
                    Icon(
                        painter = painterResource(BookmarkResources.menu),
                        contentDescription = stringResource(ResourceIds.home_menu),
                    )
                }
            },
        )
    }
}

@Preview
@Composable
private fun HomeMenuIconPreview() {
    // Surface gives the preview a background and content colour to draw the icon on.
    Surface {
        HomeMenuIconInternal(
            showIcon = true,
            onClick = {},
        )
    }
}
