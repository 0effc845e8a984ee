package com.dravono.apps.core.ui.widget

/**
 * What [AcceptDeclineView] shows: the accept and decline buttons while a request waits for an
 * answer, the status footer with its loader once it has been answered, or nothing.
 */
sealed class AcceptDeclineState {
    object Idle : AcceptDeclineState()

    object Loading : AcceptDeclineState()

    object Hidden : AcceptDeclineState()
}
