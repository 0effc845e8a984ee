/*
 * Maps each join-button state one-to-one to a widget state; because the when is exhaustive, adding
 * a new state breaks compilation until it is mapped here.
 */
package com.dravono.apps.core.ui.model.meetings

import com.dravono.apps.core.ui.widget.JoinButtonWidgetState

fun JoinButtonState2.toWidgetState(): JoinButtonWidgetState {
    return when (this) {
        JoinButtonState2.Hide -> JoinButtonWidgetState.Hidden
        JoinButtonState2.NotSelectedYet -> JoinButtonWidgetState.NotSelectedYet
        JoinButtonState2.SelectionLoading -> JoinButtonWidgetState.SelectionLoading
    }
}
