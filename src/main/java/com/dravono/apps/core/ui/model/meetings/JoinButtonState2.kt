/*
 * Closed set of three join-button states, each later mapped to a widget state.
 */
package com.dravono.apps.core.ui.model.meetings

sealed class JoinButtonState2 {
    data object Hide : JoinButtonState2()
    data object NotSelectedYet : JoinButtonState2()
    data object SelectionLoading : JoinButtonState2()
}
