package com.dravono.apps.core.ui.model.meetings

/**
 * A meeting's texts as its cards show them: who takes part (from [MeetingDescriptionGenerator]),
 * its time range with the zone name and its place (the same generators as
 * [MeetingScheduleStatusGenerator], so a rescheduled meeting's old and new texts compare).
 */
data class MeetingUiState(
    val participantsText: String?,
    val meetingDateAndTime: String,
    val location: MeetingLocation,
    /** The meeting's day (its start date), for the cards that show the day apart from the time. */
    val meetingDate: String = "",
)
