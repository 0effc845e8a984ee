/*
 * Draws the participant section heading, with an optional Add text action at the end of the row.
 * The title takes all remaining width through weight. The Add label is shown only when a click
 * handler is passed, so passing null removes the action entirely.
 */
package app.meetings.adapter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravono.apps.core.ui.base.ResourceIds
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

@Composable
internal fun ParticipantHeader(
    onClick: (() -> Unit)?,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.space16, vertical = Spacing.space8),
    ) {
        // weight(1F) lets the title absorb the spare width, which pushes the Add action to the end
        // of the row.
        Text(
            text = stringResource(ResourceIds.label_select_participants),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            style = Typography.headline1,
            modifier = Modifier.weight(1F),
        )
        // The action is only clickable when a click handler is provided
        val clickModifier = if (onClick == null) {
            Modifier
        } else {
            // The ripple is unbounded, so the press feedback is not clipped to the label's bounds;
            // remembering the interaction source keeps it across recompositions.
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = onClick,
            )
        }
        if (onClick != null) {
            // Padding is applied after clickable, so the tappable area also covers the padding
            // around the label.
            Text(
                text = stringResource(ResourceIds.mobile_core_add),
                color = AppTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = Typography.bodyMedium,
                modifier = clickModifier
                    .padding(
                        horizontal = Spacing.space16,
                        vertical = Spacing.space8,
                    ),
            )
        }
    }
}
