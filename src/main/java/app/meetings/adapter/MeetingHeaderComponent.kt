/*
 * Builds a meeting's header as one vertical column: date and time with an optional conflict
 * action, an optional time progress bar, the location, any explanations, an optional
 * manage-meeting section, and then the action area. The action area can show several independent
 * pieces at once: accept and decline controls, a change warning card, the submitted attendance
 * rating, a come-back-later message, an access-new-meeting button and a row of meeting actions.
 * What appears depends only on the flags and values in MeetingHeaderState. Each tap is forwarded
 * to a MeetingHeaderCallbacks instance, and none of these composables keeps state of its own.
 */
package app.meetings.adapter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonCompose
import com.dravono.apps.core.ui.compose.components.timeprogress.TimeProgressBarComponent
import com.dravono.apps.feature.meetings.MeetingHeaderState
import com.dravono.apps.core.ui.model.meetings.MeetingLocation
import com.dravono.apps.feature.meetings.TimeProgressBarState
import com.dravono.apps.feature.meetings.MeetingChangeState

import app.button.ButtonSize
import app.button.FilledButton

import app.theme.Spacing
import app.theme.AppTheme
import app.theme.Typography

import composeui.toAnnotatedString

import explanations.ExplanationsView

import message.MessageCard

import resources.CommonResources
import resources.LucideIcon

import feedback.JoinOutcome

/** Callbacks that do nothing. */
private val NoOpCallbacks = object : MeetingHeaderCallbacks {
    override fun onAcceptMeetingClicked() {}
    override fun onDeclineMeetingClicked() {}
    override fun onConflictWarning(showConflictWithActionButtons: Boolean) {}
    override fun onAccessNewMeetingClicked() {}
    override fun onCreateVideoRoomClicked() {}
    override fun onJoinVideoClicked() {}
    override fun onJoinDiscussionClicked() {}
    override fun onMeetingLocationClicked() {}
    override fun onManageMeetingClicked() {}
    override fun onEditAttendanceFeedbackClicked() {}
}

/**
 * Composable representing the header of a meeting.
 * It includes the meeting status, actions, and other relevant information.
 *
 * @param item contains the header item information
 * @param callbacks the actions callbacks
 */
@Composable
internal fun MeetingHeader(
    item: MeetingHeaderState,
    callbacks: MeetingHeaderCallbacks,
) {
    // The order of children here is the order on screen, with date and location at the top and
    // actions at the bottom, each separated by 16-unit spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.space16),
        verticalArrangement = Arrangement.spacedBy(Spacing.space16)
    ) {
        renderDateAndLocation(item, callbacks)

        val explanations = item.explanations
        // isNullOrEmpty treats a null list and an empty list alike and skips the view, so
        // ExplanationsView only ever receives a non-empty list.
        if (!explanations.isNullOrEmpty()) {
            ExplanationsView(explanations = explanations)
        }

        if (item.showManageMeetingSection) {
            // The bound reference passes onManageMeetingClicked as a no-argument lambda, so the
            // component never needs the whole callbacks object.
            MeetingExhibitorSupportComponent(callbacks::onManageMeetingClicked)
        }

        renderActions(item, callbacks)
    }
}

@Composable
internal fun renderActions(item: MeetingHeaderState, callbacks: MeetingHeaderCallbacks) {
    // The accept and decline container appears only for an active meeting, and its button state
    // and status text are both taken from the header state.
    if (item.isActive()) {
        MeetingActionsAcceptOfferedContainer(
            actionsState = item.getActionButton(),
            statusText = item.getStatusText(),
            onAccept = callbacks::onAcceptMeetingClicked,
            onDecline = callbacks::onDeclineMeetingClicked,
        )
    }
    // Always called, because the NoWarning branch is what draws nothing.
    renderWarningState(item.meetingWarningState)
    // The rating row appears only when feedback has been submitted. Whether it can be edited comes
    // from that same feedback object.
    item.submittedAttendanceFeedback?.let { feedback ->
        renderRating(
            attendanceFeedback = feedback.feedback,
            canEdit = feedback.canEdit,
            onEdit = callbacks::onEditAttendanceFeedbackClicked,
        )
    }
    if (item.showComebackLaterMessage) {
        Text(
            modifier = Modifier.padding(start = Spacing.space8),
            text = stringResource(ResourceIds.comebackLaterMessage),
            color = AppTheme.colors.textSecondary,
            style = Typography.bodyLarge,
        )
    }
    if (item.showAccessNewMeetingButton) {
        FilledButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = callbacks::onAccessNewMeetingClicked,
            text = stringResource(ResourceIds.accessNewMeeting),
            size = ButtonSize.Medium,
        )
    }
    // Always drawn, even when item.actions is empty.
    MeetingActionButtonSection(
        actions = item.actions,
        onActionClick = { action ->
            when (action) {
                // Each of the three actions maps to exactly one callback, so the section itself
                // needs no knowledge of the callbacks interface.
                MeetingAction.CreateVideoRoom -> callbacks.onCreateVideoRoomClicked()
                MeetingAction.JoinDiscussion -> callbacks.onJoinDiscussionClicked()
                MeetingAction.JoinVideo -> callbacks.onJoinVideoClicked()
            }
        },
    )
}

