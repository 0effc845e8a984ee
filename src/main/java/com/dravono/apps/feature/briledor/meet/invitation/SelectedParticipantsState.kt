package com.dravono.apps.feature.briledor.meet.invitation

import kotlinx.collections.immutable.ImmutableList


/**
 * Selected-people state: either Hidden or an immutable list of the selected people.
 */
sealed class SelectedParticipantsState {
    data object Hidden : SelectedParticipantsState()
    data class SelectedPeople(val selectedPeople: ImmutableList<SelectedPerson>) :
        SelectedParticipantsState()
}
