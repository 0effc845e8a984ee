/*
 * Draws one full-width row with a meeting's location, shown through LocationInfo in the secondary
 * text colour, and optionally an underlined button on the right that calls onClicked. The location
 * takes whatever width the button leaves.
 */
package app.meetings.adapter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.location.LocationInfo
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonCompose

@Composable
fun MeetingLocationComponent(
    iconRes: Int,
    location: AnnotatedString,
    showAttendeesButton: Boolean,
    onClicked: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LocationInfo(
            modifier = Modifier.weight(1f, fill = true),
            iconRes = iconRes,
            color = AppTheme.colors.textSecondary,
            location = location
        )
        // When this is false, onClicked is never attached to anything and the location fills the
        // whole row.
        if (showAttendeesButton) {
            UnderlinedButtonCompose(
                text = stringResource(ResourceIds.locationButtonLabel),
                buttonTextStyle = Typography.BodyStyles.bodyStyle,
                onClickListener = onClicked
            )
        }
    }
}
