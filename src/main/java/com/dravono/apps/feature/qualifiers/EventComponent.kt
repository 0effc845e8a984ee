/*
 * Renders the selected event as a tappable card with a "change event" link and a divider beneath
 * it, or nothing at all when the event is hidden. Both the card and its link call the same
 * onEventChangePressed callback, so the caller handles one action however the user asks to change
 * the event.
 */
package com.dravono.apps.feature.qualifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonCompose
import app.eventinfo.EventCard
import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography
import com.dravono.apps.core.ui.R as UiR
import com.dravono.apps.core.ui.base.R as BaseR

@Composable
internal fun EventComponent(
    eventState: EventVisibility,
    onEventChangePressed: () -> Unit,
) {
    // Hide adds nothing to the composition: no card, no link, no divider.
    when (eventState) {
        EventVisibility.Hide -> {
            // No event view needed
        }

        is EventVisibility.Show -> {
            // The clickable sits before the padding, so the padded area is part of the touch
            // target. The ripple is given a transparent color, so presses show no visible ripple.
            // The card has no end padding; the link below supplies its own.
            EventCard(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(color = Color.Transparent),
                            onClick = onEventChangePressed,
                        ).padding(
                            start = Spacing.space16,
                            top = Spacing.space16,
                            bottom = Spacing.space16,
                        ),
                event = eventState.event,
            ) {
                // Passed as the card's trailing content. It fires the same callback as tapping the
                // card, so a tap on either one behaves the same.
                UnderlinedButtonCompose(
                    modifier =
                        Modifier
                            .padding(end = Spacing.space16),
                    text = stringResource(BaseR.string.change_event),
                    buttonTextStyle = Typography.largeTitle,
                    color = DravonoTheme.colors.link,
                    onClickListener = onEventChangePressed,
                )
            }
            // A full-width divider whose height comes from a dimension resource. It is drawn only
            // in the Show branch, so it appears and disappears together with the card.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(UiR.dimen.event_divider_height))
                        .background(DravonoTheme.colors.divider),
            )
        }
    }
}
