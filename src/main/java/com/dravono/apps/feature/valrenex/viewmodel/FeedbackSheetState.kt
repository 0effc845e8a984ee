/*
 * Describes what the feedback bottom sheet shows: either one request's participant details, answer
 * and optional position, or a dismissal that records whether the user closed it and for which
 * meeting.
 */
package com.dravono.apps.feature.valrenex.viewmodel

import feedback.JoinOutcome
import com.dravono.apps.feature.valrenex.bottomsheet.FeedbackProgress

sealed class FeedbackSheetState {
    data class ShowValreNexRequest(
        val participantName: String,
        val participantCompany: String?,
        val participantImageUrl: String?,
        val formattedMeetingDate: String,
        val currentFeedback: JoinOutcome?,
        val progress: FeedbackProgress?,
    ) : FeedbackSheetState()

    // The sheet is hidden, either automatically or by the user.
    sealed class Dismissal : FeedbackSheetState() {
        data object Auto : Dismissal()
        data class DismissedByUser(val meetingId: String) : Dismissal()
    }
}
