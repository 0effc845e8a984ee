package com.dravono.apps.core.ui.widget

/**
 * Written from its callers (the meeting header's accept/decline buttons, `MeetingHeaderState.getActionButton`):
 * the buttons enabled, a request running, or the answer given.
 */
sealed class ButtonState {
    data object Primary : ButtonState()
    data object Loading : ButtonState()
    data object Disabled : ButtonState()
}
