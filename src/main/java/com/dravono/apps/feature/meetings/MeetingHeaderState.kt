/*
 * Holds what the meeting header displays, and derives the status text, action button and
 * ongoing/active flags from meetingStatus alone. Each derivation is an exhaustive when over
 * SelectionState, so adding a state makes each of them fail to compile until it is handled. Only
 * the two initial-selection states count as ongoing or active, give a status text or enable the
 * button.
 */
package com.dravono.apps.feature.meetings

import app.meetings.adapter.Actions
import com.dravono.apps.core.ui.model.meetings.MeetingLocation
import com.dravono.apps.core.ui.widget.ButtonState
import explanations.Explanation
import kotlinx.collections.immutable.ImmutableList

/**
 * Fields are display-ready values; the status-dependent results are computed by the methods below
 * rather than stored.
 */
internal data class MeetingHeaderState(
    val dateTime: androidx.compose.ui.text.AnnotatedString,
    val showViewConflictButton: Boolean,
    val timeProgressBarState: TimeProgressBarState,
    val location: MeetingLocation,
    val meetingLocation: androidx.compose.ui.text.AnnotatedString,
    val showSeeOnMapButton: Boolean,
    val explanations: ImmutableList<Explanation>?,
    val showManageMeetingSection: Boolean,
    val meetingWarningState: MeetingChangeState,
    val showComebackLaterMessage: Boolean,
    val showAccessNewMeetingButton: Boolean,
    val actions: Actions,
    val meetingStatus: SelectionState,
    val submittedAttendanceFeedback: SubmittedAttendanceFeedback?
) : MeetingsUtils() {

    /**
     * Returns the invitation expiry text only while a selection is still pending (InitialSelection
     * or InitialSelectionLoading); null for every other state.
     */
    fun getStatusText(): String? {
        return extractStatusText(meetingStatus)
    }

    private fun extractStatusText(meetingStatus: SelectionState): String? {
        return when (meetingStatus) {
            is SelectionState.InitialSelection -> meetingStatus.invitationExpireAtText
            is SelectionState.InitialSelectionLoading -> meetingStatus.invitationExpireAtText
            is SelectionState.SelectedState -> null
            SelectionState.SelectionNone -> null
            SelectionState.SelectedStateLoading -> null
        }
    }

    /**
     * A pending selection gives Primary, a pending selection with its loading variant gives
     * Loading, and every other state gives Disabled.
     */
    fun getActionButton(): ButtonState {
        return resolveButton(meetingStatus)
    }

    private fun isOngoingStatus(meetingStatus: SelectionState): Boolean {
        return when (meetingStatus) {
            is SelectionState.InitialSelection -> true
            is SelectionState.InitialSelectionLoading -> true
            is SelectionState.SelectedState -> false
            SelectionState.SelectionNone -> false
            SelectionState.SelectedStateLoading -> false
        }
    }

    private fun resolveButton(actionSection: SelectionState): ButtonState {
        return when (actionSection) {
            is SelectionState.InitialSelection -> ButtonState.Primary
            is SelectionState.InitialSelectionLoading -> ButtonState.Loading
            is SelectionState.SelectedState -> ButtonState.Disabled
            SelectionState.SelectionNone -> ButtonState.Disabled
            SelectionState.SelectedStateLoading -> ButtonState.Disabled
        }
    }

    private fun isActiveStatus(meetingStatus: SelectionState): Boolean {
        return when (meetingStatus) {
            is SelectionState.InitialSelection -> true
            is SelectionState.InitialSelectionLoading -> true
            is SelectionState.SelectedState -> false
            SelectionState.SelectionNone -> false
            SelectionState.SelectedStateLoading -> false
        }
    }

    /**
     * True for InitialSelection and InitialSelectionLoading, the same states that make isActive
     * true.
     */
    fun isOngoing(): Boolean = isOngoingStatus(meetingStatus)

    fun isActive(): Boolean = isActiveStatus(meetingStatus)
}
