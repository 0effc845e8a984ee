/*
 * Renders a rounded surface card with an acceptance title, an optional reminder label and an area
 * whose content depends on the AcceptanceState. The public composable builds the card and hands
 * the state and both callbacks to a private switcher. The switcher shows accept and decline
 * buttons, a progress spinner, or nothing. Nothing here changes the state; the caller moves
 * between states by passing a new value.
 */
package app.meetings.adapter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import app.button.ButtonSize
import app.button.FilledButton
import app.button.OutlinedButton

import app.icons.BookmarkResources

import app.label.Label

import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

import com.dravono.apps.core.ui.CoreDimenIds as Dimensions
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.widget.AcceptanceState

/**
 * The caller's modifier is applied to the outer Column before the card's own width, background and
 * padding.
 */
@Composable
fun MeetingStatusAcceptanceComponent(
    modifier: Modifier = Modifier,
    state: AcceptanceState,
    label: String?,
    onAcceptClicked: () -> Unit,
    onDeclineClicked: () -> Unit
) {
    // Background comes before padding in the chain, so the rounded surface covers the whole card
    // and the 16-unit padding sits inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.colors.surface,
                shape = RoundedCornerShape(Spacing.space8)
            )
            .padding(Spacing.space16),
        verticalArrangement = Arrangement.spacedBy(Spacing.space16)
    ) {
        Text(
            text = stringResource(ResourceIds.acceptanceTitle),
            style = Typography.headline5,
            color = AppTheme.colors.textPrimary
        )

        // A null label leaves out the reminder row entirely, and with it one 16-unit gap.
        if (label != null) {
            Label(
                modifier = Modifier.fillMaxWidth(),
                icon = BookmarkResources.TagReminder,
                tint = AppTheme.colors.textSecondary,
                text = label
            )
        }

        AcceptDeclineComposeComponent(
            state = state,
            onAcceptClicked = onAcceptClicked,
            onDeclineClicked = onDeclineClicked
        )
    }
}

@Composable
private fun AcceptDeclineComposeComponent(
    modifier: Modifier = Modifier,
    state: AcceptanceState,
    onAcceptClicked: () -> Unit,
    onDeclineClicked: () -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // Each state maps to exactly one piece of content: buttons, a spinner, or nothing.
        when (state) {
            AcceptanceState.Buttons -> AcceptDeclineButtonsComponent(
                onAcceptClicked = onAcceptClicked,
                onDeclineClicked = onDeclineClicked
            )

            // The spinner takes its size from a dimension resource and sits at the Box's default
            // top-start position; it has no click handling, so neither callback can fire in this
            // state.
            AcceptanceState.Progress -> CircularProgressIndicator(
                modifier = Modifier.size(dimensionResource(Dimensions.progressIndicatorSize)),
                color = AppTheme.colors.secondary
            )

            // In the Hidden state the empty Box is still a child of the Column, so the 16-unit gap
            // above it remains even though it draws nothing.
            AcceptanceState.Hidden -> Unit
        }
    }
}

@Composable
private fun AcceptDeclineButtonsComponent(
    onAcceptClicked: () -> Unit,
    onDeclineClicked: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8)
    ) {
        // Both buttons have weight 1f, so they split the width left after the 8-unit gap equally;
        // a 300-unit row gives each button 146.
        FilledButton(
            modifier = Modifier.weight(1f),
            onClick = onAcceptClicked,
            text = stringResource(ResourceIds.accept),
            size = ButtonSize.Medium
        )
        OutlinedButton(
            modifier = Modifier.weight(1f),
            onClick = onDeclineClicked,
            text = stringResource(ResourceIds.decline),
            size = ButtonSize.Medium
        )
    }
}
