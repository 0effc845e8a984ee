package com.dravono.apps.core.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import app.theme2.AppColoring

// Written from its caller (the participant's booked meeting card): the accept/decline section in
// a compose view, drawn by the existing AcceptDeclineView.

/** What the section shows: nothing, the accept and decline buttons, or the loader once answered. */
enum class ActionStyle(val state: AcceptDeclineState) {
    Hidden(AcceptDeclineState.Hidden),
    Primary(AcceptDeclineState.Idle),
    Loading(AcceptDeclineState.Loading),
}

@Composable
fun ActionSection(style: ActionStyle, coloring: AppColoring, onAccept: () -> Unit, onDecline: () -> Unit) {
    AndroidView(
        factory = { context -> AcceptDeclineView(context, null) },
        update = { view -> view.bindSection(style.state, coloring, onAccept, onDecline) },
    )
}
