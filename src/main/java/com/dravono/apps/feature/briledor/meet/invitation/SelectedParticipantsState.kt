package com.dravono.apps.feature.briledor.meet.invitation

import w90.c_2

/**
 * Hidden carries no people. SelectedPeople holds the people chosen so far.
 */
sealed class SelectedParticipantsState {
    data object Hidden : SelectedParticipantsState()
    data class SelectedPeople(val selectedPeople: c_2<SelectedPerson>) :
        SelectedParticipantsState()
}
