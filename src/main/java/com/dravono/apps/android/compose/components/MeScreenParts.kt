/*
 * Draws three parts of the Me screen: a skeleton shown while it loads, a spacer closing the list
 * above the navigation bar, and the header's shortcut buttons. The skeleton draws one rounded,
 * filled block for each height it receives. shimmeringMeScreenComponents gives it one 160.dp
 * header block followed by five 48.dp rows. The buttons are shown one by one according to the
 * flags in TopViewButtonData, and each click reports a fixed navigation action to the caller's
 * callback.
 */
package com.dravono.apps.android.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.Spacing
import com.dravono.apps.core.ui.base.ResourceIds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

// Written from their callers (MeScreen, MeComponentsView, UserInfoViewKt), which no file of the tree
// declares: the loading skeleton, the list's trailing spacer and the header's shortcut buttons.

/** The skeleton's rows while the Me screen loads: the header, then menu rows. */
val shimmeringMeScreenComponents: ImmutableList<Dp> = persistentListOf(160.dp, 48.dp, 48.dp, 48.dp, 48.dp, 48.dp)

/**
 * The shimmerColor is applied as a flat fill, and this function does not animate it.
 */
@Composable
fun MeScreenShimmerLoadingLayout(modifier: Modifier = Modifier, shimmerColor: Color, meScreenComponents: ImmutableList<Dp>) {
    // spacedBy places a Spacing.space16 gap between blocks but not before the first or after the
    // last. With the default list that gives six blocks, totalling 160 + 5 × 48 = 400.dp, plus
    // five gaps.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.space16)) {
        // Each Dp in the list becomes one block of exactly that height. An empty list draws
        // nothing.
        meScreenComponents.forEach { height ->
            androidx.compose.foundation.layout.Spacer(
                modifier = Modifier
                    .padding(horizontal = Spacing.space16)
                    .fillMaxWidth()
                    .height(height)
                    .background(shimmerColor, RoundedCornerShape(Spacing.space8)),
            )
        }
    }
}

/** The list's last row: room for the navigation bar. */
@Composable
fun Spacer() {
    // The full package name is needed because the Compose Spacer is not imported and this file
    // declares its own parameterless Spacer. The height follows the window's bottom navigation bar
    // inset and is zero where the window reports none.
    androidx.compose.foundation.layout.Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
}

/** The header's shortcuts to the user's contacts, schedule and bookmarks, each shown as the data says. */
@Composable
fun profileHeaderButtons(
    topViewButtonData: TopViewButtonData,
    onUserInfoActionClicked: (MeScreenAction.NavigationAction) -> Unit,
) {
    // Hidden buttons are simply not composed, so SpaceEvenly spreads only the visible ones. A
    // single visible button ends up centred.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        // The three flags are independent of each other, so any combination from none to all three
        // buttons can show.
        if (topViewButtonData.isMyContactsButtonVisible) {
            // Each click passes a fixed action object rather than anything built from the data, so
            // the callback alone decides where to navigate.
            TextButton(onClick = { onUserInfoActionClicked(MeScreenAction.NavigationAction.OpenContactListScreen) }) {
                // The label uses onPrimary, so the row is meant to sit on the primary colour.
                Text(stringResource(ResourceIds.contactsLabel), color = AppTheme.colors.onPrimary)
            }
        }
        // The schedule shortcut sends OpenMyScheduleScreen when clicked.
        if (topViewButtonData.isMyScheduleButtonVisible) {
            TextButton(onClick = { onUserInfoActionClicked(MeScreenAction.NavigationAction.OpenMyScheduleScreen) }) {
                Text(stringResource(ResourceIds.mySchedule), color = AppTheme.colors.onPrimary)
            }
        }
        // The bookmarks shortcut sends OpenMyBookmarksScreen when clicked.
        if (topViewButtonData.isMyBookmarksButtonVisible) {
            TextButton(onClick = { onUserInfoActionClicked(MeScreenAction.NavigationAction.OpenMyBookmarksScreen) }) {
                Text(stringResource(ResourceIds.myBookmarksTitle), color = AppTheme.colors.onPrimary)
            }
        }
    }
}
