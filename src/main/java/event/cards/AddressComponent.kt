/*
 * Draws a location icon beside an address in a row. Only the address text is clickable. It shows
 * it is being pressed by switching to the pressed link colour rather than by a visual ripple.
 */
package event.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import icons.BookmarkResources
import painters.iconPainter

@Composable
fun AddressComponent(
    address: String,
    onAddressClick: () -> Unit,
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
    ) {
        // The icon has no content description, so accessibility services skip it.
        Icon(
            painter = iconPainter(BookmarkResources.location),
            contentDescription = null,
            modifier = Modifier.size(Spacing.space16),
        )

        // The interaction source is remembered so the same instance survives recomposition. It is
        // shared with the clickable below, so the press state read here drives the text colour.
        val interactionSource = remember { MutableInteractionSource() }
        val textColor =
            if (interactionSource.collectIsPressedAsState().value) AppTheme.colors.linkPressed else AppTheme.colors.link
        // The indication is null, so the only press feedback is the colour change on the text.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onAddressClick,
                ),
        ) {
            Text(
                text = address,
                color = textColor,
                style = Typography.bodyLarge,
            )
        }
    }
}
