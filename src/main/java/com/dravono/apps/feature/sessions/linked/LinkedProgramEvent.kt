/*
 * Events the fragment receives from its view model; one requests a session conflict sheet.
 */
package com.dravono.apps.feature.sessions.linked

sealed class LinkedProgramEvent {
    data class OpenSessionConflictBottomSheet(
        val eventId: String,
        val sessionId: String,
    ) : LinkedProgramEvent()
}
