/*
 * Renders a meeting attendance feedback card with a header (label and relative time), a styled
 * description built from the participant's name, company and meeting date, and an outlined button
 * that invokes onConfirmClicked. The isHighlighted flag drives two small color helpers, one for
 * the card background and one for the time text, so both change together. All state comes in as
 * parameters and nothing is remembered here.
 */
package app.valrenex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.activity2.AttendanceFeedbackParticipantInfo
import app.button.ButtonSize
import app.button.ButtonStyle
import app.button.OutlinedButton
import app.theme.DravonoTheme
import app.theme.Spacing
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.valrenex.bottomsheet.getStyledAttendanceDescription

/**
 * The header row holds the feedback label on the left and the caller-supplied relative time text,
 * spaced 16 apart.
 */
@Composable
private fun CardHeader(relativeTimeText: String, isHighlighted: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight(1f, fill = false) the label can shrink and ellipsize after two lines so the
        // time text keeps its width, yet a short label does not stretch across the row.
        Text(
            text = stringResource(ResourceIds.attendanceFeedbackLabel),
            color = DravonoTheme.colors.textPrimary,
            style = Typography.headline3,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.weight(1f, fill = false)
        )
        Text(
            text = relativeTimeText,
            color = getRelativeTimeTextColor(isHighlighted),
            style = Typography.CaptionStyles.caption,
        )
    }
}

/**
 * The modifier applies only to the outer Box, while the inner Column always fills the width and
 * carries the background and 16 padding.
 */
@Composable
fun MeetingAttendanceFeedbackCard(
    modifier: Modifier = Modifier,
    relativeTimeText: String,
    isHighlighted: Boolean,
    participantInfo: AttendanceFeedbackParticipantInfo,
    formattedMeetingDate: String,
    showDivider: Boolean,
    onConfirmClicked: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(getBackgroundColor(isHighlighted))
                .padding(Spacing.space16)
        ) {
            CardHeader(relativeTimeText, isHighlighted)
            // The description is built by getStyledAttendanceDescription from the participant's
            // name and company plus the date string, and sits 8 below the header.
            Text(
                text = getStyledAttendanceDescription(
                    participantInfo.name,
                    participantInfo.company,
                    formattedMeetingDate
                ),
                color = DravonoTheme.colors.textSecondary,
                style = Typography.CaptionStyles.caption,
                modifier = Modifier.padding(top = Spacing.space8)
            )
            // The button reuses the header's label resource, and each tap calls onConfirmClicked
            // directly.
            OutlinedButton(
                onClick = onConfirmClicked,
                text = stringResource(ResourceIds.attendanceFeedbackLabel),
                modifier = Modifier.padding(top = Spacing.space16),
                size = ButtonSize.Small,
                style = ButtonStyle.Default
            )
        }
        // The divider sits in the Box, drawn over the card rather than inside the Column.
        if (showDivider) {
            // With the Box aligned TopStart the divider lands at the card's top edge, and its 16
            // horizontal padding lines it up with the Column content.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = Spacing.space16),
                color = DravonoTheme.colors.divider
            )
        }
    }
}

/**
 * Composable because it reads theme colors; highlighted cards get secondaryContainer, all others
 * surface.
 */
@Composable
private fun getBackgroundColor(isHighlighted: Boolean) = if (isHighlighted)
    DravonoTheme.colors.secondaryContainer else DravonoTheme.colors.surface

@Composable
private fun getRelativeTimeTextColor(isHighlighted: Boolean) = if (isHighlighted)
    DravonoTheme.colors.textSecondary else DravonoTheme.colors.textTertiary
