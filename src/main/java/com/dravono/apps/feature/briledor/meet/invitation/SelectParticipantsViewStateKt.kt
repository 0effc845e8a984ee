package com.dravono.apps.feature.briledor.meet.invitation

/**
 * Flattens a manager state into screen state. The four participant fields are lifted out of the
 * snapshot, and slot availability passes through unchanged.
 */
fun MeetingParticipantsMangerState.toViewState(): SelectParticipantsViewState {
    return SelectParticipantsViewState(
        remainingParticipants = participants.remainingParticipants,
        searchQuery = participants.searchQuery,
        selectedPeople = participants.selectedPeople,
        people = participants.people,
        slotsAvailability = slotsAvailability
    )
}
