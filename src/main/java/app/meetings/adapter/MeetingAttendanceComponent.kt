/*
 * Draws a card asking how a pending meeting went: a title, a styled description built from the
 * participant and the meeting date, three full-width outlined buttons and a closing divider. Each
 * button passes one JoinOutcome to onFeedbackSelected. The component keeps no state, so the caller
 * decides what happens after a choice.
 */
package app.meetings.adapter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonSize
import app.button.ButtonStyle
import app.button.OutlinedButton
import feedback.JoinOutcome
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.valrenex.bottomsheet.getStyledAttendanceDescription
import com.dravono.apps.feature.meetings.MeetingAttendanceFeedbackPendingItem

@Composable
fun MeetingAttendanceComponent(
    item: MeetingAttendanceFeedbackPendingItem,
    onFeedbackSelected: (JoinOutcome) -> Unit,
) {
    // Padding is set on the start, top and end but not the bottom, so the trailing divider sits at
    // the bottom edge of the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Spacing.space16, top = Spacing.space16, end = Spacing.space16),
        verticalArrangement = Arrangement.spacedBy(Spacing.space16),
    ) {
        // Title and description sit in their own column, so they are space4 apart inside the
        // card's space16 layout.
        TitleAndDescriptionComponent(
            participantName = item.participantName,
            participantCompany = item.participantCompany,
            formattedMeetingDate = item.formattedMeetingDate,
        )
        AttendanceFeedbackButtons(onFeedbackSelected = onFeedbackSelected)
        // The divider ends the item and separates it from whatever is placed below it.
        Divider(color = AppTheme.colors.divider)
    }
}

@Composable
private fun TitleAndDescriptionComponent(
    participantName: String,
    participantCompany: String?,
    formattedMeetingDate: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.space4),
    ) {
        Text(
            text = stringResource(ResourceIds.meeting_attendance_feedback_title),
            color = AppTheme.colors.textPrimary,
            style = Typography.headline1,
        )
        // Styling of the description comes from getStyledAttendanceDescription, and the nullable
        // company is passed to it as is.
        Text(
            text = getStyledAttendanceDescription(
                participantName = participantName,
                participantCompany = participantCompany,
                formattedMeetingDate = formattedMeetingDate
            ),
            color = AppTheme.colors.textTertiary,
            style = Typography.largeTitle,
        )
    }
}

@Composable
private fun AttendanceFeedbackButtons(
    onFeedbackSelected: (JoinOutcome) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.space8),
    ) {
        // Buttons are stacked closer together (space8) than the card sections (space16).
        OutlinedButton(
            text = stringResource(ResourceIds.meeting_attendance_joined_valuable),
            size = ButtonSize.Medium,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onFeedbackSelected(JoinOutcome.JOINED_VALUABLE)
            }
        )
        OutlinedButton(
            text = stringResource(ResourceIds.meeting_attendance_joined_not_valuable),
            size = ButtonSize.Medium,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onFeedbackSelected(JoinOutcome.JOINED_NOT_VALUABLE)
            }
        )
        // Only the didn't-happen button uses the Danger style, which sets it apart from the two
        // joined outcomes.
        OutlinedButton(
            text = stringResource(ResourceIds.meeting_attendance_didnt_happen),
            size = ButtonSize.Medium,
            modifier = Modifier.fillMaxWidth(),
            style = ButtonStyle.Danger,
            onClick = {
                onFeedbackSelected(JoinOutcome.DIDNT_HAPPEN)
            }
        )
    }
}
