/*
 * Three states for a card's feedback area: hidden, awaiting review with an in-flight flag, or
 * showing submitted feedback.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import app.meeting.AttendanceFeedback

sealed interface AttendanceFeedbackAction {
    data object Hidden : AttendanceFeedbackAction
    data class ReviewPending(val isSubmitting: Boolean = false) : AttendanceFeedbackAction
    data class AlreadySubmitted(val feedback: AttendanceFeedback) : AttendanceFeedbackAction
}
