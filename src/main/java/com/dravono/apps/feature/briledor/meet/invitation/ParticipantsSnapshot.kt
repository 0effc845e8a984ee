package com.dravono.apps.feature.briledor.meet.invitation

/**
 * The participants part of the manager's state: seats left, the search text, the people selected
 * and the rows found. Written from its callers (`toViewState`, `SelectParticipantsViewModel`;
 * `ParticipantsManager` named it `ParticipantsViewState`).
 */
data class ParticipantsSnapshot(
    val remainingParticipants: Int,
    val searchQuery: String,
    val selectedPeople: SelectedParticipantsState,
    val people: ParticipantsState,
)
