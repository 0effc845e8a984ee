/*
 * Two composables for a meeting card's attendance-feedback area: a medium filled button that asks
 * the user to review the meeting, and a line of text showing feedback already given.
 * SubmittedFeedback gets its label from the private extension below, which maps each feedback
 * value to its string resource.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonSize
import app.button.ButtonStyle
import app.button.FilledButton
import app.meeting.AttendanceFeedback
import app.theme.DravonoTheme
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds

@Composable
fun ReviewMeetingButton(
    onClick: () -> Unit,
    isSubmitting: Boolean,
    modifier: Modifier = Modifier,
) {
    // Enabled is the inverse of isSubmitting, so onClick cannot fire again while a submission is
    // pending.
    FilledButton(
        modifier = modifier,
        onClick = onClick,
        text = stringResource(ResourceIds.review_meeting),
        enabled = !isSubmitting,
        size = ButtonSize.Medium,
        style = ButtonStyle.Default,
    )
}

@Composable
fun SubmittedFeedback(
    feedback: AttendanceFeedback,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(feedback.feedTextRes()),
        modifier = modifier,
        color = DravonoTheme.colors.textPrimary,
        style = Typography.TitleStyles.titleMedium,
    )
}

@StringRes
private fun AttendanceFeedback.feedTextRes() = when (this) {
    AttendanceFeedback.JOINED_VALUABLE -> ResourceIds.attendance_feedback_joined_valuable
    AttendanceFeedback.JOINED_NOT_VALUABLE -> ResourceIds.attendance_feedback_joined_not_valuable
    AttendanceFeedback.DIDNT_HAPPEN -> ResourceIds.attendance_feedback_didnt_happen
}
