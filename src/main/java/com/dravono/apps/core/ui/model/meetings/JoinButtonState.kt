package com.dravono.apps.core.ui.model.meetings

/**
 * The join button of a booked meeting: shown only while its call can be joined.
 */
sealed class JoinButtonState {
    data object Hide : JoinButtonState()

    data object SelectionLoading : JoinButtonState()

    data class CallAvailable(val audioOnly: Boolean) : JoinButtonState()
}
