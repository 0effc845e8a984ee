/*
 * Closed set of call-button states; only JoinCall carries data, the audio-only flag.
 */
package com.dravono.apps.feature.meetings

sealed class CallButtonState {
    data object NoButton : CallButtonState()
    data class JoinCall(val audioOnly: Boolean) : CallButtonState()
    data object CreateCall : CallButtonState()
    data object ComeBackLater : CallButtonState()
}
