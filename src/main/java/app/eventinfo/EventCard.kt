/*
 * Lays out an event as one vertically centred row: a 40dp banner only when the event has an image
 * URL, a text column taking the width left over, then whatever the caller's icon slot draws.
 */
package app.eventinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.DravonoTheme
import app.theme.Spacing
import app.theme.Typography
import ui.images.coil.OptimizedAsyncImage

// Written from its callers (the qualification's event header and event selection list,
// EventInfoComposableSingletons' compiled call EventCard(modifier, event, icon)): an event's
// banner, title and date range on one row, with the caller's trailing icon.

@Composable
fun EventCard(
    modifier: Modifier = Modifier,
    event: EventInfoItem,
    icon: @Composable RowScope.() -> Unit = {},
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null imageUrl no image is drawn at all, so the text column starts at the row's
        // leading edge.
        event.imageUrl?.let { url ->
            OptimizedAsyncImage(modifier = Modifier.size(40.dp), imageUrl = url, contentDescription = null)
        }
        // Weight 1f makes the column fill the space between banner and icon, so a long title is
        // cut short instead of pushing the icon off the row.
        Column(modifier = Modifier.weight(1f).padding(horizontal = Spacing.space8)) {
            Text(
                text = event.title,
                color = DravonoTheme.colors.textPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = Typography.smallTitle,
            )
            Text(
                text = event.dateRange,
                color = DravonoTheme.colors.textSecondary,
                style = Typography.largeTitle,
            )
        }
        // Runs in the row's scope after the column, so the icon always sits at the trailing end;
        // the default empty lambda draws nothing there.
        icon()
    }
}
