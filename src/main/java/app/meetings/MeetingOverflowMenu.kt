/*
 * Draws the meeting overflow menu on a full-width surface with rounded top corners. The reschedule
 * entry depends on the reschedule state: a clickable row when rescheduling is possible, or a
 * title, the reason text and an inert row when it is not. A cancel row in the error colour is
 * added only when the caller allows it. The composable keeps no state; each click goes straight to
 * one of the two callbacks.
 */
package app.meetings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.meetings.MeetingRescheduleState
import compose.menu.MenuRow
import app.icons.BookmarkResources
import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography

@Composable
internal fun MeetingOverflowMenu(
    rescheduleButtonState: MeetingRescheduleState.RescheduleButtonState,
    canShowCancelMeetingButton: Boolean,
    onRescheduleClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {

    // Only the top corners are rounded, so the surface reads as a sheet rising from the bottom
    // edge.
    val shape = RoundedCornerShape(
        topStart = Spacing.space16,
        topEnd = Spacing.space16,
    )

    // Only horizontal navigation-bar insets are applied here, so the surface colour still reaches
    // under the bottom navigation bar.
    Surface(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal))
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = shape,
        color = DravonoTheme.colors.surface,
        shadowElevation = 8.dp
    ) {

        // The bottom navigation-bar inset is applied inside the surface, so the rows sit above the
        // bar while the background extends beneath it.
        Column(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
                .padding(Spacing.space8)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Possible is matched as a single value, while NotPossible is matched by type because
            // each instance carries its own reason text.
            when (rescheduleButtonState) {
                is MeetingRescheduleState.RescheduleButtonState.NotPossible -> RescheduleNotPossibleComponent(reason = rescheduleButtonState.reason)
                MeetingRescheduleState.RescheduleButtonState.Possible -> {
                    MenuRow(
                        modifier = Modifier.fillMaxWidth(),
                        icon = BookmarkResources.rescheduleIcon,
                        text = stringResource(ResourceIds.rescheduleMeeting),
                        onClick = onRescheduleClicked
                    )
                }
            }

            // This is independent of the reschedule state, so the menu can show reschedule alone,
            // cancel alone, or both.
            if (canShowCancelMeetingButton) {
                MenuRow(
                    modifier = Modifier.fillMaxWidth(),
                    icon = BookmarkResources.cancelIcon,
                    text = stringResource(ResourceIds.cancelMeeting),
                    color = DravonoTheme.colors.error,
                    onClick = onCancelClicked
                )
            }

        }
    }
}


/**
 * Shows why rescheduling is unavailable: a centred title, the reason passed in, and a reschedule
 * row that keeps the option visible.
 */
@Composable
private fun RescheduleNotPossibleComponent(
    reason: String
) {
    Text(
        text = stringResource(ResourceIds.rescheduleNotPossibleTitle),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Spacing.space8, top = Spacing.space8, end = Spacing.space8),
        color = DravonoTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = Typography.labelMedium
    )
    // The small gap keeps the title and reason together as one block, since the title has no
    // bottom padding and the reason has no top padding.
    Spacer(modifier = Modifier.height(Spacing.space4))
    Text(
        text = reason,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Spacing.space8, end = Spacing.space8, bottom = Spacing.space8),
        color = DravonoTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = Typography.bodyLarge
    )
    // The click handler is empty, so tapping this row neither calls onRescheduleClicked nor closes
    // the menu.
    MenuRow(
        modifier = Modifier.fillMaxWidth(),
        icon = BookmarkResources.rescheduleIcon,
        text = stringResource(ResourceIds.rescheduleMeeting),
        onClick = {}
    )
}
