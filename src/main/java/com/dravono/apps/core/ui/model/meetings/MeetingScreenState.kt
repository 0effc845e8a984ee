package com.dravono.apps.core.ui.model.meetings

/** What [MeetingUiStateGenerator] builds for a meeting: its texts, its participants and its join button. */
data class MeetingScreenState(
    val baseState: MeetingUiState,
    val participantsState: MeetingParticipantsState,
    val joinButtonState: JoinButtonState,
) {
    /** The join button's state as the feed's meeting row names it. */
    val callState: JoinButtonState get() = joinButtonState

    /** The participants' state as the feed's meeting row names it. */
    val participants: MeetingParticipantsState get() = participantsState

    /** The meeting's day, time range (with the zone) and place, as the feed's meeting row shows them. */
    val schedule: MeetingSchedule
        get() = MeetingSchedule(date = baseState.meetingDate, time = baseState.meetingDateAndTime, place = baseState.location)
}

/** A meeting's day, time text and place. */
data class MeetingSchedule(val date: String, val time: String, val place: MeetingLocation)
