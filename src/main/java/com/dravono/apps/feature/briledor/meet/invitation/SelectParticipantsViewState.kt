/*
 * Screen state for participant selection, filled from a manager state.
 */
package com.dravono.apps.feature.briledor.meet.invitation

data class SelectParticipantsViewState(
    val remainingParticipants: Int,
    val searchQuery: String,
    val selectedPeople: SelectedParticipantsState,
    val people: ParticipantsState,
    val slotsAvailability: SlotsAvailability,
)
