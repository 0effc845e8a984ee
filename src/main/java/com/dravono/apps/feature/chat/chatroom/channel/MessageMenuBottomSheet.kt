/*
 * Shows a chat message's action menu as a modal bottom sheet built entirely from a
 * MessageMenuState: an optional row of emoji reactions with a divider, then one tappable row per
 * menu item. The sheet never changes that state itself; each reaction tap goes to onEmojiSelected,
 * each item tap to onMenuItemClicked with that item's action, and swipe-down or outside taps go to
 * onDismissRequest. The private composables below only draw a button or row and forward its click.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import chatui.Dimens
import app.chat3.EmojiReactions

import insets.bottomSheetContentInsets

import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.Spacing
import kotlinx.collections.immutable.ImmutableList


/**
 * One glyph size shared by every emoji button, so all reactions render at the same scale inside
 * their fixed-size circles.
 */
private val EmojiTextSize = 18.sp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageMenuBottomSheet(
    menuState: MessageMenuState,
    onDismissRequest: () -> Unit,
    onEmojiSelected: (emoji: String, reacted: Boolean) -> Unit,
    onMenuItemClicked: (action: MessageMenuAction) -> Unit,
) {
    // With partial expansion skipped, the sheet opens straight to its full content height, with no
    // half-open resting state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet has no drag handle and a transparent scrim, and its top is kept below the status
    // bar; it stays on screen until the caller stops composing it after onDismissRequest.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top)),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = AppTheme.colors.surface,
        scrimColor = Color.Transparent,
        dragHandle = null,
        contentWindowInsets = { WindowInsets.bottomSheetContentInsets() },
    ) {
        // Navigation-bar padding keeps the last menu row from sitting under the system navigation
        // bar.
        Column(
            modifier = Modifier.navigationBarsPadding(),
        ) {
            // When showReactions is false, both the reaction row and its divider are skipped, so
            // the menu items start at the top of the sheet.
            if (menuState.showReactions) {
                EmojiReactionsRow(
                    emojisAvailable = menuState.checkedReactionNames,
                    onEmojiSelected = onEmojiSelected,
                )
                HorizontalDivider(
                    color = AppTheme.colors.divider,
                )
            }
            // Menu items
            menuState.menuItems.forEach { item ->
                MessageMenuItemRow(
                    item = item,
                    onClick = { onMenuItemClicked(item.action) }
                )
            }
        }
    }
}

@Composable
private fun EmojiReactionsRow(
    emojisAvailable: ImmutableList<String>,
    onEmojiSelected: (emoji: String, reacted: Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = Spacing.regular, vertical = Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.regular),
    ) {
        // The buttons come from the entries of EmojiReactions.reactions, in that order, each split
        // into the shortcode sent back to the caller and the emoji text shown; reactions outside
        // that collection never appear here.
        EmojiReactions.reactions.forEach { (shortcode, emojis) ->
            val userReacted = emojisAvailable.contains(shortcode)

            EmojiButton(
                emoji = emojis,
                isSelected = userReacted,
                // Toggles the reaction: adds it when absent, removes it when present
                onClick = { onEmojiSelected(shortcode, !userReacted) },
            )
        }
    }
}

@Composable
private fun EmojiButton(
    emoji: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // The circular background is the only visible sign of selection: secondaryContainer when the
    // user has reacted, surfaceVariant otherwise.
    Box(
        modifier = Modifier
            .size(dimensionResource(Dimens.emojiButtonSize))
            .clip(CircleShape)
            .background(
                color = if (isSelected) {
                    AppTheme.colors.secondaryContainer
                } else {
                    AppTheme.colors.surfaceVariant
                },
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = emoji,
            fontSize = EmojiTextSize,
        )
    }
}

@Composable
private fun MessageMenuItemRow(
    item: MessageMenuItem,
    onClick: () -> Unit,
) {
    // Destructive items use the danger colour; all others use the primary text colour.
    val tint = if (item.isDestructive) AppTheme.colors.danger else AppTheme.colors.textPrimary

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = Spacing.regular, vertical = Spacing.regular),
        horizontalArrangement = Arrangement.spacedBy(Spacing.regular),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Providing the tint as LocalContentColor lets the Icon use it as its default tint, and
        // the Text uses it too unless bodyStyle sets its own colour.
        CompositionLocalProvider(LocalContentColor provides tint) {
            Icon(
                painter = painterResource(
                    id = item.iconResId,
                ),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(Dimens.menuItemIconSize)),
            )

            Text(
                text = stringResource(
                    id = item.titleResId,
                ),
                style = AppTypography.BodyStyles.bodyStyle,
            )
        }
    }
}
