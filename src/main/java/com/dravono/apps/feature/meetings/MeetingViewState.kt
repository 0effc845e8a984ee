/*
 * States of the meeting screen: no access, loading, loaded content, or an error. Loaded holds the
 * title, item list, progress-dialog flag and overflow menu state.
 */
package com.dravono.apps.feature.meetings

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

/**
 * Meeting View State
 */
sealed class MeetingViewState {
    data object MeetingViewStateNoAccess : MeetingViewState()
    data object MeetingViewStateLoading : MeetingViewState()
    data class MeetingViewStateLoaded(
        val title: String,
        val meetingItems: List<MeetingsUtils>,
        val showProgressDialog: Boolean,
        val meetingOverflowMenuState: MeetingRescheduleState
    ) : MeetingViewState()

    /**
     * Satisfies ThemeProvider by overriding its errorMessage property, which may be null.
     */
    data class MeetingViewStateError(override val errorMessage: ErrorMessage?) : MeetingViewState(), ThemeProvider
}
