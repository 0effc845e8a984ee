/*
 * Draws the timezone row for a Display state: a decorative globe icon beside a column with the
 * timezone label and an underlined button that calls onTimezoneSwitchClick. isDeviceTimezone
 * drives both texts. It picks the label's format resource, and the button offers the zone that is
 * not currently shown. highlightTimezone only changes the label's text style. There is no branch
 * for Hide, so callers decide whether to show the row at all.
 */
package event.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.theme.Spacing
import app.theme.Typography
import bookmark.BookmarkResources
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonCompose
import com.dravono.apps.core.ui.utils.TimeZoneLabelResolver

@Composable
fun TimezoneComponent(timezone: TimezoneState.Display, onTimezoneSwitchClick: () -> Unit) {

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the globe as decorative, so screen readers skip it and
        // read only the label and button.
        Icon(
            painter = painterResource(BookmarkResources.map_globe),
            contentDescription = null,
            modifier = Modifier.size(Spacing.space16)
        )

        Column {
            // The resolved resource is a format string, and timezone.name fills its argument.
            Text(
                text = stringResource(
                    TimeZoneLabelResolver.timezoneLabelResId(deviceTimezone = timezone.isDeviceTimezone),
                    timezone.name
                ),
                style = timezoneTextStyle(highlightTimezone = timezone.highlightTimezone)
            )

            UnderlinedButtonCompose(
                text = stringResource(timezoneLabelRes(timezone.isDeviceTimezone)),
                onClickListener = onTimezoneSwitchClick,
                buttonTextStyle = Typography.BodyStyles.bodyLargeStyle
            )
        }
    }
}

/**
 * A highlighted zone gets titleSmall and any other gets titleMedium; the label text is the same
 * either way.
 */
private fun timezoneTextStyle(highlightTimezone: Boolean): TextStyle {
    return if (highlightTimezone) Typography.TitleStyles.titleSmall else Typography.TitleStyles.titleMedium
}

/**
 * Callers pass isDeviceTimezone here. For example, true (device zone shown) yields the
 * switch-to-event label and false yields switch-to-device.
 */
private fun timezoneLabelRes(switchToEventTimezone: Boolean): Int {
    return if (switchToEventTimezone) ResourceIds.switch_to_event_timezone else ResourceIds.switch_to_device_timezone
}
