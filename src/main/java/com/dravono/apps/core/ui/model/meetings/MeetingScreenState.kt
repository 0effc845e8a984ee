package com.dravono.apps.core.ui.model.meetings

/** What [MeetingUiStateGenerator] builds for a meeting: its texts, its participants and its join button. */
data class MeetingScreenState(
    val baseState: MeetingUiState,
    val participantsState: MeetingParticipantsState,
    val joinButtonState: JoinButtonState,
)
