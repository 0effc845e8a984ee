package com.dravono.apps.feature.briledor.meet.invitation

/**
 * Pairs the participant picker state with a flag saying whether a loader is shown.
 */
data class UpdateParticipantsViewState(
    val participantsViewState: SelectParticipantsViewState,
    val showLoader: Boolean,
)
