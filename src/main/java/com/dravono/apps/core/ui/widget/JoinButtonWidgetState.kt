package com.dravono.apps.core.ui.widget

/** What the meeting's join/answer widget shows: nothing, the choice still to make, or the choice being sent. */
enum class JoinButtonWidgetState {
    Hidden,
    NotSelectedYet,
    SelectionLoading,
}
