/*
 * One pending feedback request: the meeting to submit for, participant details to show, and any
 * answer already stored.
 */
package com.dravono.apps.feature.valrenex.viewmodel

import feedback.JoinOutcome

data class ValreNexRequest(
    val meetingId: String,
    val participantName: String,
    val participantCompany: String?,
    val participantImageUrl: String?,
    val formattedMeetingDate: String,
    val currentFeedback: JoinOutcome?,
)
