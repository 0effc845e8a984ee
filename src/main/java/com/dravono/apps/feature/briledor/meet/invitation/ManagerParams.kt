package com.dravono.apps.feature.briledor.meet.invitation

/**
 * What the participants manager starts from: the exhibitor the meeting is with (if any) and the
 * people already on the request. Written from its callers (the select and update participants
 * view models build it; `ParticipantsManager` named it `PeopleSortType`).
 */
data class ManagerParams(
    val exhibitorId: String?,
    val participants: List<ManagedParticipant>,
)
