package com.dravono.apps.core.ui.model.meetings

/** What [MeetingUiStateGenerator] builds for a meeting: its texts, its participants and its join button. */
data class MeetingScreenState(
    val baseState: MeetingUiState,
    val participantsState: MeetingParticipantsState,
    val joinButtonState: JoinButtonState,
) {
    /** [joinButtonState] under the name the activity feed's meeting rows read. */
    val callState: JoinButtonState get() = joinButtonState

    /** [participantsState] under the name the activity feed's meeting rows read. */
    val participants: MeetingParticipantsState get() = participantsState

    /**
     * The place and time texts of [baseState] as the activity feed's meeting rows read them; the base
     * state holds the day and the time range as one text, shown as the time, so no separate day text.
     */
    val schedule: MeetingSchedule
        get() = MeetingSchedule(place = baseState.location, date = "", time = baseState.meetingDateAndTime)
}

/** A meeting's place, day and time texts (see [MeetingScreenState.schedule]). */
data class MeetingSchedule(val place: MeetingLocation, val date: String, val time: String)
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
