/*
 * Shows the selected event as a tappable row with a change button, or nothing at all, depending on
 * the panel state passed in. When the state is Show, the event is read from that state and drawn
 * as a card, and both the whole row and the button report taps through the same onChangeEventClick
 * callback.
 */
package qualification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonCompose
import app.eventinfo.EventCard
import app.exhibitor.form.PanelState
import app.theme.Spacing
import app.theme.Typography

@Composable
fun EventHeader(
    eventSection: PanelState,
    onChangeEventClick: () -> Unit
) {

    // The state decides whether anything is composed; Hide emits no layout, so the header takes up
    // no space.
    when (eventSection) {
        PanelState.Hide -> {
            // Do nothing
        }
        is PanelState.Show -> {
            // The full-width row is clickable, so tapping the card reaches the same callback as
            // the button. The interaction source is remembered so it persists across
            // recompositions, and Color.Unspecified leaves the ripple color to its default.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = Color.Unspecified),
                        onClick = onChangeEventClick
                    ),
                horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the card all the width left after the button's natural width is
                // measured, so a long event card cannot squeeze the button.
                EventCard(
                    Modifier.weight(1f),
                    eventSection.event,
                )

                // Shares onChangeEventClick with the row's click handler.
                UnderlinedButtonCompose(
                    text = stringResource(R.string.change),
                    buttonTextStyle = Typography.largeTitle,
                    onClickListener = onChangeEventClick
                )
            }
        }
    }
}
