package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.ui.model.meetings.JoinButtonState2

/** Whether the time conflict view should offer the accept/decline actions for this status. */
internal fun UserStatus.isActiveStatus(): Boolean = when (this) {
    is UserActionStatus -> {
        // SelectionLoading counts as active here, while isConflictActionSection in the schedule
        // card treats it as false.
        when (actionSection) {
            JoinButtonState2.Hide -> false
            JoinButtonState2.SelectionLoading,
            JoinButtonState2.NotSelectedYet,
            -> true
        }
    }

    MeetingActionState.Idle,
    is MeetingActionState.Show,
    -> false
}
