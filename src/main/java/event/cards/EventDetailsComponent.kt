/*
 * Lays out the event detail card as one padded column with 16-unit gaps. It shows a divider, a
 * date heading with a calendar row, optional timezone and address rows, and an optional HTML
 * description. The timezone state and address come precomputed from the caller. Hide renders no
 * timezone row, while Display hands the state and the switch handler to TimezoneComponent. Click
 * handlers are passed through untouched, so this composable keeps no state of its own.
 */
package event.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.bookmark.BookmarkResources
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import app.ui.components.CachedAnswers
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.ExpandableTextWithHtml
import com.dravono.apps.core.ui.utils.DravonoUriHandlerProvider

@Composable
fun EventDetailsComponent(
    dateText: String,
    timezone: TimezoneState,
    address: String?,
    description: String?,
    onTimezoneSwitchClick: () -> Unit,
    onAddressClick: () -> Unit,
) {

    Column(
        modifier = Modifier.padding(Spacing.space16),
        verticalArrangement = Arrangement.spacedBy(Spacing.space16),
    ) {
        // The divider's extra bottom padding adds to the column spacing, giving 8 + 16 = 24 units
        // between the divider and the heading.
        HorizontalDivider(modifier = Modifier.padding(bottom = Spacing.space8), color = AppTheme.colors.divider)
        Text(
            text = stringResource(ResourceIds.EVENT_DATE),
            color = AppTheme.colors.textPrimary,
            style = Typography.headline1,
        )
        // The calendar row sets its tint explicitly instead of reading the content color provided
        // below.
        CachedAnswers.InfoRow(
            modifier = Modifier.fillMaxWidth(),
            icon = BookmarkResources.CALENDAR_ICON,
            tint = AppTheme.colors.secondary,
            text = dateText,
        )
        // The secondary color is supplied as the default content color only to the timezone and
        // address rows inside this block.
        CompositionLocalProvider(LocalContentColor provides AppTheme.colors.secondary) {
            when (timezone) {
                is TimezoneState.Display -> TimezoneComponent(timezone, onTimezoneSwitchClick)
                TimezoneState.Hide -> Unit
            }
            // Only null hides the address row; an empty string still renders one.
            if (address != null) {
                AddressComponent(address, onAddressClick)
            }
        }

        if (description != null) {
            // The description is wrapped in DravonoUriHandlerProvider and limited to five lines by
            // maxLines.
            DravonoUriHandlerProvider {
                ExpandableTextWithHtml(
                    textWithHtml = description,
                    color = AppTheme.colors.textSecondary,
                    style = Typography.TitleStyles.titleMedium,
                    maxLines = 5,
                )
            }
        }
    }
}