@Composable
private fun renderDateAndLocation(
    item: MeetingHeaderState,
    callbacks: MeetingHeaderCallbacks,
) {
    MeetingDateTimeComponent(
        dateTime = item.dateTime,
        hasTimeConflict = item.showViewConflictButton,
        onViewTimeConflictButtonClicked = { callbacks.onConflictWarning(item.isOngoing()) },
    )
    // Only the Show state draws the bar, at a fixed resource height and full width. Any other
    // state adds nothing to the layout.
    when (val state = item.timeProgressBarState) {
        is TimeProgressBarState.Show -> {
            TimeProgressBarComponent(
                timeProgressDate = state.timeProgressDate,
                startTime = state.startTime,
                modifier = Modifier
                    .height(dimensionResource(CommonResources.timeProgressBarHeight))
                    .fillMaxWidth()
            )
        }
        else -> {}
    }

    MeetingLocationComponent(
        iconRes = getLocationLabelRes(item.location),
        location = item.meetingLocation,
        showAttendeesButton = item.showSeeOnMapButton,
        onClicked = callbacks::onMeetingLocationClicked,
    )
}

@Composable
private fun renderWarningState(
    warning: MeetingChangeState,
) {
    // Each change state maps to one message card with its own icon and string, all in the primary
    // text colour.
    when (warning) {
        MeetingChangeState.Cancelled -> {
            MessageCard(
                icon = LucideIcon.CircleX,
                message = stringResource(ResourceIds.meetingCancelled).toAnnotatedString(),
                messageColor = AppTheme.colors.textPrimary,
            )
        }
        MeetingChangeState.Rescheduled -> {
            MessageCard(
                icon = LucideIcon.CalendarClock,
                message = stringResource(ResourceIds.meetingRescheduled).toAnnotatedString(),
                messageColor = AppTheme.colors.textPrimary,
            )
        }
        MeetingChangeState.Ended -> {
            MessageCard(
                icon = LucideIcon.CheckCircle,
                message = stringResource(ResourceIds.meetingEnded).toAnnotatedString(),
                messageColor = AppTheme.colors.textPrimary,
            )
        }
        MeetingChangeState.NoWarning -> Unit
    }
}

/**
 * Returns an icon identifier despite its name. As a when expression with no else branch, it
 * compiles only if these two subtypes cover every MeetingLocation.
 */
private fun getLocationLabelRes(location: MeetingLocation): Int = when (location) {
    is MeetingLocation.PhysicalLocation -> LucideIcon.MapPin
    is MeetingLocation.VirtualLocation -> LucideIcon.Video
}

/**
 * Renders the meeting rating section with the feedback label and an optional edit action.
 *
 * @param attendanceFeedback The submitted feedback value.
 * @param canEdit Whether the edit button is shown.
 * @param onEdit Callback when the user taps the "Edit" button.
 */
@Composable
private fun renderRating(
    attendanceFeedback: JoinOutcome,
    canEdit: Boolean,
    onEdit: () -> Unit,
) {
    // The label's weight(1f) takes all remaining width, which pushes the edit button to the row's
    // end. When editing is off, the label fills the row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.space16),
    ) {
        Text(
            text = stringResource(getFeedbackStringResId(attendanceFeedback)),
            style = Typography.TitleStyles.titleMedium,
            color = AppTheme.colors.textSecondary,
            modifier = Modifier.weight(1f),
        )
        if (canEdit) {
            UnderlinedButtonCompose(
                text = stringResource(ResourceIds.edit),
                buttonTextStyle = Typography.BodyStyles.bodyStyle,
                onClickListener = onEdit,
            )
        }
    }
}
