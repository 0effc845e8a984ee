package com.dravono.apps.core.ui.adapter.vh.meeting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonSize
import app.button.FilledButton
import app.button.OutlinedButton
import app.theme.DravonoTheme
import app.theme.Spacing
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.model.meetings.JoinButtonState
import com.dravono.apps.core.ui.widget.JoinButtonWidgetState

// Written from their callers (the profile's upcoming meetings section `UpcomingMeetingsView` and
// `UpcomingMeetingsActivity`'s list): one upcoming meeting's row. The listener's answers are the
// ones `UpcomingMeetingsActivity` gives them: a tap on the row is `onMeetingClicked`, the join
// button `onJoinClick`, accepting `onAddToCalendarClick` (its `acceptOrOpenMeeting`) and declining
// `onFeedbackClick` (its `declineMeeting`).

/** A tappable meeting row, with a divider above it when [showDivider]; [content] draws the row's details. */
@Composable
fun renderUpcomingMeetingRequest(
    modifier: Modifier = Modifier,
    meetingId: String,
    onItemClick: (String) -> Unit,
    showDivider: Boolean,
    content: @Composable (Modifier) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth().clickable { onItemClick(meetingId) }) {
        if (showDivider) {
            HorizontalDivider(modifier = Modifier.padding(horizontal = Spacing.space16), color = DravonoTheme.colors.border)
        }
        content(Modifier.fillMaxWidth().padding(horizontal = Spacing.space16, vertical = Spacing.space8))
    }
}

/**
 * The meeting's participants, time, place, invitation expiry and answer, its join button while the
 * call is open, and the accept/decline buttons ([userStatus]) while the user still has to answer.
 */
@Composable
fun renderDetailsSection(
    modifier: Modifier,
    participant: ParticipantBookedMeeting,
    userStatus: JoinButtonWidgetState,
    listener: MeetingActionListener,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.space4)) {
        participant.participantsText?.let {
            Text(text = it, color = DravonoTheme.colors.textPrimary, style = Typography.smallTitle)
        }
        Text(text = participant.meetingDateAndTime, color = DravonoTheme.colors.textPrimary, style = Typography.largeTitle)
        Text(text = participant.location.text, color = DravonoTheme.colors.textSecondary, style = Typography.largeTitle)
        participant.expirationDateText?.let {
            Text(text = it, color = DravonoTheme.colors.textSecondary, style = Typography.caption)
        }
        val status = participant.status
        if (status is MeetingActionState.Show) {
            Text(text = stringResource(status.status.textRes, status.userName), color = DravonoTheme.colors.textSecondary, style = Typography.caption)
        }
        if (participant.joinButtonState is JoinButtonState.CallAvailable) {
            FilledButton(
                onClick = { listener.onJoinClick(participant.meetingId) },
                text = stringResource(ResourceIds.joinCallText),
                size = ButtonSize.Medium,
            )
        }
        when (userStatus) {
            JoinButtonWidgetState.Hidden -> Unit
            JoinButtonWidgetState.NotSelectedYet -> Row(horizontalArrangement = Arrangement.spacedBy(Spacing.space8)) {
                FilledButton(
                    onClick = { listener.onAddToCalendarClick(participant.meetingId) },
                    text = stringResource(ResourceIds.accept),
                    size = ButtonSize.Medium,
                )
                OutlinedButton(
                    onClick = { listener.onFeedbackClick(participant.meetingId) },
                    text = stringResource(ResourceIds.decline),
                    size = ButtonSize.Medium,
                )
            }
            JoinButtonWidgetState.SelectionLoading -> CircularProgressIndicator(
                modifier = Modifier.size(Spacing.space24),
                color = DravonoTheme.colors.secondary,
            )
        }
    }
}
