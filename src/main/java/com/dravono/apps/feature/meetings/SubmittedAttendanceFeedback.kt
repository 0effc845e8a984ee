package com.dravono.apps.feature.meetings

import feedback.JoinOutcome

/**
 * Contains the submitted attendance feedback and whether it can still be edited.
 */
data class SubmittedAttendanceFeedback(
    val feedback: JoinOutcome,
    val canEdit: Boolean,
)
