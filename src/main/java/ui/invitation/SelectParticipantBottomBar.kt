/*
 * Shows a full-width bar with a top border whose single child follows the SlotsAvailability state:
 * a Next button, a Retry button, a progress spinner or a no-slots message. AnimatedContent
 * animates the swap whenever the state changes. Both callbacks go straight to their buttons, so
 * the caller decides what Next and Retry do.
 */
package ui.invitation

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import border.BorderSide
import border.sideBorder
import app.button.ButtonSize
import app.button.FilledButton
import app.button.GhostButtonColored
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.briledor.meet.invitation.SlotsAvailability
import resources.Dimens
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

@Composable
internal fun SelectParticipantBottomBar(
    modifier: Modifier = Modifier,
    state: SlotsAvailability,
    onNextClick: () -> Unit,
    onRetryClick: () -> Unit
) {
    // Padding comes before heightIn, so the minimum height applies to the content inside the
    // padding. This keeps the bar from shrinking when a shorter child, such as the spinner,
    // replaces a button.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .sideBorder(
                1.dp,
                MaterialTheme.colorScheme.outlineVariant,
                BorderSide.Top
            )
            .padding(dimensionResource(Dimens.barPadding))
            .heightIn(min = dimensionResource(Dimens.barMinHeight)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The lambda must branch on contentState and not on state, so the outgoing child keeps
        // drawing its own state while it animates out.
        AnimatedContent(
            targetState = state,
            label = "animated bar content"
        ) { contentState ->
            when (contentState) {
                is SlotsAvailability.Available -> {
                    // When buttonEnabled is false, the Next button stays on screen but is
                    // disabled, so onNextClick cannot fire.
                    FilledButton(
                        text = stringResource(ResourceIds.next),
                        onClick = onNextClick,
                        size = ButtonSize.Medium,
                        enabled = contentState.buttonEnabled
                    )
                }

                SlotsAvailability.Error -> {
                    // Retry is only offered in the Error state, and it simply calls onRetryClick.
                    GhostButtonColored(
                        text = stringResource(ResourceIds.retry),
                        onClick = onRetryClick,
                        size = ButtonSize.Medium
                    )
                }

                SlotsAvailability.Loading -> {
                    // The height modifier limits the spinner to space24, keeping it inside the
                    // bar's minimum height.
                    CircularProgressIndicator(
                        color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.height(Spacing.space24)
                    )
                }

                SlotsAvailability.NoSlots -> {
                    Text(
                        text = stringResource(ResourceIds.noSlots),
                        color = AppTheme.colors.textPrimary,
                        style = Typography.headline2
                    )
                }
            }
        }
    }
}
